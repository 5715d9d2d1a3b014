package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.util.DoubleUtil;

import java.math.BigDecimal;

public class WDMonetaire extends WDTypeBase implements WDDataType {
	private BigDecimal montant;
	private static char[] prepareKey(final String str) {
		final char[] resultat = str.toCharArray();
		if (resultat.length == 1) {
			resultat[0] ^= 64;
		}
		return resultat;
	}

	private static String decodeStrings(final char[] tabAChanger) {
		final int nbElem = tabAChanger.length;
		for (int i = 0; nbElem > i; i++) {
			switch (i % 5) {
			case 0:
				tabAChanger[i] ^= 35;
				break;
			case 1:
				tabAChanger[i] ^= 66;
				break;
			case 2:
				tabAChanger[i] ^= 111;
				break;
			case 3:
				tabAChanger[i] ^= 72;
				break;
			default:
				tabAChanger[i] ^= 64;
			}
		}
		return new String(tabAChanger).intern();
	}

	private static final String[] texts = {
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")),
			decodeStrings(prepareKey("")) };

	public WDMonetaire() {
		montant = new BigDecimal(0);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(boolean bBool) {
		montant = (bBool) ? new BigDecimal(1) : new BigDecimal(0);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(double nombre) {
		montant = new BigDecimal(nombre);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(long nombre) {
		montant = new BigDecimal(nombre);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(int nombre) {
		montant = new BigDecimal(nombre);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Builds a currency from text, using the string type's own numeric
	 * conversion when the text is not a plain number.
	 */
	public WDMonetaire(String chaine) {
		BigDecimal b = null;
		try {
			Double.parseDouble(chaine);
			b = new BigDecimal(chaine);
		} catch (NumberFormatException e) {
			b = new BigDecimal(new WDChaine(chaine).getNumericValue());
		}
		montant = b;
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(final BigDecimal pMontant) {
		montant = pMontant;
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public WDMonetaire(WDObjet pObjet) {
		setValeur(pObjet);
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	protected double toDouble(WDObjet pValue) {
		double nRes = pValue.getDouble();
		return nRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean getBoolean() {
		try {
			return getInt() != 0;
		} catch (final NumberFormatException e) {
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getDate() {
		WDErreurManager.raiseError(Messages.formatTwoArgs(texts[7],
				Messages.formatNoArgsLookup(texts[0]),
				Messages.formatNoArgsLookup(texts[9])));
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getDateHeure() {
		WDErreurManager
		.raiseError(Messages.formatTwoArgs(texts[7],
				Messages.formatNoArgsLookup(texts[0]),
				Messages.formatNoArgsLookup(texts[8])));
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public double getDouble() {
		return montant.doubleValue();
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public long getDuree() {
		return montant.longValue();
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getHeure() {
		WDErreurManager
		.raiseError(Messages.formatTwoArgs(texts[7],
				Messages.formatNoArgsLookup(texts[0]),
				Messages.formatNoArgsLookup(texts[10])));
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public int getInt() {
		return montant.intValue();
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public long getLong() {
		return montant.longValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getMonetaire() {
		return montant;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getNomType() {
		return Messages.formatNoArgsLookup(texts[0]);
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getString() {
		return montant.stripTrailingZeros().toPlainString();
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public int getTypeVar() {
		return 10;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public String getTypeXMLPourSerialisation() {
		return texts[6];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDecimal() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean isMonetaire() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isNull() {
		return opEgal(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDTypeBase opDec() {
		montant = montant.subtract(BigDecimal.ONE);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opDiff(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) != 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) != 0;
			} else if (valeur.isReel()) {
				bRes = !DoubleUtil.nearlyEqual(getDouble(), valeur.getDouble());
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) != 0;
			} else {
				WDErreurManager
				.raiseError(Messages.formatMessage3(texts[2],
						texts[11],
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public WDTypeBase opDiv(WDObjet pValeur) {
		WDMonetaire wdRes = null;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isEntier() || valeur.isBooleen() || valeur.isReel()) {
				if (valeur.getDouble() == 0) {
					WDErreurManager.raiseError(Messages.formatNoArgs(texts[3]));
				} else {
					wdRes = new WDMonetaire(montant.divide(new BigDecimal(valeur.getValeur().getString()), 4));
				}
			} else if (valeur.isMonetaire()) {
				if (valeur.getDouble() == 0) {
					WDErreurManager.raiseError(Messages.formatNoArgs(texts[3]));
				} else {
					wdRes = new WDMonetaire(montant.divide(valeur.getMonetaire(), 4));
				}
			} else {
				WDErreurManager.raiseError(Messages.formatMessage3(texts[2],
						"",
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
			}
		} catch (final NumberFormatException e) {
			throw e;
		}
		return wdRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opEgal(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) == 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) == 0;
			} else if (valeur.isReel()) {
				bRes = DoubleUtil.nearlyEqual(getDouble(), valeur.getDouble());
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) == 0;
			} else {
				WDErreurManager
				.raiseError(Messages.formatMessage3(texts[2],
						"",
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDTypeBase opInc() {
		montant = montant.add(BigDecimal.ONE);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opInf(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) < 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) < 0;
			} else if (valeur.isReel()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) < 0;
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) < 0;
			} else {
				WDErreurManager
				.raiseError(Messages.formatMessage3(texts[2],
						"",
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opInfEgal(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) <= 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) <= 0;
			} else if (valeur.isReel()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) <= 0;
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) <= 0;
			} else {
				WDErreurManager
				.raiseError(Messages.formatMessage3(texts[2],
						texts[4],
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDTypeBase opMod(WDObjet pValeur) {
		WDEntier wdRes = null;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isEntier() || valeur.isReel() || valeur.isMonetaire()) {
				if (valeur.getInt() == 0) {
					WDErreurManager.raiseError(Messages.formatNoArgs(texts[3]));
				} else {
					wdRes = new WDEntier(getInt() % valeur.getInt());
				}
			} else {
				WDErreurManager.raiseError(Messages.formatMessage3(texts[2],
						texts[1],
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return wdRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDTypeBase opMoins(WDObjet pValeur) {
		WDMonetaire wdRes = null;
		WDObjet valeur = pValeur.getValeur();
		try {
			if (valeur.isEntier() || valeur.isBooleen() || valeur.isReel()) {
				wdRes = new WDMonetaire(montant.subtract(new BigDecimal(valeur.getValeur().getString())));
			} else if (valeur.isMonetaire()) {
				wdRes = new WDMonetaire(montant.subtract(valeur.getMonetaire()));
			} else {
				WDErreurManager.raiseError(Messages.formatMessage3(texts[2],
						"",
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
			}
		} catch (final NumberFormatException e) {
			throw e;
		}
		return wdRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDTypeBase opMoinsUnaire() {
		return new WDMonetaire(montant.negate());
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public WDTypeBase opMult(WDObjet pValeur) {
		WDMonetaire wdRes = null;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isEntier() || valeur.isBooleen() || valeur.isReel()) {
				wdRes = new WDMonetaire(montant.multiply(new BigDecimal(valeur.getValeur().getString())));
			} else if (valeur.isMonetaire()) {
				wdRes = new WDMonetaire(montant.multiply(valeur.getMonetaire()));
			} else {
				WDErreurManager.raiseError(Messages.formatMessage3(texts[2], "",
						Messages.formatNoArgsLookup(texts[0]), valeur.getNomType()));
			}
		} catch (final NumberFormatException e) {
			throw e;
		}
		return wdRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public WDTypeBase opPlus(WDObjet pValeur) {
		WDTypeBase wdRes = null;

		WDObjet valeur = pValeur.getValeur();
		try {
			if (valeur.isChaine() || valeur.isDate() || valeur.isHeure()) {
				wdRes = new WDChaine(getString() + valeur.getString());
			} else if (valeur.isMonetaire()) {
				wdRes = new WDMonetaire(montant.add(valeur.getMonetaire()));
			} else {
				wdRes = new WDMonetaire(montant.add(new BigDecimal(valeur.getValeur().getString())));
			}
		} catch (final NumberFormatException e) {
			throw e;
		}
		return wdRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opSup(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) > 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) > 0;
			} else if (valeur.isReel()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) > 0;
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) > 0;
			} else {
				WDErreurManager.raiseError(Messages.formatMessage3(texts[2],
						"",
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
 	@Override
	public boolean opSupEgal(WDObjet pValeur) {
		boolean bRes = true;

		WDObjet valeur = pValeur.getValeur();

		try {
			if (valeur.isChaine()) {
				bRes = getString().compareTo(valeur.getString()) >= 0;
			} else if (valeur.isEntier() || valeur.isBooleen()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) >= 0;
			} else if (valeur.isReel()) {
				bRes = montant.compareTo(new BigDecimal(valeur.getString())) >= 0;
			} else if (valeur.isMonetaire()) {
				bRes = montant.compareTo(valeur.getMonetaire()) >= 0;
			} else {
				WDErreurManager
				.raiseError(Messages.formatMessage3(texts[2],
						texts[5],
						Messages.formatNoArgsLookup(texts[0]),
						valeur.getNomType()));
				bRes = false;
			}

		} catch (final NumberFormatException e) {
			throw e;
		}
		return bRes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void razVariable() {
		montant = new BigDecimal(0);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void release() {
		montant = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValeur(final WDObjet pValeur) {
		montant = pValeur.getMonetaire();
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValeur(String pValeur) {
		montant = ByteUtils.stringToBigDecimal(pValeur);
		montant = montant.setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getJSONValue() {
		return montant;
	}
}
