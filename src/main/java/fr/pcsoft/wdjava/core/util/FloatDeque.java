package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public class FloatDeque implements Cloneable
{

   private static final String tag = decrypt(decrypt(""));

   private static char[] decrypt(String s_)
   {
      char[] chars_ = s_.toCharArray();
      if(chars_.length == 1)
      {
         chars_[0] = (char)('\u005d' ^ chars_[0]);
      }
      return chars_;
   }

   private static String decrypt(char[] chars_)
   {
      char key_ = 0;
      int length_ = chars_.length;
      for(int i = 0; i < length_; i++)
      {
         switch(i % 5)
         {
            case 1:
               key_ = 100;
               break;
            case 2:
               key_ = 38;
               break;
            case 3:
               key_ = 97;
               break;
            case 0:
               key_ = 19;
               break;
            default:
               key_ = 93;
               break;
         }
         chars_[i] = (char) (key_ ^ chars_[i]);
      }
      return new String(chars_).intern();
   }

   int head = 0, tail = -1;

   float[] data;

   public FloatDeque(int capacity_)
   {
      data = new float[Math.max(4, capacity_)];
   }

   /**
    * Moves the elements to the start of the array, growing it to n_ if needed
    * (n_ == 0 means one and a half times the current size).
    */
   private final void compact(int n_)
   {
      if(n_ == 0)
      {
         int size_ = size();
         n_ = size_ + size_ / 2;
      }
      if(n_ > data.length)
      {
         float[] old = data;
         data = new float[n_];
         System.arraycopy(old, head, data, 0, size());
      }
      else
      {
         System.arraycopy(data, head, data, 0, size());
      }
      tail -= head;
      head = 0;
   }

   public float get(int i_)
   {
      if(i_ < 0 || i_ >= size())
      {
         throw new ArrayIndexOutOfBoundsException();
      }
      return data[head + i_];
   }

   public int size()
   {
      return tail - head + 1;
   }

   public void push(float f_)
   {
      if(tail == data.length - 1)
      {
         compact(0);
      }
      data[++tail] = f_;
   }

   public final void set(float i_, int p_)
   {
      if(p_ < 0)
      {
         throw new ArrayIndexOutOfBoundsException();
      }

      if(head + p_ >= data.length)
      {
         int newSize_ = p_ + 1;
         newSize_ = Math.max(newSize_, data.length + (data.length / 2));
         compact(newSize_);
         data[p_] = i_;
         tail = p_;
      }
      else
      {
         p_ += head;
         data[p_] = i_;
         if(p_ > tail)
         {
            tail = p_;
         }
      }

   }

   public final float[] toArray()
   {
      float[] array_ = new float[size()];
      System.arraycopy(data, head, array_, 0, array_.length);
      return array_;
   }

   public float peekFirst()
   {
      if(head <= tail)
      {
         return data[head];
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   public float removeFirst()
   {
      if(head < tail)
      {
         float f_ = data[head];
         data[head++] = 0;
         return f_;
      }
      if(head == tail)
      {
         float f_ = data[head];
         head = 0;
         tail = -1;
         return f_;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   /**
    * Returns the smallest value, or 0 when empty.
    */
   public final float min()
   {
      float min_ = Float.MAX_VALUE;
      int size_ = size();
      if(size_ == 0)
      {
         min_ = 0f;
      }
      else
      {
         for(int f = head; f <= tail; f++)
         {
            float x = data[f];
            if(x < min_)
            {
               min_ = x;
            }
         }
      }
      return min_;
   }

   public float removeLast()
   {
      if(head < tail)
      {
         float f_ = data[tail];
         data[tail--] = 0;
         return f_;
      }
      if(head == tail)
      {
         float f_ = data[tail];
         head = 0;
         tail = -1;
         return f_;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   public float peekLast()
   {
      if(head <= tail)
      {
         return data[tail];
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   /**
    * Returns a copy with its own data array.
    */
   public FloatDeque copy()
   {
      try
      {
         FloatDeque fd = (FloatDeque)clone();
         fd.data = data.clone();
         return fd;
      }
      catch(CloneNotSupportedException e)
      {
         DebugLog.logError(tag, e);
      }
      return this;
   }

   /**
    * Returns the largest value, or 0 when empty.
    */
   public final float max()
   {
      float max_ = -Float.MAX_VALUE;
      int s = size();
      if(s == 0)
      {
         max_ = 0f;
      }
      else
      {
         for(int f = head; f <= tail; f++)
         {
            float x = data[f];
            if(x > max_)
            {
               max_ = x;
            }
         }
      }
      return max_;
   }
}
