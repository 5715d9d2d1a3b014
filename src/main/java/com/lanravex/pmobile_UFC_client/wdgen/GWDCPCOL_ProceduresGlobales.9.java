/*
 * Global helper procedures for an Android app: fingerprint-sensor commands plus small UI and
 * formatting utilities. The two Run_ methods build a 26-byte command packet with a checksum and
 * send it through Finger. They then poll DevComm with SCSI-style reads until the reply stops
 * matching an all-0xAF wait pattern, and decode a 16-bit result from it. Each device method
 * creates its own DevComm from the current activity, so no connection state is kept between calls.
 * The fWD_ procedures wrap their body between initExecProcGlobale and finExecProcGlobale in
 * try/finally, so the closing call runs even when the body throws.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import android.app.Activity;
import android.hardware.Finger;
import android.os.SystemClock;

import com.example.finger.DevComm;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Arrays;

@SuppressWarnings("all")
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {


	/**
	 * Sends command 0x40 for template p_nTmplNo and buffer p_nRamBufferID. It returns 0 on a
	 * failed read or a rejected reply, the device return code when that is non-zero, and otherwise
	 * the signed 16-bit value in bytes 8–9. p_pnDupTmplNo needs at least one element and is
	 * written only when the return code is 24.
	 */
	public static int Run_StoreChar_Verif(int p_nTmplNo, int p_nRamBufferID, int[] p_pnDupTmplNo )
	{
		int	m_nPacketSize;
		byte 	m_bySrcDeviceID = 1;
		byte 	m_byDstDeviceID = 1;
		short 	w_nChkSum;
		int	i;
		int 	w_nRet=0;
		short	w_nTimeCount;
		byte[] 	btCDB=null;
		byte[] 	w_abyWaitPacket;
		int	w_nLen;
        
        byte[]	w_abyData = new byte[4];
		
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
		
	
		// The packet buffer is the byte form of the string returned by
		// empreinte_recup_template_db; it must hold at least 26 bytes, or memset and the writes
		// below throw.
		String str_db = appelProcedureWL_String("empreinte_recup_template_db", "");
		byte [] m_abyPacket = Finger.stringToBytes(str_db);
			
		// Both 16-bit parameters go in as LOBYTE then HIBYTE, forming the 4-byte payload that is
		// copied to offsets 8 to 11.
		w_abyData[0] = m_usbComm.LOBYTE((short)p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short)p_nTmplNo);
		w_abyData[2] = m_usbComm.LOBYTE((short)p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short)p_nRamBufferID);
		
		memset(m_abyPacket, (byte) 0, 26);
		
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte) 0xAA;
		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;
		m_abyPacket[4] = 0x40;
		m_abyPacket[5] = 0x00;
		// Bytes 6 and 7 hold the payload length, 4, which matches the four bytes copied next.
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0x00;
		
		System.arraycopy(w_abyData, 0, m_abyPacket, 8, 4);

		// The checksum is the sum of bytes 0 to 23 read as unsigned, with 256 added to negative
		// Java bytes, kept in a short and stored low byte first at 24 and 25. The header alone
		// sums to 85+170+1+1+64+4 = 325, which is 0x45 and 0x01 before the payload is added.
		w_nChkSum = 0;
		for (i=0; i<24; i++)
		{
			if (m_abyPacket[i] < 0)
			{
				w_nChkSum += (m_abyPacket[i]+256);
			}
			else
			{
				w_nChkSum += m_abyPacket[i];
			}
		}
		m_abyPacket[24] = (byte)(w_nChkSum & 0xFF);
		m_abyPacket[25] = (byte)((w_nChkSum >> 8) & 0xFF);

		m_nPacketSize = 26;		
		btCDB = new byte[8];
		
		Arrays.fill(btCDB, (byte) 0);
    	btCDB[0] = (byte) 0xef;
		btCDB[1] = 0x11;
		btCDB[4] = (byte) (m_nPacketSize );
				
		Finger.Clear();
		Finger.writedata(m_abyPacket, 0,  m_nPacketSize);

		w_abyWaitPacket = new byte[26];
		Arrays.fill(btCDB, (byte) 0);
		w_nTimeCount = 0;
		// Replies are compared against this 0xAF pattern; the loop below keeps reading while
		// memcmp returns true for the first 26 bytes.
		memset(w_abyWaitPacket, (byte) 0xAF, 26);

		do
		{
			// The buffer is cleared before each read, so bytes left from an earlier poll are never
			// compared as part of the current reply.
			memset(m_abyPacket, (byte) 0, m_abyPacket.length);
			btCDB[0] = (byte) 0xef;
			btCDB[1] = 0x12;
			w_nLen = 26;

			// A failed read returns 0 at once, the same value as a rejected reply. Each read gets
			// a 5000 timeout, but the number of polls has no cap.
			if(!m_usbComm.UsbSCSIRead(btCDB, 8, m_abyPacket, w_nLen, 5000 ))
			{
				w_nRet = 0;
				return w_nRet;
			}
			// Waits 40 ms between polls.
			SystemClock.sleep(40);	
			m_nPacketSize = w_nLen;
			w_nTimeCount++;
		}
		while(m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		
			
		// CheckReceive is given the same command byte 0x40 that was written at offset 4 of the
		// request.
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short)21930, (short)0x40))
		{
			w_nRet = 0;
		}
		else
		{
			boolean w_bRet = true;
			if(!w_bRet)
			{
				w_nRet = 2;
			}
			else
			{
				if(m_usbComm.GetRetCode()!=0)
				{
					if(m_usbComm.GetRetCode() == 24)
					{
						// On return code 24, bytes 10 and 11 are combined with MAKEWORD into
						// p_pnDupTmplNo[0] before the code itself is returned.
						p_pnDupTmplNo[0] = m_usbComm.MAKEWORD(m_abyPacket[10], m_abyPacket[11]);
					}
					w_nRet = m_usbComm.GetRetCode();
				}
				else
				{
					// Byte 9 is the high byte and byte 8 the low one. The cast to short
					// sign-extends, so 0x05,0x00 gives 5 and 0xFF,0xFF gives -1.
					w_nRet = (short)((m_abyPacket[9]<<8) & 0xFF00 | (m_abyPacket[8]) & 0x00FF);
				}
			}
		}
		
		return (w_nRet);
	}


	/**
	 * Runs the same send-and-poll exchange as Run_StoreChar_Verif but with command 0x64. It
	 * returns 0 on a failed read or a rejected reply, and otherwise the signed 16-bit value at
	 * bytes 8–9. p_pnLearnResult[0] receives byte 12 and needs at least one element.
	 */
	public static int Run_Verify(int p_nTmplNo, int p_nRamBufferID, int[] p_pnLearnResult)
	{
		int	m_nPacketSize;
		// A fresh 64 KiB buffer is allocated on each call, and all of it is zeroed on every poll
		// even though only 26 bytes are read.
		byte[] m_abyPacket=new byte[64*1024];
		byte 	m_bySrcDeviceID = 1;
		byte 	m_byDstDeviceID = 1;
		short w_nChkSum;
		int	i;
		int w_nRet;
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
		short	w_nTimeCount;
		byte[] 	btCDB=null;
		byte[] 	w_abyWaitPacket;
		int	w_nLen;
        
        byte[] w_abyData = new byte[4];
		w_abyData[0] = m_usbComm.LOBYTE((short)p_nTmplNo);
		w_abyData[1] = m_usbComm.HIBYTE((short)p_nTmplNo);
		w_abyData[2] = m_usbComm.LOBYTE((short)p_nRamBufferID);
		w_abyData[3] = m_usbComm.HIBYTE((short)p_nRamBufferID);
		
		memset(m_abyPacket, (byte) 0, 26);
		m_abyPacket[0] = 0x55;
		m_abyPacket[1] = (byte) 0xAA;
		m_abyPacket[2] = m_bySrcDeviceID;
		m_abyPacket[3] = m_byDstDeviceID;
		m_abyPacket[4] = 0x64;
		m_abyPacket[5] = 0x00;
		m_abyPacket[6] = 4;
		m_abyPacket[7] = 0x00;
		
		System.arraycopy(w_abyData, 0, m_abyPacket, 8, 4);
		w_nChkSum = 0;
		for (i=0; i<24; i++)
		{
			if (m_abyPacket[i] < 0)
			{
				w_nChkSum += (m_abyPacket[i]+256);
			}
			else
			{
				w_nChkSum += m_abyPacket[i];
			}
		}
		m_abyPacket[24] = (byte)(w_nChkSum & 0xFF);
		m_abyPacket[25] = (byte)((w_nChkSum >> 8) & 0xFF);
		m_nPacketSize = 26;		
		btCDB = new byte[8];
		
		Arrays.fill(btCDB, (byte) 0);
		btCDB[0] = (byte) 0xef;
		btCDB[1] = 0x11;
		btCDB[4] = (byte) (m_nPacketSize );				
		Finger.Clear();
		Finger.writedata(m_abyPacket, 0,  m_nPacketSize);
				
		w_abyWaitPacket = new byte[26];
		Arrays.fill(btCDB, (byte) 0);
		w_nTimeCount = 0;
		memset(w_abyWaitPacket, (byte) 0xAF, 26);

		do
		{
			memset(m_abyPacket, (byte) 0, m_abyPacket.length);
			btCDB[0] = (byte) 0xef;
			btCDB[1] = 0x12;
			w_nLen = 26;

			if(!m_usbComm.UsbSCSIRead(btCDB, 8, m_abyPacket, w_nLen, 5000 ))
			{
				w_nRet = 0;
				return w_nRet;
			}
			SystemClock.sleep(40);					
			m_nPacketSize = w_nLen;
			w_nTimeCount++;
		}
		while(m_usbComm.memcmp(m_abyPacket, w_abyWaitPacket, 26));
		
		if(!m_usbComm.CheckReceive(m_abyPacket, m_nPacketSize, (short)21930, (short)0x64))
		{
			w_nRet = 0;
		}
		else
		{
			boolean w_bRet = true;
			if(!w_bRet)
			{
				w_nRet = 2;
			}
			else
			{
				// Byte 12 is copied as a signed Java byte, so values 0x80 to 0xFF arrive as
				// negative numbers.
				p_pnLearnResult[0] = m_abyPacket[12];
				w_nRet = (short)((m_abyPacket[9]<<8) & 0xFF00 | (m_abyPacket[8]) & 0x00FF);
			}
		}
		
		return w_nRet;
	}
	/**
	 * Calls Run_GetImage until it returns 0, then returns 0. A result of 2 stops with -1, and any
	 * other non-zero result repeats the call at once, with no delay and no count limit.
	 */
	public static int Capturing()
	{
		int 	w_nRet;
		Activity CurrentActivity = getActiviteEnCours();
		DevComm m_usbComm = new DevComm(CurrentActivity);
			

		do
		{
			w_nRet = m_usbComm.Run_GetImage();
			if(w_nRet == 2)
			{
				w_nRet = -1;
				return w_nRet;
			}
		}while(w_nRet!=0);	

		w_nRet = 0;
		
		return w_nRet;
	}

	
	/**
	 * Fills the first nLen bytes of p1 with nValue; Arrays.fill throws if nLen exceeds the array
	 * length.
	 */
	public static void memset(byte[] p1, byte nValue, int nLen) {
		Arrays.fill(p1, 0, nLen,nValue);
	}

	/**
	 * Does nothing unless DevComm reports IsInit. Otherwise it runs Run_DelChar and shows a toast
	 * holding either the GetErrorMsg text for a non-zero result or a success message.
	 */
	public static void OnDeleteAllBtn()
	{
			
			Activity CurrentActivity = getActiviteEnCours();
			DevComm m_usbComm = new DevComm(CurrentActivity);
			
			int 	w_nRet ;
			if(m_usbComm.IsInit())
			{
				w_nRet = m_usbComm.Run_DelChar((short)0x01,900000000);
				if(w_nRet!=0)
				{
					appelProcedureWL("toastafficheLoc", GetErrorMsg(w_nRet));
				}
				else
				{
					appelProcedureWL("toastafficheLoc","Delete all OK !");
				}
			}
		
	}
	/**
	 * Left-pads vWD_numID with ten zeros and keeps the rightmost digits: 8 for COMPTE, 6 for
	 * OPERATION, and for OPERATION_RELEVE the last 5 digits padded to 6. With 123, COMPTE gives
	 * 00000123; with 1234567, OPERATION_RELEVE gives 034567. Any other type returns an empty
	 * string, and longer numbers lose their leading digits.
	 */
	public static WDObjet fWD_formatID(WDObjet vWD_typeID,
			WDObjet vWD_numID) {
		initExecProcGlobale("formatID");
		final WDObjet vWD_sLvaleurRetourID = new WDChaineU();
		try
		{
		
				vWD_sLvaleurRetourID.setValeur("");
		
		
				WDObjet _WDExpSelon0 = vWD_typeID;
				if(_WDExpSelon0.opEgal("COMPTE"))
				{
		
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(vWD_numID),8));
				}
				else if(_WDExpSelon0.opEgal("OPERATION"))
				{
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(vWD_numID),6));
				}
				else if(_WDExpSelon0.opEgal("OPERATION_RELEVE"))
				{
					vWD_sLvaleurRetourID.setValeur(WDAPIChaine.droite(new WDChaineU("0000000000").opPlus(WDAPIChaine.droite(vWD_numID,5)),6));
				}
				return vWD_sLvaleurRetourID;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_infoInternetNonConnectesupp() {
		initExecProcGlobale("infoInternetNonConnectesupp");
		try
		{
		
				// Switches off the hourglass cursor before showing the toast.
				WDAPIDivers.sablier(false);
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Vérifiez votre connexion réseau","Check your network connection")));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_fonctionnaliteNonDispo() {
		initExecProcGlobale("fonctionnaliteNonDispo");
		try
		{
		
				fWD_toastafficheLoc(new WDChaineU(WDChaineMultilangue.getString("Fonctionnalité non encore disponible","Functionality not yet available")),new WDEntier(1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_infoSessionDeconnecte() {
		initExecProcGlobale("infoSessionDeconnecte");
		try
		{
			
			WDObjet vWD_lmessage = new WDChaineU();
		
			WDAPIDivers.sablier(false);
			// The message depends on codeReponse in the global session state. Codes other than the
			// three below leave it empty, and the info dialog still opens with that empty text.
			WDObjet _WDExpSelon0 = GWDPMOBILEBANKING.vWD_gVarSessionEtat.get("codeReponse");
			if(_WDExpSelon0.opEgal("100201"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session non renseignée","Unspecified session"));
			}
			else if(_WDExpSelon0.opEgal("100202"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session inexistante","Session does not exist"));
			}
			else if(_WDExpSelon0.opEgal("100203"))
			{
				vWD_lmessage.setValeur(WDChaineMultilangue.getString("Session expirée","Session expired"));
			}
			
			WDAPIDialogue.info(vWD_lmessage.getString());
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns a random number between the adjusted bounds as a string, zero-padded and cut to
	 * vWD_longueurCoupe digits when that is positive. The bounds are written back into the
	 * argument objects: a start ≤ 0 becomes 1, an end ≤ 0 becomes 9999, and an end not above the
	 * start becomes start + 1000, so start 5 and end 3 gives end 1005.
	 */
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut,
			WDObjet vWD_valeurFin, WDObjet vWD_longueurCoupe) {
		initExecProcGlobale("valeurHasard");
		final WDObjet vWD_sNLnombreHasard = new WDChaineU();
		try
		{
			WDAPIVM.multitache(10);
		
			// Seeds the generator again on every call.
			WDAPIDiversSTD.initHasard();
		
			if(vWD_valeurDebut.opInfEgal(0))
			{
				vWD_valeurDebut.setValeur(1);
			}
			if(vWD_valeurFin.opInfEgal(0))
			{
				vWD_valeurFin.setValeur(9999);
			}
			if(vWD_valeurFin.opInfEgal(vWD_valeurDebut))
			{
				vWD_valeurFin.setValeur(vWD_valeurDebut.opPlus(1000));
			}
			vWD_sNLnombreHasard.setValeur(WDAPIDiversSTD.hasard(vWD_valeurDebut.getInt(),vWD_valeurFin.getInt()));
			if(vWD_longueurCoupe.opSup(0))
			{
				// Prefixes as many zeros as the length and keeps that many rightmost characters.
				// With length 4, 42 becomes 000042 and then 0042, while 123456 becomes 3456.
				vWD_sNLnombreHasard.setValeur(WDAPIChaine.droite(WDAPIChaine.complete(new WDChaineU(""),vWD_longueurCoupe.getInt(),"0")
						.opPlus(vWD_sNLnombreHasard), vWD_longueurCoupe.getInt()));
			}
			return vWD_sNLnombreHasard;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * The shorter overloads fill missing arguments with 1, 9999 and 4.
	 */
	public static WDObjet fWD_valeurHasard() {
		return fWD_valeurHasard(new WDEntier(1), new WDEntier(9999), new WDEntier(4));
	}
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut) {
		return fWD_valeurHasard(vWD_valeurDebut, new WDEntier(9999), new WDEntier(4));
	}
	public static WDObjet fWD_valeurHasard(WDObjet vWD_valeurDebut, WDObjet vWD_valeurFin)
	{
		return fWD_valeurHasard(vWD_valeurDebut, vWD_valeurFin, new WDEntier(4));
	}
	/**
	 * For RENA_AGENT or CAURIE_AGENT configurations, opens FEN_POP_Type_client as a child window
	 * and passes the parent on. Otherwise it sets the client type to E, and for
	 * PAYEMENT_PARTENAIRE_CLIENT it runs the choixtypeClient process of
	 * FEN_FINAM_Paiement_Partenaire; any other parent value only sets the type.
	 */
	public static void fWD_selectiontypeClient(WDObjet vWD_fenetreParent) {
		initExecProcGlobale("selectiontypeClient");
		try
		{
		
			WDObjet _WDExpSelon0 = GWDPMOBILEBANKING.vWD_W_CONFIG;
			if(_WDExpSelon0.opEgal("RENA_AGENT") || _WDExpSelon0.opEgal("CAURIE_AGENT"))
			{
				WDAPIFenetre.ouvreFille(GWDPMOBILEBANKING.ms_Project.mWD_FEN_POP_Type_client,new WDObjet[]{vWD_fenetreParent});
			}
			else
			{
				GWDPMOBILEBANKING.vWD_W_typeClient.setValeur("E");
				WDObjet _WDExpSelon1 = vWD_fenetreParent;
				if(_WDExpSelon1.opEgal("DEPOT_CLIENT"))
				{
					WDErreurManager.erreurGeneration("Erreur sur l'objet: COL_ProcéduresGlobales\r\n\tTraitement : selectiontypeClient (0)\r\n\tCode: 307\r\n\tMessage: L'élément 'FEN_FINAM_Depot' ne fait pas partie de la configuration courante.\r\n\tLigne : 9, Colonne : 22\r\n\r\n");
				}
				else if(_WDExpSelon1.opEgal("PAYEMENT_PARTENAIRE_CLIENT"))
				{
					WDAPIVM.executeTraitement(new WDChaineU("FEN_FINAM_Paiement_Partenaire.choixtypeClient"),10);
				}
			}
		
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Opens the window named by vWD_nomfenetre through WDAPIFenetre.utilise.
	 */
	public static void fWD_ouvrirFenetre(WDObjet vWD_nomfenetre) {
		initExecProcGlobale("ouvrirFenetre");
		try
		{
			WDAPIFenetre.utilise(vWD_nomfenetre);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Forwards to fWD_toastafficheLoc with a second argument of 1, the same form
	 * fonctionnaliteNonDispo uses.
	 */
	public static void fWD_toastafficheDebug(WDObjet vWD_l_message) {
		initExecProcGlobale("toastafficheDebug");
		try
		{
			fWD_toastafficheLoc(vWD_l_message,new WDEntier(1));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
