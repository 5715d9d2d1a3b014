package fr.pcsoft.wdjava.core.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map associating a list of one or more values to each key, keeping the insertion order of the keys.
 *
 * @param <K> the datatype of the key
 * @param <V> the datatype of the value
 */
public class MultiValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>> {
    // Map where the list contains one or more value for one key.
    private final Map<K, List<V>> entries;

    /**
     * Instantiates an empty {@code MultiValueMap}
     */
    public MultiValueMap() {
        entries = new LinkedHashMap<K, List<V>>();
    }

    /**
     * Instantiates an empty {@code MultiValueMap}
     *
     * @param initialExpectedSize initial capacity of the underlying map
     */
    public MultiValueMap(int initialExpectedSize) {
        entries = new LinkedHashMap<K, List<V>>(initialExpectedSize);
    }

    private List<V> getOrCreate(K key, boolean create) {
        List<V> values = entries.get(key);
        if (values == null && create) {
            values = new ArrayList<V>();
            entries.put(key, values);
        }
        return values;
    }

    /**
     * Assign a unique value to a key. If this key already has values, they all will be erased.
     * <BR>If the value is <b>NULL</b>, acts as a {@link #removeKey(Object)}
     *
     * @param key   the key to assign the new value
     * @param value the new value (might be NULL, which would erase the existing)
     */
    public List<V> replaceValue(K key, V value) {
        final List<V> removedValues = removeKey(key);
        if (value != null) {
            add(key, value);
        }
        return removedValues;
    }

    /**
     * Assign a collection of values to a key. If this key already has values, they all will be erased.
     *
     * @param key    the key to assign the new value
     * @param values the collection of values to assign (might be NULL, which would erase the existing)
     */
    public List<V> replaceAll(K key, Collection<V> values) {
        final List<V> removedValues = removeKey(key);
        if (values != null && !values.isEmpty()) {
            addAll(key, values);
        }
        return removedValues;
    }

    /**
     * @return All keys
     */
    public Set<K> keys() {
        return entries.keySet();
    }

    /**
     * @param key the key to test
     * @return <b>True</b> if the map contains the key, even if the list of values is empty
     */
    public boolean containsKey(K key) {
        return entries.containsKey(key);
    }

    /**
     * Remove any key withs its values
     *
     * @param key the key to be removed
     * @return the list of values
     */
    public List<V> removeKey(K key) {
        return entries.remove(key);
    }

    /**
     * Add one value to a key. The key will be created if it doesn't exist.
     *
     * @param key   the key to add the value
     * @param value the new value
     */
    public void add(K key, V value) {
        getOrCreate(key, true).add(value);
    }

    /**
     * Add a collection of values to a key. The key will be created if it doesn't exist.
     *
     * @param key    the key to add the value
     * @param values the new collection of values
     */
    public void addAll(K key, Collection<V> values) {
        getOrCreate(key, true).addAll(values);
    }

    /**
     * @return TRUE if there is no value over all keys
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * @return Return the first value associated to a key.
     */
    public V getFirst(K key) {
        List<V> values = get(key);
        return (values == null || values.isEmpty()) ? null : values.get(0);
    }

    /**
     * Remove all entries.
     */
    public void clear() {
        entries.clear();
    }

    /**
     * Remove one specific value from one key. If that value is the last in the list of values, the key will be removed too.
     *
     * @param key   the key to query
     * @param value the value which will be searched for removal
     * @return TRUE if the value has been found and removed
     */
    public boolean remove(K key, V value) {
        boolean removed = false;
        List<V> values = entries.get(key);
        if (values != null) {
            removed = values.remove(value);
            if (removed && values.isEmpty()) {
                entries.remove(key);
            }
        }
        return removed;
    }

    /**
     * @return all values over all keys.
     */
    public List<V> values() {
        List<V> values = new ArrayList<V>();
        for (List<V> valuesByKey : entries.values()) {
            values.addAll(valuesByKey);
        }
        return values;
    }

    /**
     * Retrieve ALL values associated to a key.
     *
     * @param key the key to retrive
     * @return the list of values associated to that lkey
     */
    public List<V> get(K key) {
        return getOrCreate(key, false);
    }

    /**
     * @return The number of values, over all keys
     */
    public int size() {
        int valueCounts = 0;
        for (List<V> valuesByKey : entries.values()) {
            valueCounts += valuesByKey.size();
        }
        return valueCounts;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object objectToTest) {
        if (this == objectToTest)
            return true;
        if (objectToTest == null || getClass() != objectToTest.getClass())
            return false;

        MultiValueMap<K, V> multiValueMap = (MultiValueMap<K, V>) objectToTest;
        return entries.equals(multiValueMap.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    /**
     * @see java.util.Map.Entry for the type of objects retrieved by this iterator.
     */
    @Override
    public Iterator<Map.Entry<K, List<V>>> iterator() {
        return entries.entrySet().iterator();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
