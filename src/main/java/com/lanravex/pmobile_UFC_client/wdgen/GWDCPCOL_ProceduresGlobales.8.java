/*
 * Bridges the form screens to a USB fingerprint reader and a remote registration web service.
 * open_finger opens or checks the device link. OnVerifyBtn validates the entered ID and runs a
 * capture-and-verify sequence on a worker thread. Run_StoreChar sends one framed command packet,
 * polls for the reply, and on success passes the packet text to fWD_empreinte_enregistre, whose
 * string result is mapped back to numeric codes that GetErrorMsg turns into messages. MakeBMPBuf
 * turns raw 8-bit grayscale pixels into a BMP buffer. No fields are shared: each method builds its
 * own DevComm from the current activity.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.hardware.Finger;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.finger.DevComm;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.util.Arrays;

@SuppressWarnings("all")
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * empreinte_enregistre (Procedure collection)
	 */
	public static WDObjet fWD_empreinte_enregistre(WDObjet vWD_sTemplateTexte)
	{
		// Must be paired with finExecProcGlobale, which the outer finally runs on every exit path,
		// including the early returns below.
		initExecProcGlobale("empreinte_enregistre");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			vWD_sTemplateTexte=WDParametre.traiterParametre(vWD_sTemplateTexte,1,false,16);

			try {
				WDAPIDivers.sablier(true);

				WDObjet vWD_wbFinger=new WDInstance(new WDWSEntiteXSD("P_MobileWebService","STRREPONSE"));

				WDWSClient vWD_wsClient=WDWSManager.getClientWS("P_MobileWebService","P_MobileWebService");

				// The web service receives, in order, the session value, the mobile ID field and
				// the finger-type and hand combo values of FEN_Empreinte, the integer 2 and the
				// template text; the reply fills the STRREPONSE entity.
				vWD_wbFinger.setValeur(vWD_wsClient.invoquerMethode("wEmpreinteEnregistre",new WDObjet[]{GWDPMOBILEBANKING.vWD_gsEssionVar,GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_SAI_id_Mobile1,GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_COMBO_TypeDoigts.getValeurMemorisee(),GWDPMOBILEBANKING.ms_Project.getFEN_Empreinte().mWD_COMBO_Main.getValeurMemorisee(),new WDEntier(2),vWD_sTemplateTexte}));

				WDAPIDivers.sablier(true);

				// Any code other than "100000" shows two dialogs and returns "DOUBLON", whatever
				// the actual cause; Run_StoreChar maps that to 48.
				if(vWD_wbFinger.get("codeReponse").opDiff("100000"))
				{
					WDAPIDialogue.info(new WDChaineU("Echec de l'Enregistrement").opPlus(vWD_wbFinger.get("codeReponse")).getString());

					WDAPIDialogue.info(vWD_wbFinger.get("descriptReponse").getString());

					return new WDChaineU("DOUBLON");

				}

				return new WDChaineU("Vrai");

			}catch(WDErreurNonFatale vWD_erreur){
				// Both failure kinds are shown to the user and reported as "tmp", which
				// Run_StoreChar maps to 41.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return new WDChaineU("tmp");
			}catch(WDException vWD_erreur){
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return new WDChaineU("tmp");
			}

		}finally{
			finExecProcGlobale();
		}

	}

	/**
	 * Maps reader and app status codes to text; 41 and 48 are the codes Run_StoreChar produces
	 * from the web service results.
	 */
	public static String GetErrorMsg(int nErrorCode)
	{
		String strRtn = new String("");
		switch(nErrorCode)
		{
			case 0 : strRtn = "Succcess"; break;
			case 40: strRtn = "Finger is not detected."; break;
			case 16: strRtn = "Verify NG"; break;
			case 17: strRtn = "Identify NG"; break;
			case 18: strRtn = "This Template is Already Empty"; break;
			case 19: strRtn = "Template of this ID Already Exist"; break;
			case 20: strRtn = "All Templates are Empty"; break;
			case 21: strRtn = "Empty Template no Exist"; break;
			case 22: strRtn = "Broken Template no Exist"; break;
			case 23: strRtn = "Invalid Template Data"; break;
			case 24: strRtn = "Duplicated ID : "; break;
			case 25: strRtn = "Bad Quality Image"; break;
			case 26: strRtn = "Merge failed"; break;
			case 27: strRtn = "Device not authorized."; break;
			case 28: strRtn = "Memory Error "; break;
			case 29: strRtn = "Invalid Template No"; break;
			case 34: strRtn = "Invalid Parameter"; break;
			case 37: strRtn = "Generation Count is invalid"; break;
			case 38: strRtn = "Ram Buffer ID is invalid."; break;
			case 39: strRtn = "Invalid Operation Mode!"; break;
			case 41: strRtn = "Webservice Not Found."; break;
			case 48: strRtn = "ERREUR DOUBLON EMPREINTE"; break;
			// Unknown codes keep their number, e.g. 99 gives "Fail, error code=99".
			default : strRtn = String.format("Fail, error code=%d", nErrorCode);
		}
		return strRtn;
	}
	/**
	 * Output must hold 1078 header bytes plus iImageY padded rows; Input is read as iImageY rows
	 * of iImageX bytes with no padding.
	 */
	public static void MakeBMPBuf(byte[] Input, byte[] Output, int iImageX, int iImageY)
	{
		int i;
		byte[] w_bTemp=new byte[4];
		byte[] head=new byte[1078];
		byte head2[] =
				{
						'B', 'M',            // bfType must always be BM for Bitmaps
						0, 0, 0, 0,          // blank bmpFileSize 2-5
						0, 0, 0, 0,          // unused bfReserved1 6-9
						54, 4, 0, 0,         // image data start offset 10-13
				};
		byte head3[] =
				{
						40, 0, 0, 0,        // size of second part of info header 14-17
						0, 0, 0, 0,         // Image width in pixels blank 18-21
						0, 0, 0, 0,         // Image height in pixels blank 22-25
						1, 0,               // Number of image planes must be 1 26-27
						8, 0,               // Color depth must be set to 8 28-29
						0, 0, 0, 0,         // does not matter, no compression 30-33
						0, 0, 0, 0,         // Image data size 34-37
						0, 0, 0, 0,         // Horizontal resolution in pixels/meter 38-41
						0, 0, 0, 0,         // Vertical resolution in pixels/meter 42-45
						0, 0, 0, 0,         // Number of colors in image, or zero 46-49
						0, 0, 0, 0          // Number of important colors, or zero 50-53
				};
		int numFillZeros;
		Arrays.fill(w_bTemp,(byte)0x00);
		System.arraycopy(head2, 0, head, 0, head2.length);
		System.arraycopy(head3, 0, head, head2.length, head3.length);
		numFillZeros = 0;
		// Example: width 242 gives 242 % 4 = 2, so two zero bytes per row and a stride of 244.
		if (iImageX % 4 != 0)
		{
			numFillZeros = 4 - iImageX % 4;
		}
		// Row width padded to a multiple of 4 bytes
		int m_nWidth     = (iImageX + numFillZeros);
		int w;
		w=iImageX;
		// Width and height are written little-endian, so 242 becomes 0xF2, 0, 0, 0 at offsets 18
		// to 21.
		head[ 18] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 19] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 20] = (byte) (w & 0x000000ff);
		w >>= 8;
		head[ 21] = (byte) (w & 0x000000ff);
		int h;
		h=iImageY;
		head[ 22] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 23] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 24] = (byte) (h & 0x000000ff);
		h >>= 8;
		head[ 25] = (byte) (h & 0x000000ff);
		// Grayscale palette
		byte j=0;
		// The loop runs from offset 54 to 1078 in steps of 4, giving 256 entries where entry n has
		// blue, green and red all equal to n; 54 + 256 * 4 = 1078 is why pixel data starts there.
		for ( i = 54 ;i<1078; i+=4 )
		{
			head[i  ] = j;
			head[i+1] = j;
			head[i+2] = j;
			head[i+3] = 0;
			j++;
		}
		// Row i of the input lands at 1078 + i * stride, in input row order.
		System.arraycopy(head, 0, Output, 0, 1078);
		if(numFillZeros == 0)
		{
			for(i=0;i<iImageY;i++)
			{
				System.arraycopy(Input, i*iImageX, Output, (i*iImageX+1078), iImageX);
			}
		}
		else
		{
			numFillZeros = m_nWidth - iImageX;
			for(i=0;i<iImageY;i++)
			{
				// With width 242, row 1 is copied to 1078 + 244 and its two pad bytes to 1078 +
				// 244 + 242, filled from the zeroed w_bTemp.
				System.arraycopy(Input, (i*iImageX),             Output, (i*(iImageX+numFillZeros)+1078), iImageX);
				System.arraycopy(w_bTemp, 0, Output, i*(iImageX+numFillZeros)+1078+iImageX, numFillZeros);
			}
		}
	}
	public  static
	short MAKEWORD(byte a, byte b) {
		// a is the low byte and b the high one; masking stops sign extension, so a = 0x34 and b =
		// 0x12 give 0x1234, and a = (byte)0xFF contributes 255, not -1.
		short w = (short) (((b << 8) &0xFF00)| (a&0x00ff));
		return w;
	}
	/**
	 * message_info (Procedure collection)
	 */
	public static void fWD_message_info(WDObjet vWD_sMessageInfo)
	{
		initExecProcGlobale("message_info");
		try
		{
			// Converts the argument to a string parameter before showing it in an information
			// dialog.
			WDAPIDialogue.info(WDParametre.traiterParametre(vWD_sMessageInfo,1,false,16).getString());

		}finally{
			finExecProcGlobale();
		}

	}

	/**
	 * Reads the user ID from FEN_Depot_test, checks the reader and the ID, then verifies the
	 * finger on a background thread and calls the depot_java procedure on a match.
	 */
	public static void OnVerifyBtn() {
		ImageView imageView = (ImageView) getView("FEN_Depot_test.IMG_finger");
		String message_user_id = "Please input user id";
		String message_no_initialise = "no initialise";
		String message_correct_user_id = "Please input correct user id 1-1700";
		String message_press_finger = "Press finger";
		Activity parentActivity =  getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int m_nMaxFpCount = 2000;
		int nRet;
		int[] w_nState = new int[1];
		if (!m_usbComm.IsInit()) {
			appelProcedureWL("toastafficheLoc", message_no_initialise);
			return;
		}
		TextView str = (TextView) getView("FEN_Depot_test.SAI_id_mobile");
		String str_tmp = str.getText().toString();
		if (str_tmp.isEmpty()) {
			appelProcedureWL("toastafficheLoc", message_user_id);
			return;
		}
		final int m_nUserID;
		try
		{
			m_nUserID = Integer.parseInt(str_tmp);
		}
		catch (NumberFormatException nfe)
		{
			appelProcedureWL("toastafficheLoc", message_correct_user_id);
			return;
		}
		// Accepted IDs are 1 to 2000 inclusive; anything else, like the empty or non-numeric cases
		// above, shows a toast and stops.
		if (m_nUserID > m_nMaxFpCount || m_nUserID < 1) {
			appelProcedureWL("toastafficheLoc", message_correct_user_id);
			return;
		}

		// A nonzero status is shown through message_info and the capture is never started.
		nRet = m_usbComm.Run_GetStatus(m_nUserID, w_nState);
		if (nRet != 0) {
			String m_strPost = GetErrorMsg(nRet);
			appelProcedureWL("message_info", m_strPost);
			return;
		}
		appelProcedureWL("toastafficheLoc", message_press_finger);
		// Called with 1 before the worker starts; the UI thread returns at once while the thread
		// does the capture.
		m_usbComm.Run_SLEDControl(1);
		new Thread(new Runnable() {
			int w_nEnrollStep = 0;
			int w_nGenCount	= 3;
			int[] w_nLearned = new int[1];
			int[] w_nWidth = new int[1];
			int[] w_nHeight = new int[1];
			int[] w_nDupID = new int[1];
			int w_nRet;
			int w_nUserID;
			@Override
			public void run() {
				w_nUserID = m_nUserID;
				// Code 24 gets its own duplication message; other failures are shown through
				// GetErrorMsg and end the thread.
				w_nRet = Run_StoreChar_Verif (w_nUserID, 0, w_nDupID);
				if(w_nRet != 0) {
					if(w_nRet == 24)
						appelProcedureWL("toastafficheLoc", "Result : Fail Duplication ID");
					else {
						String m_strPost = GetErrorMsg(w_nRet);
						appelProcedureWL("toastafficheLoc", m_strPost);
					}
					return;
				}
				// A negative capture result ends the thread with no further message.
				if (Capturing() < 0) return;
				appelProcedureWL("toastafficheLoc", "Release your finger.");
				w_nRet = m_usbComm.Run_Generate(0);
				if (w_nRet != 0) {
					String m_strPost = GetErrorMsg(w_nRet);
					appelProcedureWL("toastafficheLoc", m_strPost);
					return;
				}

				w_nRet = 10;
				w_nRet = m_usbComm.Run_Verify(m_nUserID, 0, w_nLearned);
				// The temporary template for this ID is deleted after the verify call whatever its
				// result, so the stored result decides the outcome.
				m_usbComm.Run_DelChar(m_nUserID, m_nUserID);
				// Verification finished

				if (w_nRet == 0) {
					appelProcedureWL("depot_java", "");
				} else{
					String m_strPost = GetErrorMsg(w_nRet);
					appelProcedureWL("toastafficheLoc", m_strPost);
					w_nRet = 10;
				}

			}
		}).start();
	}
	/**
	 * If the link is not initialised it tries to open it; if it is, it tests the connection and
	 * reads device info, and a toast is shown only on failure.
	 */
	public static void open_finger() {
		String message_init = "Failed init usb!";
		Activity parentActivity =  getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int nRet;
		String[] w_strInfo = new String[1];
		if(m_usbComm != null) {
			if (!m_usbComm.IsInit()) {
				if (!m_usbComm.OpenComm()) {
					appelProcedureWL("toastafficheLoc", message_init);
					return;
				}
			} else {
				nRet = m_usbComm.Run_TestConnection();
				if (nRet == 0) {
					nRet = m_usbComm.Run_GetDeviceInfo(w_strInfo);
					if (nRet != 0) {
						appelProcedureWL("toastafficheLoc", "Can not connect to device!");
						return;
					}

				} else {
					appelProcedureWL("toastafficheLoc", "Can not connect to device!");
					return;
				}
			}
		}

	}

	/**
	 * Builds a 26-byte command packet from a template number and RAM buffer ID, writes it, polls
	 * for a 26-byte reply and converts the result into a status code.
	 */
	public static int Run_StoreChar(int p_nTmplNo, int p_nRamBufferID , int[] p_pnDupTmplNo)
	{
		byte m_bySrcDeviceID		= 1;
		byte m_byDstDeviceID   	= 1;
		byte[] m_abyPacket = new byte[65536];
		int m_nPacketSize;
		Activity parentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(parentActivity);
		int w_nData;
		byte[] w_abyData = new byte[4];

		// Both values are cut to 16 bits and stored low byte first at offsets 8 to 11 of the
		// packet.
		w_abyData[0] = m_usbComm.LOBYTE((short) p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short) p_nTmplNo);

		w_abyData[2] = m_usbComm.LOBYTE((short) p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short) p_nRamBufferID);

		memset (m_abyPacket, (byte)0, 26);
		m_nPacketSize = 24 + 2;
		// Make Data Array to Packet form
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte)0xAA;

		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;

		m_abyPacket[4] = 0x40;
		m_abyPacket[5] = 0;
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0;

		System.arraycopy(w_abyData, 0, m_abyPacket, 8, w_abyData.length);

		// Checksum over the first 24 bytes, stored little-endian
		int check = 0;
		int i;
		// Bytes are summed as unsigned; e.g. header bytes 0x55, 0xAA, 1, 1, 0x40, 4 plus template
		// 5 give 330 = 0x14A, stored as 0x4A then 0x01. The largest sum, 24 * 255 = 6120, fits in
		// the short cast.
		for( i=0;i<24;i++)
		{
			if(m_abyPacket[i]<0)
				check += m_abyPacket[i]+256;
			else
				check += m_abyPacket[i];
		}

		m_abyPacket[24] = (byte)((short)check&0xff);
		m_abyPacket[25] = (byte)(((short)check>>8)&0xff);

		byte[] btCDB = new byte[8];
		Arrays.fill(btCDB, (byte)0);
		btCDB[0] = (byte)0xEF;
		btCDB[1] = (byte)0x11;
		btCDB[4]= (byte)m_nPacketSize;
		Finger.Clear();
		// This text form of the outgoing packet, not of the reply, is what is sent to the web
		// service later.
		String str2=Finger.BytesToString(m_abyPacket, 0, m_nPacketSize);
		Finger.writedata(m_abyPacket, 0, m_nPacketSize);

		// Wait for response back
		byte[] w_abyWaitPacket = new byte[26];

		int w_nWaitTime = 0;
		Arrays.fill(btCDB,(byte)0);
		byte[] btBuffer = w_abyWaitPacket;
		Arrays.fill(btBuffer,(byte)0xAF);
		// Each pass clears the buffer, issues an 8-byte read with a 5000 argument and sleeps 40
		// ms; a failed read returns 0 at once.
		do
		{
			Arrays.fill(m_abyPacket,(byte)0);
			btCDB[0] = (byte)0xEF;
			btCDB[1] = (byte)0x12;
			m_nPacketSize = 24+2;

			if( !m_usbComm.UsbSCSIRead (btCDB, 8, m_abyPacket, m_nPacketSize, 5000) )
			{
				return 0;
			}
			SystemClock.sleep(40);
			w_nWaitTime++;
		}while( m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		m_nPacketSize = 24+2;
		// The reply must carry the same header and command values that were sent, otherwise 0 is
		// returned.
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short) 0x55AA, (short) 0x40))
			return 0;
		// Process Packet
		boolean gGenerated = true;
		boolean w_bRet = true;
		if(gGenerated == false)
			return 2;
		else
		{
			w_nData = MAKEWORD(m_abyPacket[8], m_abyPacket[9]);
		}

		// Device code 24 writes the conflicting template number to p_pnDupTmplNo[0] and returns 1;
		// other nonzero device codes are returned unchanged.
		if(m_usbComm.GetRetCode() != 0)			// Run() Runtime error, Exit!
		{
			if(m_usbComm.GetRetCode() == 24)
			{
				p_pnDupTmplNo[0] = m_usbComm.MAKEWORD(m_abyPacket[10], m_abyPacket[11]);	// Duplication Template No
				return 1;
			}
			return m_usbComm.GetRetCode();
		} else {
			// Only when the device reports success is the template registered remotely: "tmp"
			// becomes 41, "DOUBLON" 48, and anything else returns the word in reply bytes 8 and 9.
			String  valeur_retour = appelProcedureWL_String("empreinte_enregistre", str2);
			if ("tmp".equals(valeur_retour)) {
				return 41;
			} else {
				if ("DOUBLON".equals(valeur_retour)) {
					return 48;
				}else {
					return MAKEWORD(m_abyPacket[8], m_abyPacket[9]);
				}
			}
		}

	}

}
