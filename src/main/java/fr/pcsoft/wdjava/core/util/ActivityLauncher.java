package fr.pcsoft.wdjava.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDDataType;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityLauncher {

   private static final String FILE_SCHEME;
   private static final String[] keywords;

   static {
      String[] arr = new String[26];
      FILE_SCHEME = decodeString(toKeyedChars(""));
      arr[0] = decodeString(toKeyedChars(""));
      arr[1] = decodeString(toKeyedChars(""));
      arr[2] = decodeString(toKeyedChars(""));
      arr[3] = decodeString(toKeyedChars(""));
      arr[4] = decodeString(toKeyedChars(""));
      arr[5] = decodeString(toKeyedChars(""));
      arr[6] = decodeString(toKeyedChars(""));
      arr[7] = decodeString(toKeyedChars(""));
      arr[8] = decodeString(toKeyedChars(""));
      arr[9] = decodeString(toKeyedChars(""));
      arr[10] = decodeString(toKeyedChars(""));
      arr[11] = decodeString(toKeyedChars(""));
      arr[12] = decodeString(toKeyedChars(""));
      arr[13] = decodeString(toKeyedChars(""));
      arr[14] = decodeString(toKeyedChars(""));
      arr[15] = decodeString(toKeyedChars(""));
      arr[16] = decodeString(toKeyedChars(""));
      arr[17] = decodeString(toKeyedChars(""));
      arr[18] = decodeString(toKeyedChars(""));
      arr[19] = decodeString(toKeyedChars(""));
      arr[20] = decodeString(toKeyedChars(""));
      arr[21] = decodeString(toKeyedChars(""));
      arr[22] = decodeString(toKeyedChars(""));
      arr[23] = decodeString(toKeyedChars(""));
      arr[24] = decodeString(toKeyedChars(""));
      arr[25] = decodeString(toKeyedChars(""));
      keywords = arr;
   }

   private static final int SHARE_FILES = 1;
   private static final int SHARE_TEXT = 2;
   private static final int DIALOG_ITEM_FIRST = 0;
   private static final int DIALOG_ITEM_SECOND = 1;
   private static final int DIALOG_ITEM_THIRD = 2;
   private static final int DIALOG_ITEM_FOURTH = 3;

   public static final void openUri( String uri ) throws CodedException {
      final Intent intent = new Intent();
      intent.setAction( keywords[2] );
      final int iIndex = uri.indexOf( ':' );
      String scheme;
      if( iIndex>=0 ) {
         scheme = uri.substring( 0,iIndex+1 );
      }
      else {
         scheme = FILE_SCHEME;
      }
      final boolean useDefault = scheme.equalsIgnoreCase( FILE_SCHEME );
      if( useDefault ) {
         if( uri.startsWith(FILE_SCHEME) && uri.length()>FILE_SCHEME.length()+1 ) {
            uri = uri.substring( FILE_SCHEME.length()+1 );
         }
         final File f = FileUtils.fromPath( uri );
         if( f.exists() ) {
            final String mimeType = FileUtils.getMimeType( f );
            if( !mimeType.equals("") ) {
               intent.setDataAndType( Uri.fromFile(f),mimeType );
            }
            else {
               final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( WDActivite.getActiviteEnCours() );
               dialogBuilder.setCancelable( true );
               dialogBuilder.setTitle( Messages.formatNoArgsAlt(keywords[1]) );
               final int[] iDlgId = { DialogUtil.nextSequence() };
               dialogBuilder.setItems( new String[]{
                                      Messages.formatNoArgsAlt(keywords[6]),
                                      Messages.formatNoArgsAlt( keywords[4]),
                                      Messages.formatNoArgsAlt(keywords[10]),
                                      Messages.formatNoArgsAlt(keywords[9])},
                                      new ShareFileClickListener(intent,f) );
               final AlertDialog dialog = dialogBuilder.create( );
               dialog.setOnDismissListener( new DismissListener(iDlgId) );
               dialog.show( );
               DialogUtil.pumpMessages( 0L,iDlgId[ 0 ],3,null );
            }
         }
         else {
            throw new CodedException( Messages.formatNoArgs(keywords[ 7 ]) );
         }
      }
      else {
         final Uri uriObject = Uri.parse( uri );
         final String uriScheme = uriObject.getScheme();
         if( uriScheme.equals(keywords[12]) ) {
            intent.setAction( keywords[11] );
         }
         else if( uriScheme.equals(keywords[5]) || uriScheme.equals(keywords[3]) ) {
            intent.setAction( keywords[8] );
         }
         intent.setData( uriObject );
      }
      try {
         WDActivite.getActiviteEnCours().startActivity( intent );
         return;
      } catch( ActivityNotFoundException e2 ) {
         throw new CodedException( Messages.formatNoArgs(keywords[ 0 ]) );
      }
   }

   public static final void shareObjects( final WDObjet... objets ) throws FileException {
      int iType;
      int iEnd1;
      int iStart1;
      if( objets.length>1 && objets[ 0 ].checkType( WDDataType.class)!=null ) {
         iType = objets[0].getInt();
         iStart1 = 1;
         iEnd1 = objets.length-1;
      }
      else {
         iType = SHARE_FILES;
         iStart1 = 0;
         iEnd1 = objets.length;
      }
      final Intent intent = new Intent();
      if( iType==SHARE_TEXT ) {
         intent.setAction( keywords[20] );
         intent.setType( keywords[23] );
         String strExtra;
         if( iEnd1>1 ) {
            final StringBuilder sb = new StringBuilder( );
            for( int i=iStart1,iSize=objets.length; i<iSize; i++ ) {
               if( i>iStart1 ) {
                  sb.append( keywords[21] );
               }
               sb.append( objets[i].getString() );
            }
            strExtra = sb.toString();
         }
         else {
            if( iEnd1>0 ) {
               strExtra = objets[ iStart1 ].getString();
            }
            else {
               strExtra = "";
            }
         }
         intent.putExtra( keywords[22],strExtra );
      }
      else if( iType==SHARE_FILES ) {
         if( iEnd1!=1 ) {
            intent.setAction( keywords[17] );
            final ArrayList< Uri > uris = new ArrayList< Uri >( );
            final String[] strTypes = new String[iEnd1];
            for( int i2 = iStart1,iSize2 = objets.length; i2<iSize2; i2++ ) {
               final File f = FileUtils.fromPath( objets[i2].getString() );
               if( !f.exists() ) {
                  throw new FileException( Messages.formatOneArg(keywords[ 19 ],f.getPath()) );
               }
               if( WDAppManager.isInternalFile( f ) ) {
                  throw new FileException( Messages.formatOneArg(keywords[ 15 ],f.getPath()) );
               }
               uris.add( ResourceUtils.getUri( f.getPath() ) );
               strTypes[uris.size()-1] = FileUtils.getMimeType( f );
            }
            // type commun : identique, sinon prefixe commun, sinon type generique
            String strType = strTypes[ 0 ];
            String strPrefix = null;
            final int iPrefixEnd = strType.indexOf( '/' );
            if( iPrefixEnd>0 ) {
               strPrefix = strType.substring( 0,iPrefixEnd+1 );
            }
            for( int i3 = 1; i3<iEnd1; i3++ ) {
               final boolean equals = strType.equals( strTypes[i3] );
               if( !equals ) {
                  if( strPrefix!=null ) {
                     final boolean startsWith = strTypes[ i3 ].startsWith( strPrefix );
                     if( startsWith ) {
                        strType = strPrefix+"";
                     }
                     else {
                        strType = keywords[24];
                        break;
                     }
                  }
                  else {
                     strType = keywords[24];
                     break;
                  }
               }
            }
            intent.setType( strType );
            intent.putParcelableArrayListExtra( keywords[ 16 ],uris );
         }
         else {
            intent.setAction( keywords[20] );
            final File f2 = FileUtils.fromPath( objets[iStart1].getString()
                                               );
            if( !f2.exists() ) {
               throw new FileException( Messages.formatOneArg( keywords[19],f2.getPath() ) );
            }
            if( WDAppManager.isInternalFile( f2 ) ) {
               throw new FileException( Messages.formatOneArg( keywords[15],f2.getPath() ) );
            }
            intent.setType( FileUtils.getMimeType(f2) );
            intent.putExtra( keywords[16],Uri.fromFile(f2) );
         }
      }
      else {
         WDErreurManager.signalError( new String[]{ Messages.formatNoArgs( keywords[ 25 ] ) } );
      }
      final Activity activity = WDActivite.getActiviteEnCours();
      final List<ResolveInfo> apps = activity.getPackageManager().queryIntentActivities( intent,PackageManager.MATCH_DEFAULT_ONLY );
      if( apps==null || apps.isEmpty() ) {
         throw new FileException( Messages.formatNoArgs( keywords[ 18 ]) );
      }
      final String strTitle = WDProjet.getInstance().getTitreSuivant();
      activity.startActivity( Intent.createChooser(intent,strTitle==null?"":strTitle) );
   }

   public static final void openUrl( final String strUrl ) {
      final Intent intent = new Intent( keywords[2] );
      String strUrlToOpen = strUrl;
      if( StringUtil.isBlank(strUrl) ) {
         strUrlToOpen = WDAppManager.getApplicationInfo().packageName;
      }
      intent.setData( Uri.parse( keywords[13]+strUrlToOpen ) );
      intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
      try {
         WDAppManager.getContext().startActivity( intent );
      } catch( ActivityNotFoundException e ) {
         DebugLog.log( keywords[14],e );
      }
   }

   private static String decodeString( final char[] coded ) {
      for( int i=0,iSize=coded.length; iSize>i; i++ ) {
         final int key;
         switch( i%5 ) {
            case 0:
               key = 60;
               break;
            case 1:
               key = 67;
               break;
            case 2:
               key = 15;
               break;
            case 3:
               key = 94;
               break;
            default:
               key = 68;
               break;
         }
         coded[i] = (char)(key ^ coded[i]);
      }
      final String s = new String( coded );
      return s.intern();
   }

   private static final char[] toKeyedChars( final String str ) {
      final char[] chrs = str.toCharArray();
      if( chrs.length==1 ) {
    	  chrs[0] ^= 68;
      }
      return chrs;
   }

}
