package fr.pcsoft.wdjava.database.hf.ddl;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.FileNameUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.MemorySizes;
import fr.pcsoft.wdjava.core.util.PathUtils;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.RowBuffer;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.util.Iterator;

public class SqliteDatabase extends DatabaseConnection {
   // Messages
   private static final String[] messages = {
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             decode( toChars("") ),
                                             };
   // SQLite connection.
   private SQLiteDatabase database = null;
   // Cursor for a SQLite connection.
   private Cursor cursor = null;
   // ID of the last inserted record.
   private long lastInsertId = 0;

   /**
    * Returns the error code for <code>SQLiteException</code>.
    * @param e { <code>SQLiteException</code>}
    * @return int { error code }
    */
   private final int errorCode(SQLiteException e)
   {
      // Getting the error code
      return e.getMessage().toLowerCase().startsWith(messages[2])
                                                     ? 70018
                                                     : 99;
   }

   /**
    * Reads the values from the current SQLite <code>Cursor</code> column. <br>
    * The data format of <code>Cursor</code> is changed according to the specified data type.
    * 
    * @param offset Index of the column to be read
    * @param type Data type of the value to be read.
    * @return Object <br>
    */
   private Object readColumn(int offset, int type)
   {
      Object value = null;
      if (!cursor.isNull(offset)) {
         // The type codes decide which cursor accessor is used
         switch (type) {
         case 3 :
         case 4 :
         case 9 :
         case 36 :
         case 37 :
            value = cursor.getShort(offset);
            break;

         case 5 :
         case 26 :
         case 38 :
            value = cursor.getInt(offset);
            break;

         case 6 :
            value = cursor.getFloat(offset);
            break;

         case 7 :
         case 41 :
         case 100 :
            value = cursor.getDouble(offset);
            break;

         case 24 :
         case 25 :
         case 27 :
            value = cursor.getLong(offset);
            break;

         case 28 :
         case 30 :
            value = new WDChaine(cursor.getBlob(offset));
            break;

         case 99 :
            break;

         default:
            value = cursor.getString(offset);
            break;
         }
      }
      return value;
   }

   /**
    * Associates the parameters of a request to the arguments of an Update.
    * 
    * @param requete Request <br>
    * @param args Array of request parameters. <br>
    * 
    * @throws SQLiteException
    */
   private void bindParameters(SQLiteStatement requete, Object args[])
                          throws SQLiteException
   {
      int nbColNonAffectees = args.length;

      for (int offset = 1; offset <= nbColNonAffectees; offset++) {
         if (args[offset - 1] instanceof WDObjet) {
            byte[] tBlob = null;
            boolean blobOK = false;

            if (((WDObjet) args[offset - 1]).isMemoBinaire()) {
               // BLOB byte array
               tBlob = ((WDObjet) args[offset - 1]).getDonneeBinaire();
               blobOK = true;
            }
            else {
               String valAffecte = ((WDObjet) args[offset - 1]).getString();
               try {
                  tBlob = FileUtils.readBytes(valAffecte, null);
                  blobOK = true;
               }
               catch (FileException e) {
                  DebugLog.logError(messages[22], e);
                  tBlob = null;
               }
            }
            if (!blobOK)
               requete.bindBlob(offset, ((WDObjet) args[offset - 1]).getDonneeBinaire());
            else {
               if ((tBlob == null) || (tBlob.length <= 0))
                  requete.bindNull(offset);
               else
                  requete.bindBlob(offset, tBlob);
            }
         }
         else
            DatabaseUtils.bindObjectToProgram(requete, offset, args[offset - 1]);
      }
   }

