package fr.pcsoft.wdjava.database.hf.access;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

public interface HfDatabase extends HfMarker, Cloneable {
   void setTable(String name) throws HfException, WDExceptionJNI;

   void setNameAt(String value, int pos) throws HfException, WDExceptionJNI;

   void removeName(String name) throws HfException, WDExceptionJNI;

   boolean hasLink(String name, String linkName) throws HfException, WDExceptionJNI;

   long getLinkId(String linkName) throws HfException, WDExceptionJNI;

   int getSize(long pHandle, int index, int pByte) throws HfException, WDExceptionJNI;

   boolean isLinked(long newHD, long oldHD) throws HfException, WDExceptionJNI;

   boolean isAtEnd() throws HfException, WDExceptionJNI;

   int getCursorPosition() throws HfException, WDExceptionJNI;

   boolean isSelected(long idLink) throws HfException, WDExceptionJNI;

   String getStringValue(long cursorId, int position) throws HfException, WDExceptionJNI;

   String getStringNamed(String linkName, int position) throws HfException, WDExceptionJNI;

   boolean isFlaggedKey(String linkName) throws HfException, WDExceptionJNI;

   boolean isEmpty(long idLink) throws HfException, WDExceptionJNI;

   String getCurrentName() throws HfException, WDExceptionJNI;

   String getNameById(long idLink) throws HfException, WDExceptionJNI;

   boolean isLocked(int type) throws HfException, WDExceptionJNI;

   String getLinkName(long cursorId, long idLink) throws HfException, WDExceptionJNI;

   long getLastId(long idLink) throws HfException, WDExceptionJNI;

   boolean isAtStart() throws HfException, WDExceptionJNI;

   int getVersion() throws HfException, WDExceptionJNI;

   boolean isAtPosition(long position) throws HfException, WDExceptionJNI;

   boolean isSet(long cursorId, int field, String name) throws HfException, WDExceptionJNI;

   boolean isVersionAt(long idLink) throws HfException, WDExceptionJNI;

   void setPath(String fileName) throws HfException, WDExceptionJNI;

   RecordDetail[] listRecords(long cursorId) throws HfException, WDExceptionJNI;

   boolean isWritable() throws HfException, WDExceptionJNI;

   HfRowBuffer getRecord(long idLink) throws HfException, WDExceptionJNI;

   boolean isComplete() throws HfException, WDExceptionJNI;

   boolean isWritableAt(long idLink) throws HfException, WDExceptionJNI;

   boolean isFlagged(long idLink) throws HfException, WDExceptionJNI;

   void flush() throws HfException, WDExceptionJNI;

   boolean isReadOnly(long cursorId) throws HfException, WDExceptionJNI;

   boolean isFlushed(long idLink) throws HfException, WDExceptionJNI;

   boolean hasKeyAt(long idLink, String key, int type) throws HfException, WDExceptionJNI;

   boolean isCompleteAt(long idLink) throws HfException, WDExceptionJNI;

   boolean isPending() throws HfException, WDExceptionJNI;

   HfRowBuffer getCursorAt(long recordKey, long linkName, int fieldIndex) throws HfException, WDExceptionJNI;

   boolean isSavedAt(long idLink) throws HfException, WDExceptionJNI;

   boolean isPendingNamed(String name) throws HfException, WDExceptionJNI;

   boolean isPresentNamed(long cursorId, String name) throws HfException, WDExceptionJNI;

   void discard(long idLink) throws HfException, WDExceptionJNI;

   String describeKey(long version, String mode) throws HfException, WDExceptionJNI;

   boolean isPresent(long idLink) throws HfException, WDExceptionJNI;

   void reset() throws HfException, WDExceptionJNI;

   boolean isValid(long idLink) throws HfException, WDExceptionJNI;

   boolean isNamed(String name, String userName) throws HfException, WDExceptionJNI;

   String getTitle(long idLink, long buffer) throws HfException, WDExceptionJNI;

   void clearTitle(long idLink) throws HfException, WDExceptionJNI;

   String getStringAt(String name, int position) throws HfException, WDExceptionJNI;

   boolean isActive() throws HfException, WDExceptionJNI;

   boolean hasKey(long idLink, String key) throws HfException, WDExceptionJNI;

