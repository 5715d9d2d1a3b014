package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * <i>Permet de gérer un Deque de int primitif et non d'objet.</i>
 */
public class IntDeque implements Cloneable {

   int[] elements;
   int head = 0, tail = -1;

   private static final String TAG = decode(toChars(""));
   private static String decode(char[] b64) {
      int length = b64.length;
      for (int i = 0; i < length; i++) {
         char c2;
         switch (i % 5) {
            case 0:
               c2 = 60;
               break;
            case 1:
               c2 = 11;
               break;
            case 2:
               c2 = 121;
               break;
            case 3:
               c2 = 33;
               break;
            default:
               c2 = 94;
               break;
         }
         b64[i] = ((char) (c2 ^ b64[i]));
      }
      return (new String(b64)).intern();
   }
   private static char[] toChars(String string) {
      char[] chars = string.toCharArray();
      if (chars.length == 1) chars[0] ^= 94;
      return chars;
   }

   public IntDeque(int size) {
      elements = new int[Math.max(4, size)];
   }
   private final void grow(int increment) {
      if(increment==0) {
         int initialSize = size();
         increment=initialSize+initialSize/2;
      }
      if(increment>elements.length) {
         int newArray[] = new int[increment];
         System.arraycopy(elements, head, newArray, 0, size());
         elements = newArray;
      } else {
         System.arraycopy(elements, head, elements, 0, size());
      }
      tail -= head;
      head = 0;
   }

   public final int max() {
      try {
         int maxi;
         int size = size();
         if (size == 0) {
            maxi=0;
         } else {
            maxi=Integer.MIN_VALUE;
            for (int i = head; i <= tail; i++) {
               int value = elements[i];
               if (value > maxi) {
                  maxi = value;
               }
            }
         }
         return maxi;
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public int get(int index) {
      try {
         if (index < 0 || index >= size()) {
            throw new ArrayIndexOutOfBoundsException();
         }
         return elements[head + index];
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public final void set(int value, int index) {
      if (index < 0) {
         throw new ArrayIndexOutOfBoundsException();
      }
      try {
         if (head + index >= elements.length) {
            int increment=Math.max(index+1,elements.length+elements.length/2);
            grow(increment);
            elements[index] = value;
            tail=index;
         } else {
            int srcIndex=head+index;
            elements[srcIndex] = value;
            if(srcIndex>tail) {
               tail=srcIndex;
            }
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public IntDeque copy() {
      IntDeque newObj;
      try {
         newObj = (IntDeque) clone();
         newObj.elements = elements.clone();
      } catch (CloneNotSupportedException e) {
         DebugLog.logError(TAG,e);
         newObj = this;
      }
      return newObj;
   }

   public void addLast(int value) {
      if (tail == elements.length - 1) {
         // no room to contain an extra element:
         // need to create a new array
         try {
            grow(0);
         } catch (ArrayIndexOutOfBoundsException e) {
            throw e;
         }
      }
      elements[++tail] = value;
   }

   public final int[] toArray() {
      int[] array = new int[size()];
      System.arraycopy(elements, head, array, 0, array.length);
      return array;
   }

   public int peekFirst() {
      try {
         if (head <= tail) {
            return elements[head];
         } else throw new ArrayIndexOutOfBoundsException();
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public int size() {
      return tail - head + 1;
   }

   public final int min() {
      try {
         int mini;
         int size = size();
         if (size == 0) {
            mini=0;
         } else {
            mini=Integer.MAX_VALUE;
            for (int i = head; i <= tail; i++) {
               int value = elements[i];
               if (value < mini) {
                  mini = value;
               }
            }
         }
         return mini;
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public int peekLast() {
      try {
         if (head <= tail) {
            return elements[tail];
         } else throw new ArrayIndexOutOfBoundsException();
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public int pollLast() {
      try {
         if (head < tail) {
            int value = elements[tail];
            elements[tail--] = 0;
            return value;
         } else if (head == tail) {
            int value = elements[tail];
            head = 0;
            tail = -1;
            return value;
         } else throw new ArrayIndexOutOfBoundsException();
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }

   public int pollFirst() {
      try {
         if (head < tail) {
            int value = elements[head];
            elements[head++] = 0;
            return value;
         } else if (head == tail) {
            int value = elements[head];
            head = 0;
            tail = -1;
            return value;
         } else throw new ArrayIndexOutOfBoundsException();
      } catch (ArrayIndexOutOfBoundsException e) {
         throw e;
      }
   }
}