   @Override
   public int fetchRows(Table tbl,
                        RowBuffer rows)
   {
      // Checking whether the database is open
      if (!isConnected()) {
         DebugLog.log(messages[20]);
         return 0;
      }

      // Checking whether a request exists
      if ((cursor == null) || cursor.isClosed()) {
         DebugLog.log(messages[21]);
         return 0;
      }

      int nbLig = 0;
      try {
         // Total number of bytes of data read
         int nbOcTot = 0;
         while (cursor.moveToNext()) {
            // Reading the current line
            Object[] ligne = new Object[tbl.getColumns().size()];
            int iOct = 0;
            Iterator<Column> values = tbl.getColumns().values().iterator();
            int nbxColInvalides = 0;
            while (values.hasNext()) {
               Column val = values.next();
               if (val.isInvalid())
                  nbxColInvalides++;
               else {
                  int indCol = val.getIndex();
                  int deltaXColInvalides = indCol - nbxColInvalides;
                  switch (val.getType()) {
                  case 3 :
                  case 4 :
                  case 9 :
                  case 36 :
                  case 37 :
                     ligne[indCol] = cursor.getShort(deltaXColInvalides);
                     iOct += 16;
                     break;
                  case 5 :
                  case 26 :
                  case 38 :
                     ligne[indCol] = cursor.getInt(deltaXColInvalides);
                     iOct += 16;
                     break;
                  case 6 :
                     ligne[indCol] = cursor.getFloat(deltaXColInvalides);
                     iOct += 16;
                     break;
                  case 7 :
                  case 41 :
                     ligne[indCol] = cursor.getDouble(deltaXColInvalides);
                     iOct += 16;
                     break;
                  case 24 :
                  case 25 :
                  case 27 :
                     ligne[indCol] = cursor.getLong(deltaXColInvalides);
                     iOct += 16;
                     break;
                  case 28 :
                  case 30 :
                     WDChaine tmpChaine = new WDChaine(cursor.getBlob(deltaXColInvalides));
                     ligne[indCol] = tmpChaine;
                     iOct = iOct + tmpChaine.getSize();
                     break;
                  case 99 :
                     break;
                  case 100 :
                     ligne[indCol] = cursor.getDouble(deltaXColInvalides);
                     iOct += 16;
                     break;
                  default:
                     String s = cursor.getString(deltaXColInvalides);
                     ligne[indCol] = s;
                     iOct = (int) (iOct + MemorySizes.stringSize(s));
                     break;
                  }
                  if (cursor.isNull(deltaXColInvalides)) {
                     ligne[indCol] = null;
                     iOct = 0;
                  }
               }
            }
            rows.addRow(ligne, nbLig);
            nbLig++;
            nbOcTot += iOct;
         }
         if ((nbOcTot != 0) && (nbLig != 0)) {
            // Modify the read grouping according to the mean number of bytes per line.
            rows.setFetchSize((int) Math.min(500.0F,
                                             Math.max(10.0F,
                                                      943718.4F / (nbOcTot / nbLig))));
         }
      }
      catch (IllegalStateException e) {
         WDErreurManager.showErrors(new String[] { Messages.formatMessage(messages[19], tbl.getName()) });
      }
      catch (SQLiteException ex) {
         lastErrorCode = errorCode(ex);
         lastErrorMessage = ex.getLocalizedMessage();
         nbLig = -1;
      }
      finally {
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
      }
      return nbLig;
   }

   @Override
   public Integer scalarInt(int n,
                            boolean closeIt)
   {
      // Checking whether the database is open
      if (!isConnected()) {
         DebugLog.log(messages[17]);
         return 0;
      }

      // Checking whether a request exists
      if ((cursor == null) || cursor.isClosed()) {
         DebugLog.log(messages[18]);
         return 0;
      }

      Integer iRetour = null;
      try {
         cursor.moveToNext();
         iRetour = new Integer(cursor.getInt((n - 1)));
      }
      catch (SQLiteException ex) {
         lastErrorCode = errorCode(ex);
         lastErrorMessage = ex.getLocalizedMessage();
      }
      finally {
         if (closeIt && (cursor != null)) {
            cursor.close();
            cursor = null;
         }
      }
      return iRetour;
   }

