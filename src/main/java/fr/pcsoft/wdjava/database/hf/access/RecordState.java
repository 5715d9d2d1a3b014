package fr.pcsoft.wdjava.database.hf.access;

import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RecordState implements Externalizable {
   private static final long serialVersionUID = 1L;
   private String key;
   private int mode = 0;
   private int index = 0;
   private long handle = -1;

   public RecordState() {
   }
   
   public long fetchHandle(WDHF db,long handle) throws HfException, WDExceptionJNI {
      this.handle = db.getItemHandle(handle, key);
      return this.handle;
   }
   
   public long resolveHandle(WDHF db,long handle) throws HfException, WDExceptionJNI {
      return this.handle != -1 ? this.handle : fetchHandle(db,handle);
   }

   public String getKey() {
      return key;
   }

   public int getMode() {
      return mode;
   }

   public int getIndex() {
      return index;
   }

   public long getHandle () {
      return handle;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public void setMode(int mode) {
      this.mode = mode;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   /* (non-Javadoc)
    * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
    */
   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      this.key = in.readUTF();
      this.mode = in.readInt();
      this.index = in.readInt();
      this.handle = in.readLong();
   }

   /* (non-Javadoc)
    * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
    */
   @Override
   public void writeExternal(ObjectOutput out) throws IOException {
      out.writeUTF(key);
      out.writeInt(mode);
      out.writeInt(index);
      out.writeLong(handle);
   }
}