   boolean isFlaggedAt(long idLink, long cursorId, int flags) throws HfException, WDExceptionJNI;

   boolean isFlaggedNamed(long idLink, String name) throws HfException, WDExceptionJNI;

   int getState() throws HfException, WDExceptionJNI;

   boolean isFlaggedPair(long idLink, long cursorId) throws HfException, WDExceptionJNI;

   int getStateOf(long idLink) throws HfException, WDExceptionJNI;

   boolean isStateEqual(long idLink, long cursorId) throws HfException, WDExceptionJNI;

   boolean isStateEqualAt(long idLink, long cursorId, int newState) throws HfException, WDExceptionJNI;

   boolean isStateKey(String key) throws HfException, WDExceptionJNI;

   boolean isStateKeyPair(String key, String newKey) throws HfException, WDExceptionJNI;

   int getFlags(long idLink, long width) throws HfException, WDExceptionJNI;

   int getRetryCount() throws HfException, WDExceptionJNI;

   boolean isConnectedTo(long idLink) throws HfException, WDExceptionJNI;

   boolean isConnectedPair(long idLink, long cursorId) throws HfException, WDExceptionJNI;

   boolean isConnected() throws HfException, WDExceptionJNI;

   boolean isSaved() throws HfException, WDExceptionJNI;

   void applyDescription(String flag) throws HfException, WDExceptionJNI;

   boolean isDescribed(long idLink, long width) throws HfException, WDExceptionJNI;

   String getDescription(long idLink) throws HfException, WDExceptionJNI;

   boolean isDeleted(long cursorId, int field) throws HfException, WDExceptionJNI;

   boolean isDeletedAt(long idLink, long cursorId, int field) throws HfException, WDExceptionJNI;

   boolean isTemporary(String name) throws HfException, WDExceptionJNI;

   boolean isTemporaryPair(String name, String userName) throws HfException, WDExceptionJNI;

   String[] listNames() throws HfException, WDExceptionJNI;

   int getPosition(long idLink, long width) throws HfException, WDExceptionJNI;

   HfRowBuffer getIndex(boolean reverse, long cursorId, int lockType, int flags) throws HfException, WDExceptionJNI;

   long getRowId(long cursorId, int rowIndex) throws HfException, WDExceptionJNI;

   void selectTable(String value) throws HfException, WDExceptionJNI;

   boolean isDirty() throws HfException, WDExceptionJNI;

   boolean isDirtyAt(long idLink) throws HfException, WDExceptionJNI;

   boolean isDirtyPair(long idLink, long cursorId, int flags) throws HfException, WDExceptionJNI;

   long getHandle(long idLink, long cursorId, int flags) throws HfException, WDExceptionJNI;

   void moveTo(long idLink, long width) throws HfException, WDExceptionJNI;

   int compareNames(String name, String userName) throws HfException, WDExceptionJNI;

   String getAlias() throws HfException, WDExceptionJNI;

   boolean isOpen() throws HfException;

   int getLockLevel(int flag) throws HfException, WDExceptionJNI;

   long getRowIdByKey(long idLink, String key) throws HfException, WDExceptionJNI;

   boolean isNull(int index) throws HfException, WDExceptionJNI;

   long getCurrentId();

   WDObjet getValue(int index) throws HfException, WDExceptionJNI;

   long getNextId(long idLink) throws HfException, WDExceptionJNI;

   boolean writeKeyed(String key, String name, String sourceBuffer, String targetBuffer, String dynamicParam, String sqlQuery, int recordKey, String cursorKey, int fieldCount) throws HfException, WDExceptionJNI;

   boolean writeRecord(long idLink, String key, String sourceBuffer, String targetBuffer, String paramBuffer, String dynamicParam, int cursorId, String cursorName, int arrayIndex) throws HfException, WDExceptionJNI;

   String readString(long cursorId, int index, String value) throws HfException, WDExceptionJNI;

   boolean matchLink(long value1, long value2, int value3, String name) throws HfException, WDExceptionJNI;

   boolean exists(String name) throws HfException, WDExceptionJNI;

   HfRowBuffer openCursor(long cursorId, int direction, int flags) throws HfException, WDExceptionJNI;