   @Override
   public Object[] fetchRow(Object[] colonnes,
                            int inbcol,
                            int indRow)
   {
      // Checking whether the database is open
      if (!isConnected()) {
         DebugLog.log(messages[17]);
         return null;
      }

      // Checking whether a request exists
      if ((cursor == null) || cursor.isClosed()) {
         DebugLog.log(messages[18]);
         return null;
      }
      Object[] lig = null;
      try {
         // Searching for the specified line
         int indExt = 0;
         int indLig = 0;
         boolean okMove = true;
         while (okMove && (indLig < indRow)) {
            okMove = cursor.moveToNext();
            indLig++;
         }
         if (okMove && indLig >= indRow) {
            // Reading the current line
            lig = new Object[inbcol];
            Column valcol;
            for (int i = 0; i < colonnes.length; i++) {
               valcol = (Column) colonnes[i];
               if (valcol.isInvalid())
                  indExt++;
               else {
                  int indCol = valcol.getIndex() - indExt;
                  lig[valcol.getIndex()] = readColumn(indCol, valcol.getType());
               }
            }
         }
      }
      catch (SQLiteException e) {
         lastErrorCode = errorCode(e);
         lastErrorMessage = e.getLocalizedMessage();
         return null;
      }
      finally {
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
      }
      transactionDone();
      return lig;
   }

   @Override
   public long nextId(Table pTroisXX,
                      Column champ_ID)
   {
      SQLiteStatement requete = null;
      long id = -1;
      if (!isConnected()) {
         DebugLog.log(messages[1]);
         return id;
      }

      try {
         StringBuffer szRequete = new StringBuffer();
         szRequete.append(messages[12]).append(champ_ID.getSqlName(true, this)).append(messages[13]).append(pTroisXX.getSqlName(true, this));
         requete = database.compileStatement(szRequete.toString());
         id = requete.simpleQueryForLong() + 1;
      }
      catch (SQLiteException ex) {
         lastErrorCode = errorCode(ex);
         lastErrorMessage = ex.getLocalizedMessage();
      }
      finally {
         if (requete != null)
            requete.close();
      }
      return id;
   }

   @Override
   public int getErrorCode()
   {
      return lastErrorCode;
   }

   @Override
   public boolean isSupported()
   {
      return true;
   }

   @Override
   public String identity(String fullyQualifiedColumnName,
                          String identifierColonne)
   {
      return fullyQualifiedColumnName;
   }

   @Override
   public String buildKeyClause(String queryOptimization,
                                String primaryKey,
                                String clauseKey,
                                String endClause,
                                int nbColKey)
   {
      return SqlScriptBuilder.buildKeyClause(queryOptimization, primaryKey, clauseKey, endClause, nbColKey);
   }

   @Override
   public String buildRangeClause(String queryOptimization,
                                  String primaryKey,
                                  String clauseKey1,
                                  String clauseKey2,
                                  long cntKey1,
                                  long cntKey2,
                                  String endClause,
                                  boolean noPrimaryKey)
   {
      return SqlScriptBuilder.buildRangeClause(queryOptimization, primaryKey, clauseKey1, clauseKey2, cntKey1, cntKey2, endClause, noPrimaryKey);
   }

   @Override
   public boolean isColumnSupported(Table table,
                                    Column columnToTest)
   {
      return true;
   }

   @Override
   public String prefixName(String name)
   {
      return SqlScriptBuilder.prefixName(name);
   }

   @Override
   public Object applyConversion(Object value,
                                 int type)
   {
      return SqlScriptBuilder.applyConversion(value, type);
   }

   @Override
   public String getSeparator()
   {
      return messages[14];
   }

   @Override
   public String getIdentityType()
   {
      return messages[16];
   }

   @Override
   public String getTypeName(int type)
   {
      String r;
      switch (type) {
      case 42 :
      case 44 :
         r = messages[23];
         break;
      case 97 :
         r = messages[24];
         break;
      default:
         r = super.getTypeName(type);
      }
      return r;
   }

   @Override
   public String[] buildCreateStatements(Table table)
   {
      return SqlScriptBuilder.buildCreateStatements((TableDescriptor) table);
   }

   @Override
   public String getColumnDefinition(Table table,
                                     Column column)
   {
      return SqlScriptBuilder.describeColumn((TableDescriptor) table, (ColumnDescriptor) column);
   }

   @Override
   public Object getLastInsertId()
   {
      return new Long(lastInsertId);
   }

   @Override
   public String getName()
   {
      return "";
   }

   @Override
   public boolean isTransactional()
   {
      return true;
   }

