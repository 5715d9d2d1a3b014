/*
 * Gives the program a readable message for a numeric response code. It accepts one argument and
 * only handles codes of exactly six characters, so every other input yields an empty string. A
 * text stored under the current user's parameters (GWDPMOBILEBANKING.vWD_W_CodeUser, key
 * "REPONSECODE" plus the code) is tried first, and the built-in if/else chain below is consulted
 * only when that lookup comes back empty. The procedure's runtime bookkeeping is bracketed by
 * initExecProcGlobale and finExecProcGlobale, the latter in a finally block so it runs on every
 * exit.
 */
package com.lanravex.pmobile_UFC_client.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

// Global procedures: turns a six-character response code into its description, looking first
// in the user's parameters (fWD_lectureParam) and falling back on the built-in texts.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

	/**
	 * Returns a WDObjet string that is never null here: either the stored parameter text, a
	 * built-in description, or "" when the code has the wrong length or is unknown. For example
	 * "200302" with no stored override gives "Solde du client insuffisant", while "20030" (five
	 * characters) or "999999" (unlisted) both give "".
	 */
	public static WDObjet fWD_getReponseDescription(WDObjet vWD_cod) {
		// Must run before anything else in the body; it is paired with finExecProcGlobale in the
		// finally clause, so a new early return or throw placed inside the try still leaves the
		// pair balanced.
		initExecProcGlobale("getReponseDescription");
		try {
			// Result holder, created as a WDChaineU and only ever assigned through setValeur, so
			// callers always receive this same object whatever branch was taken.
			WDObjet vWD_sDesc = new WDChaineU();

			// Converts the raw argument into the working code value through the framework's
			// parameter handling as parameter number 1; all later tests compare against this
			// converted value rather than the original vWD_cod.
			WDObjet vWD_sCodeReponse = WDParametre.traiterParametre(vWD_cod, 1, false, 16);

			// The empty default is what the caller sees for any input that fails the length test
			// or matches no branch, so callers can treat "" as "no description available".
			vWD_sDesc.setValeur("");

			// Length gate: every code in the table has six characters, so anything shorter or
			// longer skips both the parameter lookup and the table. Characters are counted as they
			// are, so a padded value such as " 10000" passes this test but then matches no literal
			// below and still returns "".
			if (WDAPIChaine.taille(vWD_sCodeReponse).opEgal(6)) {
				// The lookup key is built by concatenation, e.g. code "100101" becomes
				// "REPONSECODE100101". Whatever non-empty text comes back wins over the built-in
				// table, which lets a per-user setting replace any of the descriptions below,
				// including codes the table does not list.
				vWD_sDesc.setValeur(fWD_lectureParam(GWDPMOBILEBANKING.vWD_W_CodeUser, new WDChaineU("REPONSECODE").opPlus(vWD_sCodeReponse)));

				// Only an exactly empty result from the parameter lookup falls through to the
				// built-in descriptions; a stored value of a single space, for instance, would be
				// returned as is.
				if (vWD_sDesc.opEgal("")) {
					// First match wins and the branches are not in numeric order (300003 comes
					// after 300012, and the 1004xx codes follow the 3006xx ones), so before adding
					// a code search the whole chain for that literal rather than relying on its
					// position.
					if (vWD_sCodeReponse.opEgal("100000")) {
						// The branches down to code 200200 pass a French and an English text to
						// WDChaineMultilangue.getString, which returns the one for the current
						// language; from 200201 onward plain French literals are assigned, so
						// those descriptions are the same in every language.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session active / paramètres de session incorrects","Active Session / Invalid Session Settings"));
					} else if (vWD_sCodeReponse.opEgal("100001")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Utilisateur Inactif","Inactive user"));
					} else if (vWD_sCodeReponse.opEgal("100002")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Utilisateur expiré","Expired user"));
					} else if (vWD_sCodeReponse.opEgal("100003")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Erreur lors de l’exécution d’une requête","Error while executing a query"));
					} else if (vWD_sCodeReponse.opEgal("100004")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session inexistante","Session does not exist"));
					} else if (vWD_sCodeReponse.opEgal("100006")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Session inactive","Inactive session"));
					} else if (vWD_sCodeReponse.opEgal("100007")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Aucune journée active pour l’agence de l’utilisateur ayant ouvert la session.","No active day for the agency of the user who logged on."));
					} else if (vWD_sCodeReponse.opEgal("100008")) {
						// Codes 100008 and 100015 describe a missing regular client and a missing
						// tontine client respectively; the 3000xx block further down has its own
						// tontine-specific variants such as 300008.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Client inexistant","Non-existent client"));
					} else if (vWD_sCodeReponse.opEgal("100009")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Client déjà partie","Customer already gone"));
					} else if (vWD_sCodeReponse.opEgal("100010")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Devise du compte non renseignée","Currency of the unspecified account"));
					} else if (vWD_sCodeReponse.opEgal("100011")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Agent de terrain inexistant","Non-existent field agent"));
					} else if (vWD_sCodeReponse.opEgal("100012")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Aucune  caisse associée à l’agence de l’utilisateur connecté","No case associated with the agency of the user logged in"));
					} else if (vWD_sCodeReponse.opEgal("100013")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Paramétrage non renseigné","Setup not specified"));
					} else if (vWD_sCodeReponse.opEgal("100014")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("AGENT TERRAIN  Inexistant","FIELD AGENT Non-existent"));
					} else if (vWD_sCodeReponse.opEgal("100015")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("CLIENT TONTINE  inexistant","TONTINE CLIENT non-existent"));
					} else if (vWD_sCodeReponse.opEgal("100099")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Paramètres de connexion incorrecte","Incorrect connection settings"));
					} else if (vWD_sCodeReponse.opEgal("100101")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN client incorrect","Invalid client PIN"));
					} else if (vWD_sCodeReponse.opEgal("100201")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN AGENT TERRAIN incorrect","PIN FIELD AGENT incorrect"));
					} else if (vWD_sCodeReponse.opEgal("100300")) {
						// Not every entry is an error: 100300, 200000, 200200, 200300, 200400 and
						// several x00 codes further down carry success texts, so callers cannot
						// infer failure from a non-empty description.
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN correct client tontine","Correct PIN tontine client"));
					} else if (vWD_sCodeReponse.opEgal("100301")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("PIN CLIENT TONTINE incorrect","CLIENT PIN TONTINE incorrect"));
					} else if (vWD_sCodeReponse.opEgal("200000")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte existe","Account exists"));
					} else if (vWD_sCodeReponse.opEgal("200001")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte inexistant","Non-existent account"));
					} else if (vWD_sCodeReponse.opEgal("200101")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte bloqué partiellement","Partially blocked account"));
					} else if (vWD_sCodeReponse.opEgal("200102")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte bloqué totalement","Totally blocked account"));
					} else if (vWD_sCodeReponse.opEgal("200103")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Compte clôturé","Closed account"));
					} else if (vWD_sCodeReponse.opEgal("200200")) {
						vWD_sDesc.setValeur(WDChaineMultilangue.getString("Dépôt effectué avec succès","Deposit made successfully"));
					} else if (vWD_sCodeReponse.opEgal("200201")) {
						// Codes 200201, 200301 and 200401 map to the identical text, so the
						// description alone does not tell which operation (deposit, withdrawal or
						// transfer) produced the zero amount.
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200202")) {
						vWD_sDesc.setValeur("Solde de l’agent de terrain insuffisant");
					} else if (vWD_sCodeReponse.opEgal("200299")) {
						// The same retry message is used for 200299, 200399 and 200499, and a
						// slightly different spelling of it for the 3002xx to 3006xx "99" codes; a
						// caller needing to distinguish them must keep the code itself.
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200300")) {
						vWD_sDesc.setValeur("Retrait  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("200301")) {
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200302")) {
						vWD_sDesc.setValeur("Solde du client insuffisant");
					} else if (vWD_sCodeReponse.opEgal("200303")) {
						vWD_sDesc.setValeur("Dépassement du montant autorisé par opération");
					} else if (vWD_sCodeReponse.opEgal("200304")) {
						vWD_sDesc.setValeur("Dépassement du montant  maxi de retrait journalier autorisé");
					} else if (vWD_sCodeReponse.opEgal("200399")) {
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200400")) {
						vWD_sDesc.setValeur("Transfert  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("200401")) {
						vWD_sDesc.setValeur("Montant de l’opération = 0");
					} else if (vWD_sCodeReponse.opEgal("200402")) {
						vWD_sDesc.setValeur("Compte émetteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200403")) {
						vWD_sDesc.setValeur("Compte récepteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200404")) {
						vWD_sDesc.setValeur("Devise compte émetteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200405")) {
						vWD_sDesc.setValeur("Devise compte recepteur inexistant");
					} else if (vWD_sCodeReponse.opEgal("200406")) {
						vWD_sDesc.setValeur("Solde du compte emetteur < montantOpe");
					} else if (vWD_sCodeReponse.opEgal("200407")) {
						vWD_sDesc.setValeur("Compte émetteur = Récepteur");
					} else if (vWD_sCodeReponse.opEgal("200499")) {
						vWD_sDesc.setValeur("Opération non aboutit lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200501")) {
						vWD_sDesc.setValeur("Compte inexistant");
					} else if (vWD_sCodeReponse.opEgal("300001")) {
						vWD_sDesc.setValeur("Compte tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300002")) {
						vWD_sDesc.setValeur("Cycle existant");
					} else if (vWD_sCodeReponse.opEgal("300008")) {
						vWD_sDesc.setValeur("Client tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300009")) {
						vWD_sDesc.setValeur("Client tontine  déjà partie");
					} else if (vWD_sCodeReponse.opEgal("300010")) {
						vWD_sDesc.setValeur("Produit tontine inexistant");
					} else if (vWD_sCodeReponse.opEgal("300011")) {
						vWD_sDesc.setValeur("Paramétrage non disponible");
					} else if (vWD_sCodeReponse.opEgal("300012")) {
						vWD_sDesc.setValeur("Collecteur non renseigné ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("300003")) {
						vWD_sDesc.setValeur("Cycle inexistant");
					} else if (vWD_sCodeReponse.opEgal("300103")) {
						vWD_sDesc.setValeur("Compte   clôturé");
					} else if (vWD_sCodeReponse.opEgal("300201")) {
						vWD_sDesc.setValeur("Montant de l’opération tontine = 0");
					} else if (vWD_sCodeReponse.opEgal("300202")) {
						vWD_sDesc.setValeur("Aucun cycle en cours");
					} else if (vWD_sCodeReponse.opEgal("300203")) {
						vWD_sDesc.setValeur("Montant mise <= 0");
					} else if (vWD_sCodeReponse.opEgal("300204")) {
						vWD_sDesc.setValeur("Le montant de l’opération n’est pas un multiple de la mise");
					} else if (vWD_sCodeReponse.opEgal("300205")) {
						vWD_sDesc.setValeur("Montant de l’opération > restant à cotiser");
					} else if (vWD_sCodeReponse.opEgal("300206")) {
						vWD_sDesc.setValeur("Echéancier tontine non trouvée");
					} else if (vWD_sCodeReponse.opEgal("300200")) {
						vWD_sDesc.setValeur("Dépôts effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300299")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300603")) {
						vWD_sDesc.setValeur("N° cel déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("300601")) {
						vWD_sDesc.setValeur("Zone de collecte non paramétré pour l’agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("100401")) {
						vWD_sDesc.setValeur("N° de téléphone incorrect");
					} else if (vWD_sCodeReponse.opEgal("100402")) {
						vWD_sDesc.setValeur("Taille N° cel incorrect");
					} else if (vWD_sCodeReponse.opEgal("100403")) {
						vWD_sDesc.setValeur("Initial  N° cel incorrect");
					} else if (vWD_sCodeReponse.opEgal("100404")) {
						vWD_sDesc.setValeur("N° CEL déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("100405")) {
						vWD_sDesc.setValeur("Le client dispose déjà d'un N° cellulaire");
					} else if (vWD_sCodeReponse.opEgal("100406")) {
						vWD_sDesc.setValeur("N° cellulaire déjà associé à un client");
					} else if (vWD_sCodeReponse.opEgal("100407")) {
						vWD_sDesc.setValeur("Le client ne dispose pas de N° cellulaire");
					} else if (vWD_sCodeReponse.opEgal("100500")) {
						vWD_sDesc.setValeur("Habilitation disponiblet");
					} else if (vWD_sCodeReponse.opEgal("100501")) {
						vWD_sDesc.setValeur("Habilitation non disponible pour l'agent");
					} else if (vWD_sCodeReponse.opEgal("100502")) {
						vWD_sDesc.setValeur("Module non autorisé par l'institution");
					} else if (vWD_sCodeReponse.opEgal("200600")) {
						vWD_sDesc.setValeur("Adhésion effectuée avec succès");
					} else if (vWD_sCodeReponse.opEgal("200602")) {
						vWD_sDesc.setValeur("Gestionnaire non associé à un agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("200603")) {
						vWD_sDesc.setValeur("N° de téléphone déjà associé à un client donné");
					} else if (vWD_sCodeReponse.opEgal("200604")) {
						vWD_sDesc.setValeur("Nom du client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200605")) {
						vWD_sDesc.setValeur("Zone géographique non associé à un agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("200606")) {
						vWD_sDesc.setValeur("Code produit d’épargne non renseigné ou non autorisé pour l’adhésion");
					} else if (vWD_sCodeReponse.opEgal("200607")) {
						vWD_sDesc.setValeur("Profession non renseignée ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("200608")) {
						vWD_sDesc.setValeur("Nationnalité non renseignée ou inexistant");
					} else if (vWD_sCodeReponse.opEgal("200609")) {
						vWD_sDesc.setValeur("Date de naissance non renseignée ou invalide");
					} else if (vWD_sCodeReponse.opEgal("200610")) {
						vWD_sDesc.setValeur("Date de naissance antérieure à la journée en cours");
					} else if (vWD_sCodeReponse.opEgal("200611")) {
						vWD_sDesc.setValeur("Civilité incorrecte");
					} else if (vWD_sCodeReponse.opEgal("200612")) {
						vWD_sDesc.setValeur("Impossible de créer le compte du client");
					} else if (vWD_sCodeReponse.opEgal("200613")) {
						vWD_sDesc.setValeur("Impossible d’effectuer le dépôt initial");
					} else if (vWD_sCodeReponse.opEgal("200699")) {
						vWD_sDesc.setValeur("Impossible de valider l’adhésion (problème interne)");
					} else if (vWD_sCodeReponse.opEgal("300604")) {
						// 300604 repeats the text of 200604 for the tontine membership flow.
						vWD_sDesc.setValeur("Nom du client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("300602")) {
						vWD_sDesc.setValeur("Collecteur  non paramétré pour l’agent de terrain");
					} else if (vWD_sCodeReponse.opEgal("300699")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300600")) {
						vWD_sDesc.setValeur("Adhésion effectuée avec succès");
					} else if (vWD_sCodeReponse.opEgal("300400")) {
						vWD_sDesc.setValeur("Renouvellement de cycle effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300401")) {
						vWD_sDesc.setValeur("Durée cycle incorrecte");
					} else if (vWD_sCodeReponse.opEgal("300402")) {
						vWD_sDesc.setValeur("Périodicité de cotisation incorrecte");
					} else if (vWD_sCodeReponse.opEgal("300403")) {
						vWD_sDesc.setValeur("Nombre de jour incorrect");
					} else if (vWD_sCodeReponse.opEgal("300499")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("300500")) {
						vWD_sDesc.setValeur("Cloture  de cycle effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300700")) {
						vWD_sDesc.setValeur("Compte ouverte avec succès");
					} else if (vWD_sCodeReponse.opEgal("300701")) {
						vWD_sDesc.setValeur("Compte existe déjà");
					} else if (vWD_sCodeReponse.opEgal("300300")) {
						vWD_sDesc.setValeur("Retrait tontine  effectué avec succès");
					} else if (vWD_sCodeReponse.opEgal("300301")) {
						vWD_sDesc.setValeur("Montant de l’opération retrait tontine = 0");
					} else if (vWD_sCodeReponse.opEgal("300302")) {
						vWD_sDesc.setValeur("Solde disponible sur le compte tontine insuffisant ");
					} else if (vWD_sCodeReponse.opEgal("300399")) {
						vWD_sDesc.setValeur("Opération non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("400101")) {
						vWD_sDesc.setValeur("Compte non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400102")) {
						vWD_sDesc.setValeur("Montant non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400103")) {
						vWD_sDesc.setValeur("Numéro autorisation non renseigné");
					} else if (vWD_sCodeReponse.opEgal("400104")) {
						vWD_sDesc.setValeur("Opération inexistante");
					} else if (vWD_sCodeReponse.opEgal("400105")) {
						vWD_sDesc.setValeur("Opération déjà annulée");
					} else if (vWD_sCodeReponse.opEgal("100699")) {
						vWD_sDesc.setValeur("Adresse IP non renseignée");
					} else if (vWD_sCodeReponse.opEgal("200706")) {
						vWD_sDesc.setValeur("Code groupe inexistant");
					} else if (vWD_sCodeReponse.opEgal("200707")) {
						vWD_sDesc.setValeur("Code client n’est pas un groupement");
					} else if (vWD_sCodeReponse.opEgal("200708")) {
						vWD_sDesc.setValeur("Date d’affiliation du membre < date création du groupement");
					} else if (vWD_sCodeReponse.opEgal("200709")) {
						vWD_sDesc.setValeur("Date d’affiliation non renseignée ou invalide");
					} else if (vWD_sCodeReponse.opEgal("200710")) {
						vWD_sDesc.setValeur("Date d’affiliation antérieure à la journée en cours");
					} else if (vWD_sCodeReponse.opEgal("200701")) {
						vWD_sDesc.setValeur("Code Client non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200702")) {
						vWD_sDesc.setValeur("Cde membre  non renseigné");
					} else if (vWD_sCodeReponse.opEgal("200703")) {
						vWD_sDesc.setValeur("membre inexistant");
					} else if (vWD_sCodeReponse.opEgal("200704")) {
						vWD_sDesc.setValeur("Membre ayant déjà effectué une opération");
					} else if (vWD_sCodeReponse.opEgal("200799")) {
						vWD_sDesc.setValeur("Opération membre non aboutie lors de la validation. A reprendre");
					} else if (vWD_sCodeReponse.opEgal("200711")) {
						vWD_sDesc.setValeur("Membre existe déjà");
					} else if (vWD_sCodeReponse.opEgal("200712")) {
						vWD_sDesc.setValeur("Numéro manuel déjà associé à un membre");
					} else if (vWD_sCodeReponse.opEgal("200801")) {
						vWD_sDesc.setValeur("Autre Opération non autorisée");
					} else if (vWD_sCodeReponse.opEgal("200899")) {
						vWD_sDesc.setValeur("Autre Opération non aboutie lors de la validation. A reprendre");
					}
				}
			}

			// Returned from inside try, so finExecProcGlobale still runs after the return value
			// has been evaluated.
			return vWD_sDesc;
		} finally {
			// Runs on normal return and on any exception raised by the parameter conversion or the
			// lookup, closing the execution started by initExecProcGlobale.
			finExecProcGlobale();
		}

	}

}
