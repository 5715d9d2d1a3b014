// Stand-in for the bank's P_MobileWebService server (the real one can't be had): SOAP 1.1 document/literal on 127.0.0.1, data from bank.txt, changes kept in memory.
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BankServer {
	static final String OK = "100000", WSDL = "src/main/res/raw/p_mobilewebservice_3.wsdl";
	static final DateTimeFormatter JJ = DateTimeFormatter.BASIC_ISO_DATE;

	static class User { String id, login, passe, pin, nom, question, reponse; boolean actif, agent; List<String> droits = new ArrayList<>(); }
	static class Compte { String id, idIdentite, num, nom, idProduit, nomProduit, idDevise, ouverture, statut; }
	static class Op { String id, idCompte, date, libelle; BigDecimal debit, credit; }
	static class Session { User user; long vu; }
	static class Refus extends RuntimeException { final String code; Refus(String code, String texte) { super(texte); this.code = code; } }

	final Map<String, User> clients = new LinkedHashMap<>(), agents = new LinkedHashMap<>();
	final Map<String, Compte> comptes = new LinkedHashMap<>();
	final List<Op> ops = new ArrayList<>();
	final Map<String, String[]> devises = new HashMap<>(), tarifs = new HashMap<>(), dossiers = new HashMap<>();
	final Map<String, String> typesOp = new HashMap<>(), partenaires = new LinkedHashMap<>(), empreintes = new HashMap<>();
	final List<String[]> rembs = new ArrayList<>();
	final Map<String, Session> sessions = new HashMap<>();
	final SecureRandom hasard = new SecureRandom();
	/** Idle time after which a session answers 100203. */
	public long idleMillis = 15 * 60_000L;
	int seqOp;
	HttpServer http;

	BankServer(List<String> lignes) {
		for (String l : lignes) {
			if (l.isBlank() || l.startsWith("#")) continue;
			String[] f = l.split("\\|", -1);
			switch (f[0]) {
			case "devise": devises.put(f[1], f); break;
			case "client": case "agent":
				User u = new User();
				u.id = f[1]; u.login = f[2]; u.passe = f[3]; u.pin = f[4]; u.nom = f[5]; u.actif = f[6].equals("1"); u.agent = f[0].equals("agent");
				if (!f[7].isEmpty()) u.droits.addAll(Arrays.asList(f[7].split(",")));
				(u.agent ? agents : clients).put(u.id, u);
				break;
			case "compte":
				Compte c = new Compte();
				c.id = f[1]; c.idIdentite = f[2]; c.num = f[3]; c.nom = f[4]; c.idProduit = f[5]; c.nomProduit = f[6]; c.idDevise = f[7]; c.ouverture = f[8]; c.statut = f[9];
				comptes.put(c.id, c);
				break;
			case "op": ecrire(f[1], f[2], f[3], new BigDecimal(f[4]), new BigDecimal(f[5])); break;
			case "typeop": typesOp.put(f[1], f[2]); break;
			case "tarif": tarifs.put(f[1] + "|" + f[2], f); break;
			case "partenaire": partenaires.put(f[1], f[2]); break;
			case "dossier": dossiers.put(f[1], f); break;
			case "remb": rembs.add(f); break;
			default: throw new IllegalArgumentException(l);
			}
		}
	}

	/** Starts the server on 127.0.0.1:port (0 = a free port) with stubs/bankserver/bank.txt. */
	public static BankServer start(int port) throws IOException { return start(port, null); }

	public static BankServer start(int port, String fichier) throws IOException {
		BankServer b = new BankServer(Files.readAllLines(Path.of(fichier != null ? fichier : "stubs/bankserver/bank.txt"), StandardCharsets.UTF_8));
		b.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		b.http.createContext("/", b::traiter);
		b.http.start();
		return b;
	}

	public int getPort() { return http.getAddress().getPort(); }

	public void stop() { http.stop(0); }

	/** Arguments: port (0 = a free one), optional data file. Prints the bound port. */
	public static void main(String[] args) throws IOException {
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null).getPort());
	}

	void traiter(HttpExchange x) throws IOException {
		try {
			int statut = 200;
			byte[] rep;
			if (x.getRequestMethod().equals("GET")) {
				String q = x.getRequestURI().getQuery();
				boolean wsdl = q != null && q.equalsIgnoreCase("wsdl") && Files.exists(Path.of(WSDL));
				rep = wsdl ? Files.readAllBytes(Path.of(WSDL)) : "P_MobileWebService".getBytes(StandardCharsets.UTF_8);
				x.getResponseHeaders().set("Content-Type", wsdl ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
			} else {
				String corps;
				try {
					corps = repondre(x.getRequestBody());
				} catch (Exception e) {
					statut = 500;
					corps = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + xml(String.valueOf(e)) + "</faultstring></soap:Fault>";
				}
				rep = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
						+ corps + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
				x.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			}
			x.sendResponseHeaders(statut, rep.length);
			x.getResponseBody().write(rep);
		} finally {
			x.close();
		}
	}

	/** Reads the envelope, runs the operation named by the Body's element, writes opResponse. */
	String repondre(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element body = (Element) f.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "Body").item(0);
		Element el = enfant(body);
		String op = el.getLocalName();
		Map<String, String> q = new HashMap<>();
		for (Element p = enfant(el); p != null; p = suivant(p)) q.put(p.getLocalName(), p.getTextContent().trim());
		Object r;
		try {
			r = executer(op, q);
		} catch (Refus e) {
			r = refus(op, e);
		}
		StringBuilder s = new StringBuilder("<tns:" + op + "Response xmlns:tns=\"urn:P_MobileWebService\">");
		for (Object o : r instanceof List ? (List<?>) r : List.of(r)) {
			s.append('<').append(op).append("Result>");
			if (o instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) s.append('<').append(e.getKey()).append('>').append(xml((String) e.getValue())).append("</").append(e.getKey()).append('>');
			else s.append(xml((String) o));
			s.append("</").append(op).append("Result>");
		}
		return s.append("</tns:").append(op).append("Response>").toString();
	}

	static Element enfant(Node n) { Node c = n.getFirstChild(); while (c != null && !(c instanceof Element)) c = c.getNextSibling(); return (Element) c; }

	static Element suivant(Node n) { Node c = n.getNextSibling(); while (c != null && !(c instanceof Element)) c = c.getNextSibling(); return (Element) c; }

	static String xml(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

	static Map<String, String> map(String... kv) { Map<String, String> m = new LinkedHashMap<>(); for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]); return m; }

	static Map<String, String> rep(String code, String texte, String reference) { return map("codeReponse", code, "descriptReponse", texte, "referenceReponse", reference); }

	static String mt(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

	static BigDecimal montant(String s) {
		try { return new BigDecimal(s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
	}

	/** The answer an operation gives when it is refused: its own result shape carrying the code. */
	static Object refus(String op, Refus e) {
		switch (op) {
		case "wSessionEtat": return e.code;
		case "wReleveCompteNew": return List.of(map("codeReponse", e.code, "descriptionReponse", e.getMessage()));
		case "wComptes": case "wTableauAmortissement": case "wTableauRemboursement": return List.of();
		case "wInfoIdentite": return map("nom", "");
		case "wListOptionMenu": case "wListePartenaire": return List.of(rep(e.code, e.getMessage(), ""));
		default: return rep(e.code, e.getMessage(), "");
		}
	}

	User session(String jeton) {
		if (jeton.isEmpty()) throw new Refus("100201", "Session non renseignée");
		Session s = sessions.get(jeton);
		if (s == null) throw new Refus("100202", "Session inexistante");
		long t = System.currentTimeMillis();
		if (t - s.vu > idleMillis) { sessions.remove(jeton); throw new Refus("100203", "Session expirée"); }
		s.vu = t;
		return s.user;
	}

	/** An open account of the session's client, else the code given (200001; 200402/200403 for the transfer's two sides). */
	Compte compte(User u, String id, String code) {
		Compte c = comptes.get(id);
		if (c == null || u.agent || !c.idIdentite.equals(u.id) || c.statut.equals("C")) throw new Refus(code, "Compte inexistant");
		return c;
	}

	void pin(User u, String pin) { if (u.agent || !u.pin.equals(pin)) throw new Refus("100101", "PIN client incorrect"); }

	User agent(String code) {
		User a = agents.get(code);
		if (a == null || !a.actif) throw new Refus("100011", "Agent de terrain inexistant");
		return a;
	}

	BigDecimal solde(Compte c) {
		BigDecimal s = BigDecimal.ZERO;
		for (Op o : ops) if (o.idCompte.equals(c.id)) s = s.add(o.credit).subtract(o.debit);
		return s;
	}

	/** Checks that the account may be debited of amount + commission (zero-amount and balance codes given by the caller). */
	void debit(Compte c, BigDecimal m, BigDecimal com, String codeZero, String codeSolde) {
		if (m.signum() <= 0) throw new Refus(codeZero, "Montant de l’opération = 0");
		if (c.statut.equals("P")) throw new Refus("200101", "Compte bloqué partiellement");
		if (c.statut.equals("T")) throw new Refus("200102", "Compte bloqué totalement");
		if (solde(c).compareTo(m.add(com)) < 0) throw new Refus(codeSolde, "Solde du client insuffisant");
	}

	/** Commission from the tariff of the operation type in the account's currency: max(amount × percent / 100, minimum); 0 without a tariff. */
	BigDecimal commission(String type, Compte c, BigDecimal m) {
		String[] t = tarifs.get(type + "|" + c.idDevise);
		if (t == null || m.signum() <= 0) return BigDecimal.ZERO;
		return m.multiply(new BigDecimal(t[3])).divide(BigDecimal.valueOf(100)).max(new BigDecimal(t[4])).setScale(2, RoundingMode.HALF_UP);
	}

	String ecrire(String idCompte, String date, String libelle, BigDecimal debit, BigDecimal credit) {
		Op o = new Op();
		o.id = String.valueOf(++seqOp); o.idCompte = idCompte; o.date = date; o.libelle = libelle; o.debit = debit; o.credit = credit;
		ops.add(o);
		return o.id;
	}

	/** Debits amount and commission today; returns the operation id. */
	String debiter(Compte c, String libelle, BigDecimal m, BigDecimal com) {
		String jour = LocalDate.now().format(JJ), id = ecrire(c.id, jour, libelle, m, BigDecimal.ZERO);
		if (com.signum() > 0) ecrire(c.id, jour, "Commission " + libelle, com, BigDecimal.ZERO);
		return id;
	}

	String[] dossier(User u, String num) {
		String[] d = dossiers.get(num);
		if (d == null || u.agent || !d[2].equals(u.id)) throw new Refus("200001", "Dossier inexistant");
		return d;
	}

	Object executer(String op, Map<String, String> q) {
		for (String k : List.of("sSession", "sPin")) q.putIfAbsent(k, "");
		if (op.equals("wSessionOuverture")) {
			for (User u : (q.getOrDefault("sTypeConnexion", "").equalsIgnoreCase("A") ? agents : clients).values()) {
				if (!u.login.equals(q.get("sLogin")) || !u.passe.equals(q.get("sPasse"))) continue;
				if (!u.actif) return "100001";
				byte[] b = new byte[16];
				hasard.nextBytes(b);
				String jeton = HexFormat.of().formatHex(b);
				Session s = new Session();
				s.user = u; s.vu = System.currentTimeMillis();
				sessions.put(jeton, s);
				return jeton;
			}
			return "100099";
		}
		if (op.equals("wTrouverDevise")) {
			String[] d = devises.getOrDefault(q.getOrDefault("nIdDevise", ""), new String[] { "", "", "", "" });
			return map("idDevise", d[1], "nomCourt", d[2], "nomLong", d[3]);
		}
		User u = session(q.get("sSession"));
		BigDecimal m = montant(q.getOrDefault("mMontant", ""));
		switch (op) {
		case "wSessionEtat": return OK;
		case "wVerifierSession": return rep(OK, "Session active", u.id);
		case "wComptes": {
			List<Object> l = new ArrayList<>();
			boolean retrait = "RETRAIT".equalsIgnoreCase(q.get("sTypeOperation"));
			for (Compte c : comptes.values())
				if (!u.agent && c.idIdentite.equals(u.id) && u.id.equals(q.get("nIdIdentite")) && !c.statut.equals("C") && (!retrait || c.statut.equals("A")))
					l.add(map("idCompte", c.id, "numCpte", c.num, "nomCompte", c.nom, "nomProduit", c.nomProduit, "idProduit", c.idProduit, "idDevise", c.idDevise, "dateOuverture", c.ouverture));
			return l;
		}
		case "wSoldeCompte": return rep(OK, "", mt(solde(compte(u, q.get("sIdCompte"), "200001"))));
		case "wReleveCompteNew": {
			Compte c = compte(u, q.get("sIdCompte"), "200001");
			String debut = q.getOrDefault("sDateDebut", ""), fin = q.getOrDefault("sDateFin", "");
			List<Op> l = new ArrayList<>();
			for (Op o : ops)
				if (o.idCompte.equals(c.id) && o.date.compareTo(debut) >= 0 && (fin.isEmpty() || o.date.compareTo(fin) <= 0)) l.add(o);
			l.sort(Comparator.comparing((Op o) -> o.date).thenComparingInt(o -> Integer.parseInt(o.id)));
			List<Object> r = new ArrayList<>();
			for (Op o : l)
				r.add(map("idOperation", o.id, "dateOperation", o.date, "descriptionOperation", o.libelle, "montantDebit", mt(o.debit), "montantCredit", mt(o.credit),
						"codeReponse", OK, "descriptionReponse", "", "ordretrie", String.valueOf(r.size() + 1)));
			return r;
		}
		case "wTableauAmortissement": {
			String[] d = dossier(u, q.get("sIdDossier"));
			BigDecimal reste = new BigDecimal(d[3]), taux = new BigDecimal(d[4]);
			int n = Integer.parseInt(d[5]);
			BigDecimal part = reste.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
			LocalDate ech = LocalDate.parse(d[6], JJ);
			List<Object> r = new ArrayList<>();
			for (int i = 1; i <= n; i++, ech = ech.plusMonths(1)) {
				BigDecimal interet = reste.multiply(taux).divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP), cap = i == n ? reste : part;
				reste = reste.subtract(cap);
				r.add(map("numeroDossier", d[1], "numOrdre", String.valueOf(i), "dateEcheance", ech.format(JJ), "capital", mt(cap), "capitalRestantDu", mt(reste),
						"interet", mt(interet), "commission", "0.00", "epargne", "0.00", "totalRembourse", mt(cap.add(interet)), "rembourseAnticipe", "0.00"));
			}
			return r;
		}
		case "wTableauRemboursement": {
			String num = dossier(u, q.get("sIdDossier"))[1];
			List<Object> r = new ArrayList<>();
			for (String[] f : rembs)
				if (f[1].equals(num)) r.add(map("numeroDossier", f[1], "numeroTransaction", f[2], "dateEcheance", f[3], "dateRem", f[4], "capitalRemb", f[5], "interetRemb", f[6]));
			return r;
		}
		case "wInfoIdentite": return map("nom", u.id.equals(q.get("nIdIdentite")) ? u.nom : "");
		case "wListOptionMenu": {
			List<Object> r = new ArrayList<>();
			for (String d : u.droits) r.add(rep(OK, "", d));
			return r;
		}
		case "wVerifPinClient":
			if (!u.id.equals(q.get("sIdIdentite"))) throw new Refus("100008", "Client inexistant");
			pin(u, q.get("sPin"));
			return rep(OK, "PIN correct", "");
		case "wVerifPinAgent":
			if (!u.agent || !u.pin.equals(q.get("sPin"))) throw new Refus("100201", "PIN agent de terrain incorrect");
			return rep(OK, "PIN correct", "");
		case "wAgentIdentite": return rep(OK, "", agent(q.get("sCodeAgent")).nom);
		case "wTypeOperationParam": {
			String t = typesOp.get(q.get("sCodeOperation"));
			if (t == null) throw new Refus("100013", "Paramétrage non renseigné");
			return rep(OK, "", t);
		}
		case "wMontantCommission": {
			Compte c = compte(u, q.get("nIdCompte"), "200001");
			if (!typesOp.containsValue(q.get("nTypeOperation"))) throw new Refus("100013", "Paramétrage non renseigné");
			if (m.signum() <= 0) throw new Refus("200301", "Montant de l’opération = 0");
			return rep(OK, "", mt(commission(q.get("nTypeOperation"), c, m)));
		}
		case "wRetraitInitie": {
			Compte c = compte(u, q.get("sIdCompte"), "200001");
			User a = agent(q.get("sCodeAgent"));
			pin(u, q.get("sPin"));
			BigDecimal com = commission(typesOp.get("RETRAIT_CLIENT"), c, m);
			debit(c, m, com, "200301", "200302");
			return rep(OK, "Retrait effectué avec succès", "RT" + debiter(c, "Retrait agent " + a.id, m, com));
		}
		case "wEmpreinteEnregistre": {
			String id = q.get("sIdMobile");
			if (!u.agent && !u.id.equals(id)) throw new Refus("100008", "Client inexistant");
			if (q.getOrDefault("sTemplate", "").isEmpty()) throw new Refus("100013", "Empreinte non renseignée");
			if (empreintes.putIfAbsent(id + "|" + q.get("sDoigt") + "|" + q.get("sMain"), q.get("sTemplate")) != null) throw new Refus("200711", "Empreinte déjà enregistrée");
			return rep(OK, "Empreinte enregistrée", "");
		}
		case "wTransfertCompte": {
			Compte src = compte(u, q.get("sIdCompteSource"), "200402"), dst = compte(u, q.get("sIdCompteDest"), "200403");
			if (src == dst) throw new Refus("200407", "Compte émetteur = Récepteur");
			if (dst.statut.equals("T")) throw new Refus("200102", "Compte bloqué totalement");
			pin(u, q.get("sPin"));
			BigDecimal com = commission(typesOp.get("TRANSFERT_COMPTE"), src, m);
			debit(src, m, com, "200401", "200406");
			// credited in the destination's currency through each currency's value in XOF
			BigDecimal credit = m.multiply(new BigDecimal(devises.get(src.idDevise)[4])).divide(new BigDecimal(devises.get(dst.idDevise)[4]), 2, RoundingMode.HALF_UP);
			String id = debiter(src, "Transfert vers " + dst.num, m, com);
			ecrire(dst.id, LocalDate.now().format(JJ), "Transfert de " + src.num, BigDecimal.ZERO, credit);
			return rep(OK, "Transfert effectué avec succès", "TR" + id);
		}
		case "wMiseADisposition": {
			Compte c = compte(u, q.get("sIdCompte"), "200001");
			String nom = q.getOrDefault("sNomBeneficiaire", ""), tel = q.getOrDefault("sTelBeneficiaire", "");
			if (nom.isEmpty()) throw new Refus("200604", "Nom du bénéficiaire non renseigné");
			if (!tel.matches("\\+?\\d{8,15}")) throw new Refus("100401", "N° de téléphone incorrect");
			pin(u, q.get("sPin"));
			BigDecimal com = commission(typesOp.get("MISE_A_DISPOSITION"), c, m);
			debit(c, m, com, "200301", "200302");
			debiter(c, "Mise à disposition " + nom + " " + tel, m, com);
			return rep(OK, "Mise à disposition effectuée", String.format("%08d", hasard.nextInt(100_000_000)));
		}
		case "wListePartenaire": {
			List<Object> r = new ArrayList<>();
			for (Map.Entry<String, String> e : partenaires.entrySet()) r.add(rep(OK, e.getValue(), e.getKey()));
			return r;
		}
		case "wPaiementPartenaire": {
			Compte c = compte(u, q.get("sIdCompte"), "200001");
			String partenaire = partenaires.get(q.get("nIdPartenaire")), facture = q.getOrDefault("sRefFacture", "");
			if (partenaire == null) throw new Refus("200403", "Partenaire inexistant");
			if (facture.isEmpty()) throw new Refus("100013", "Référence de facture non renseignée");
			pin(u, q.get("sPin"));
			BigDecimal com = commission(typesOp.get("PAIEMENT_PARTENAIRE"), c, m);
			debit(c, m, com, "200301", "200302");
			return rep(OK, "Paiement effectué", "PP" + debiter(c, "Paiement " + partenaire + " " + facture, m, com));
		}
		case "wChangerMotDePasse":
			if (!u.passe.equals(q.get("sAncien"))) throw new Refus("100099", "Ancien mot de passe incorrect");
			if (q.getOrDefault("sNouveau", "").isEmpty()) throw new Refus("100013", "Nouveau mot de passe non renseigné");
			u.passe = q.get("sNouveau");
			return rep(OK, "Mot de passe modifié", "");
		case "wChangerPin":
			if (!u.pin.equals(q.get("sAncienPin"))) throw new Refus("100101", "PIN client incorrect");
			if (!q.getOrDefault("sNouveauPin", "").matches("\\d{4,}")) throw new Refus("100013", "Nouveau PIN incorrect (4 chiffres au moins)");
			u.pin = q.get("sNouveauPin");
			return rep(OK, "PIN modifié", "");
		case "wModifierQuestion":
			if (q.getOrDefault("sQuestion", "").isEmpty() || q.getOrDefault("sReponse", "").isEmpty()) throw new Refus("100013", "Question ou réponse non renseignée");
			u.question = q.get("sQuestion");
			u.reponse = q.get("sReponse");
			return rep(OK, "Question secrète modifiée", "");
		default: throw new IllegalArgumentException("unknown operation " + op);
		}
	}
}