   @Override
   public boolean beginTransaction()
   {
      boolean r = true;
      try{
          database.beginTransaction();
      }
      catch(IllegalStateException ex){
          DebugLog.logError(messages[10],ex);
          r = false;
      }

      return r;
   }

   @Override
   public boolean isOpen()
   {
      return isConnected();
   }

   @Override
   public boolean isConnected()
   {
      return (database != null) && database.isOpen();
   }

   @Override
   public boolean close()
   {
      if (cursor != null){
         cursor.close();
         cursor = null;
      }
      if (isConnected())
         database.close();
      else 
         DebugLog.log(messages[15]);
      boolean r = (database == null) || !database.isOpen();
      if (r) database = null;
      return r;
   }

   @Override
   public void release()
   {
      super.release();
      if (isOpen())
         close();
      cursor = null;
      database = null;
   }

   @Override
   public boolean open(String debutNomBase,
                       String user,
                       String password,
                       String host,
                       String port)
   {
      try {
         if (database != null) {
            DebugLog.log(messages[3]);
            database.close();
         }
         if (host.equals(""))
            host = FileNameUtils.toFileName(WDProjet.getInstance().getNomAPK(),false)+messages[8];
         if ((!host.equalsIgnoreCase(debutNomBase)) && (!debutNomBase.equals(""))) {
            // Creating a database based on a local file
            String nomBase = PathUtils.resolvePath(debutNomBase,
                                                   messages[6],
                                                   FileUtils.getFullPath(WDHF_Contexte.getInstance().getDataDirectory()));
            File fichierBase = FileUtils.toFile(nomBase);
            if (!fichierBase.exists() && (nomBase.length() > 0) && (nomBase.charAt(0) != File.separatorChar))
               fichierBase = new File(FileUtils.withSeparator(WDAppManager.getApplicationDirectory().getPath())+nomBase);
            // If the file does not exist, it must be created
            if (!fichierBase.exists()) {
               boolean okCreationFichier;
               try {
                  fichierBase.getParentFile().mkdirs();
                  okCreationFichier = fichierBase.createNewFile();
               }
               catch (Exception e) {
                  DebugLog.logError(messages[5], e);
                  okCreationFichier = false;
               }
               if (!okCreationFichier) {
                  WDErreurManager.showError(Messages.formatMessage(messages[7],
                                                                        fichierBase.getPath()));
               }
            }
            database = SQLiteDatabase.openDatabase(fichierBase.getPath(),
                                                   null,
                                                   SQLiteDatabase.CREATE_IF_NECESSARY |
                                                      SQLiteDatabase.NO_LOCALIZED_COLLATORS |
                                                      SQLiteDatabase.OPEN_READWRITE);
         }
         else {
            // Existing database open
            String db = FileNameUtils.getFileName(host);
            File dbFile = new File(WDAppManager.getApplicationDirectory(), db);
            if (dbFile.exists())
               host = db;
            database = WDAppManager.getContext().openOrCreateDatabase(host,
                                                                      Context.MODE_PRIVATE,
                                                                      null);
         }
         databaseName = host;
      }
      catch (SQLiteException e) {
         WDErreurManager.showError(Messages.formatMessage2(messages[9],
                                                               "",
                                                               host) +
                                   "\n" +
                                   Messages.formatMessage3(messages[4],
                                                              host,
                                                              "",
                                                              e.getMessage()));
      }
      return database != null;
   }

   @Override
   public void closeAll()
   {
      try {
         if (cursor != null) {
            cursor.close();
            cursor = null;
         }
         if (database != null) {
            database.close();
            database = null;
         }
      }
      catch (SQLiteException e) {
         WDErreurManager.showError(Messages.formatNoArgsAlt(messages[11]) +
                                   "\n" +
                                   Messages.formatMessage3(messages[4],
                                                              "",
                                                              String.valueOf(0),
                                                              e.getMessage()));
      }
   }

   @Override
   public boolean commit()
   {
      boolean r = false;
      if (database.inTransaction()) {
         try {
            database.setTransactionSuccessful();
            database.endTransaction();
            r = true;
         }
         catch (IllegalStateException e) {
            DebugLog.logError(messages[10], e);
         }
      }
      return r;
   }

