package fr.pcsoft.wdjava.database.hf.access;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class HfRowBuffer implements Externalizable
{
  private static final long serialVersionUID = 8603198793102410886L;
  transient private boolean valid = false;
  transient private boolean locked = false;
  transient private boolean saved = false;
  transient private Object[] values;
  
  public HfRowBuffer() {
  }

  public final void setValid(boolean valid)
  {
    this.valid = valid;
  }
  
  public final void setValues(Object[] values) {
    this.values = values;
  }
  
  public final boolean isLocked()
  {
    return locked;
  }

  public final void setSaved(boolean saved)
  {
    this.saved = saved;
  }
  
  public final Object[] getValues()
  {
    return values;
  }
  
  public final void setLocked(boolean locked)
  {
    this.locked = locked;
  }

  public final boolean isSaved()
  {
    return saved;
  }
  
  public final boolean isValid()
  {
    return valid;
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    int nCount = in.readInt();
    if (nCount >= 0) {
      values = new Object[nCount];
      for (int i = 0; i < nCount; i++)
        values[i] = in.readObject();
    } else
      values = null;
    valid = in.readBoolean();
    locked = in.readBoolean();
    saved = in.readBoolean();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    int nCount = -1;
    if (values != null)
      nCount = values.length;
    out.writeInt(nCount);
    if (values != null) {
      for (int i = 0; i < nCount; i++)
        out.writeObject(values[i]);
    }
    out.writeBoolean(valid);
    out.writeBoolean(locked);
    out.writeBoolean(saved);
    out.flush();
  }
  
  
}
