package fr.pcsoft.wdjava.database.hf.access;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RecordDetail extends RecordState {
   private String label = "";
   private String description = "";

   public RecordDetail() {
   }
    /**
    * @param label the label to set
    */
   public void setLabel(String label) {
      this.label = label;
   }
   /**
    * @param description the description to set
    */
   public final void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return the label
    */
   public String getLabel() {
      return label;
   }
   /**
    * @return the description
    */
   public final String getDescription() {
      return description;
   }
   /* (non-Javadoc)
    * @see fr.pcsoft.wdjava.database.hf.access.RecordState#readExternal(java.io.ObjectInput)
    */
   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      super.readExternal(in);
      this.label = in.readUTF();
      this.description =  in.readUTF();
   }
   /* (non-Javadoc)
    * @see fr.pcsoft.wdjava.database.hf.access.RecordState#writeExternal(java.io.ObjectOutput)
    */
   @Override
   public void writeExternal(ObjectOutput out) throws IOException {
      super.writeExternal(out);
      out.writeUTF(label);
      out.writeUTF(description);
   }
   
}