   byte[] readBlob(String key, String name, long record) throws HfException, WDExceptionJNI;

   boolean isSameKey(String key1, String key2) throws HfException, WDExceptionJNI;

   boolean checkKeys(String key1, String key2, String key3, String key4, String key5) throws HfException, WDExceptionJNI;

   HfRowBuffer openCursorFrom(HfRowBuffer cursor, int direction, long offset, int flags) throws HfException, WDExceptionJNI;

   boolean isAtComplexPosition(long cursorId, boolean flags) throws HfException, WDExceptionJNI;

   String formatValue(int index, String quotes, boolean isString) throws HfException, WDExceptionJNI;

   boolean updateLink(long value1, long value2, String value3, int value4, String name) throws HfException, WDExceptionJNI;

   int getColumnCount() throws HfException, WDExceptionJNI;

   boolean hasColumn(int position, String name) throws HfException, WDExceptionJNI;

   String readFields(long version, long cursorId, String[] names) throws HfException, WDExceptionJNI;

   boolean verify(long version, String message1, String message2) throws HfException, WDExceptionJNI;

   int getColumnIndex(long cursorId, long fieldId, int type) throws HfException, WDExceptionJNI;

   String getColumnName(int index) throws HfException, WDExceptionJNI;

   String getFieldValue(long version, long cursorId) throws HfException, WDExceptionJNI;

   String encodePair(long version, long fieldId, byte[] record, byte[] targetBuffer, String key) throws HfException, WDExceptionJNI;

   String getOption(String record, boolean immutable) throws HfException, WDExceptionJNI;

   boolean matchColumn(int position, String linkName, String value1) throws HfException, WDExceptionJNI;

   String getFieldValues(long version, long cursorId, String[] names) throws HfException, WDExceptionJNI;

   int getRowCount(long idLink, int width) throws HfException, WDExceptionJNI;

   String encodeWithKey(long idLink, long temporal, byte[] value1, String value2, String forec) throws HfException, WDExceptionJNI;

   Object getObject(String message1, String message2) throws HfException, WDExceptionJNI;

   boolean exportRecord(long version, String message1, long position, String message2, int flags, WDHF_Jauge jauge, String message3) throws HfException, WDExceptionJNI;

   String encodeValue(long idLink, long cursorId, String message, byte[] source, String record) throws HfException, WDExceptionJNI;

   boolean importRows(long idLink, int cursorId, WDHF_Jauge jauge, int totalRows) throws HfException, WDExceptionJNI;

   void release(long cursorId) throws HfException, WDExceptionJNI;

   boolean applyBufferRange(HfRowBuffer flags, long message, long end, int cursorIndex) throws HfException, WDExceptionJNI;

   byte[] readBytes(String message, int length) throws HfException, WDExceptionJNI;

   boolean isLinkedAt(long idLink, long cursorId, int width) throws HfException, WDExceptionJNI;

   int readBlock(int position, int length) throws HfException, WDExceptionJNI;

   HfRowBuffer read(HfRowBuffer cursor, int direction, long offset, long start, int flags) throws HfException, WDExceptionJNI;

   int copyWithProgress(long workbookName, long targetAlias, WDHF_Jauge jauge) throws HfException, WDExceptionJNI;

   boolean hasBuffer(HfRowBuffer flags, long cursorId, int arrayIndex) throws HfException, WDExceptionJNI;

   void setValue(int index, WDObjet value) throws HfException, WDExceptionJNI;

   boolean checkRecord(long idLink, int width, String key, String value) throws HfException, WDExceptionJNI;

   boolean hasName(String name) throws HfException, WDExceptionJNI;

   boolean checkRecordFields(long idLink, int width, String[] names) throws HfException, WDExceptionJNI;

   boolean matchLinkFields(long value1, long value2, int value3, String[] names) throws HfException, WDExceptionJNI;

   boolean hasKeyFull(long cursorId, String key, String name, String userName, int flags) throws HfException, WDExceptionJNI;

   boolean setAutoCommit(boolean flag) throws HfException, WDExceptionJNI;

   void setParam(String name, int role) throws HfException, WDExceptionJNI;

   byte[] readBlobKeyed(String key, String name, String record) throws HfException, WDExceptionJNI;