   @Override
   public boolean rollback()
   {
      boolean r = false;
      if (database.inTransaction()) {
         try {
            database.endTransaction();
            r = true;
         }
         catch (IllegalStateException e) {
            DebugLog.logError(messages[10], e);
         }
      }
      return r;
   }

   @Override
   public boolean query(String req,
                        boolean populate)
   {
      boolean resultat = false;
      if (!isConnected()) {
         DebugLog.log(messages[1]);
         return resultat;
      }

      Cursor cursor = null;
      try {
         if ((populate == false) && !req.trim().toUpperCase().startsWith(messages[0]))
            database.execSQL(req);
         else
         {
            cursor = database.rawQuery(req, null);
            this.cursor = cursor;
         }
         resultat = true;
      }
      catch (SQLiteException ex)
      {
         lastErrorCode = errorCode(ex);
         lastErrorMessage = ex.getLocalizedMessage();
      }
      finally
      {
         if ((populate == false) && (cursor != null))
         {
            this.cursor = null;
            try
            {
               cursor.close();
            }
            catch (SQLiteException ex)
            {
               lastErrorCode = errorCode(ex);
               lastErrorMessage = ex.getLocalizedMessage();
               resultat = false;
               return resultat;
            }
         }
      }
      if (resultat) {
         transactionDone();
      }
      return resultat;
   }

   @Override
   public boolean execute(String query,
                          Object[] args)
   {
      return executeStatement(query, args, 0, false);
   }

   @Override
   public boolean execute(String query, int type, Object[] args)
   {
      return executeStatement(query, args, type, true);
   }

   @Override
   public boolean execute(String query, int typeReq)
   {
      return executeStatement(query, null, typeReq, true);
   }

   @Override
   public boolean executeAll(String[] tReq)
   {
      boolean resultat = false;

      int taille = tReq.length;
      for (int i = 0; i < taille; i++)
         if (!query(tReq[i], false))
            return resultat;
      resultat = true;
      return resultat;
   }

   /**
    * Compiles and executes a statement, binding the given parameters.
    * <br>
    * 
    * @param query          SQL statement
    * @param parameters     Array of parameter values for requests.
    * @param type           Request type (not used here)
    * @param isDDL          <code>true</code> : the statement is executed without result<br>
    *                       <code>false</code> : the statement is executed as an insert and the
    *                       inserted row id is kept
    * 
    * @return boolean
    * <br>
    * <b>Return values</b><br>
    * <code>true</code> : no problem has occured during the execution of a request<br>
    * <code>false</code> : a problem has occured during the execution of a request
    * 
    * @see #execute(java.lang.String,int)
    * @see #execute(String,int,Object[])
    * @see #execute(String,Object[])
    */
   public boolean executeStatement(final String stmt,
                                   final Object[] parameters,
                                   final int type,
                                   final boolean isDDL)
   {
      if (!isConnected()) {
         DebugLog.log(messages[1]);
         return false;
      }
      SQLiteStatement requete = null;
      try {
         requete = database.compileStatement(stmt);
         if ((parameters != null) && (parameters.length > 0))
            bindParameters(requete, parameters);

         if (isDDL)
            requete.execute();
         else 
            lastInsertId = requete.executeInsert();
      }
      catch (SQLiteException e) {
         // An error occurred during the processing of a request.
         lastErrorCode = errorCode(e);
         lastErrorMessage = e.getLocalizedMessage();
         return false;
      }
      finally {
         if (requete != null) requete.close();
      }
      // No problem was found when processing a request.
      transactionDone();
      return true;
   }

   private static String decode(char[] cArray) {
      int charsCount = cArray.length;
      for(int i = 0;charsCount > i;i++) {
         char c = cArray[i];
         cArray[i] = (char)(c ^ new int[] {0x35, 0x76, 0x1C, 0x2C, 0x24}[i % 5]);
      }
      return new String(cArray).intern();
   }

   private static char[] toChars(String word) {
      char[] wArray = word.toCharArray();
      if(wArray.length == 1)
         wArray[0] = (char)(wArray[0] ^ '$');
      return wArray;
   }
}