   boolean applyBuffer(HfRowBuffer flags, long version, int cursorIndex) throws HfException, WDExceptionJNI;

   HfRowBuffer getBuffer(boolean reverse, long cursorId, int lockType, int flags) throws HfException, WDExceptionJNI;

   void setParamNamed(String targetBuffer, int flags, String cursorName) throws HfException, WDExceptionJNI;

   WDChaine readFieldNames(long version, long fieldId, String[] fieldNames) throws HfException, WDExceptionJNI;

   long findRow(long width, int version, boolean forward) throws HfException, WDExceptionJNI;

   int getTypeCode(String name) throws HfException, WDExceptionJNI;

   HfRowBuffer readRow(long handle, int position) throws HfException, WDExceptionJNI;

   HfRowBuffer readRowFrom(HfRowBuffer buffer, int direction, long offset, int flags) throws HfException, WDExceptionJNI;

   HfRowBuffer readIndex(boolean reverse, long cursorId, int lockType, int flags) throws HfException, WDExceptionJNI;

   HfRowBuffer readIndexKey(boolean reverse, long cursorId, int lockType, String value, int flags) throws HfException, WDExceptionJNI;

   HfRowBuffer readIndexBlob(boolean reverse, long cursorId, int lockType, byte[] value, int flags) throws HfException, WDExceptionJNI;

   String queryString(long version, String sourceBuffer, String targetBuffer, int cursorId) throws HfException, WDExceptionJNI;

   long countRows(long cursorId, int lockType) throws HfException, WDExceptionJNI;

   int getWidth(long width) throws HfException, WDExceptionJNI;

   HfRowBuffer openIndex(boolean reverse, long cursorId, int lockType, int flags) throws HfException, WDExceptionJNI;

   String getPath() throws HfException, WDExceptionJNI;

   HfRowBuffer openIndexRange(boolean reverse, long cursorId, int lockType, long position, int offset) throws HfException, WDExceptionJNI;

   HfRowBuffer openIndexKey(boolean reverse, long cursorId, int lockType, String value, int flags) throws HfException, WDExceptionJNI;

   HfRowBuffer openIndexBlob(boolean reverse, long cursorId, int lockType, byte[] value, int flags) throws HfException, WDExceptionJNI;

   String describeFlags(boolean tableName, boolean include) throws HfException, WDExceptionJNI;

   void setLockMode(int flag) throws HfException, WDExceptionJNI;

   HfDatabase copy() throws HfException, WDExceptionJNI;

   int insertRecord(String type, String value1, String value2, String value3, String value4, String target, String value6) throws HfException, WDExceptionJNI;

   String buildPath(long pointer, long index, String tableName, String columnName, String fieldName) throws HfException, WDExceptionJNI;

   long createTable(String name, RecordState[] state) throws HfException, WDExceptionJNI;

   int processWithProgress(long idLink, WDHF_Jauge jauge) throws HfException, WDExceptionJNI;

   long findRowInRange(long idLink, long start, long end, int flags) throws HfException, WDExceptionJNI;

   String encodeBytes(long idLink, long fieldId, byte[] value) throws HfException, WDExceptionJNI;

   String formatBytes(long idLink, long fieldId, byte[] value) throws HfException, WDExceptionJNI;

   String getFieldString(long idLink, long fieldId, int index) throws HfException, WDExceptionJNI;

   boolean isMatching(long idLink, long cursorId) throws HfException, WDExceptionJNI;

   boolean isMatchingName(String name, String other) throws HfException, WDExceptionJNI;

   long getIdByName(String name) throws HfException, WDExceptionJNI;

   boolean isModified() throws HfException, WDExceptionJNI;

   boolean isModifiedAt(long idLink) throws HfException, WDExceptionJNI;

   String getStringFor(String name, int position) throws HfException, WDExceptionJNI;

   String getValueAt(long idLink, long fieldId) throws HfException, WDExceptionJNI;

   boolean matchKey(long idLink, String key, int type) throws HfException, WDExceptionJNI;

   boolean matchName(long idLink, String name) throws HfException, WDExceptionJNI;

   boolean checkKeyFull(long cursorId, String key, String name, String userName, int flags) throws HfException, WDExceptionJNI;
}
