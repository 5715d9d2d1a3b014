package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.ui.misc.UiConstants;

/**
 * Représente une police de caractère résolue.<br>
 * Les instances créées via {@link FontFactory} sont mises en cache.
 */
public class ResolvedFont implements FontAttributes
{
	// Nom de la police (si vide : police par défaut)
	private String fontName;
	// Style de la police
	private int styleFlags;
	// Taille de la police
	private int size;

	public Typeface typeface;

	public ResolvedFont(String familyName,int style,int sizeValue)
	{
		fontName = familyName;
		styleFlags = style;
		size = sizeValue;

		int typefaceType = 0;
		if(isBold()) typefaceType = Typeface.BOLD;
		if(isItalic()) typefaceType |= Typeface.ITALIC;

		if(!StringUtil.isEmpty(fontName)) typeface = createTypeface(fontName,typefaceType);
		if(typeface == null) typeface = Typeface.defaultFromStyle(typefaceType);
	}

	private final static String[] STRINGS = new String[] {
		decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
		decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
		decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
		decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars(""))};

	/**
	 * Renvoie {@link Typeface} de la police de caractère demandée.
	 * 
	 * @param familyName
	 *            le nom de la police de caractère à rechercher.
	 * @param style
	 *            Type de police
	 * @return L'objet {@link Typeface} correspodant à la famille passée en
	 *         paramètre ou la police chargée depuis les ressources
	 */
	public final static Typeface createTypeface(String familyName,int style)
	{
		String tmp = null;
		String lowerName = familyName.toLowerCase();
		if(lowerName.startsWith(STRINGS[5]))
		{
			if(lowerName.startsWith(STRINGS[2]))
			{
				tmp = STRINGS[12];
			}
			else if(lowerName.startsWith(STRINGS[6]))
			{
				tmp = STRINGS[1];
			}
			else
			{
				tmp = STRINGS[0];
			}
		}
		if(lowerName.startsWith(STRINGS[3]))
		{
			int level = DeviceInfo.getSdkVersion();
			if(level >= SdkLevel.ICE_CREAM_SANDWICH.getNumero())
			{

				if(lowerName.startsWith(STRINGS[10]))
				{
					if(level >= SdkLevel.JELLY_BEAN.getNumero())
					{
						tmp = STRINGS[8];
					}
				}
				else if(lowerName.startsWith(STRINGS[11]))
				{
					if(level >= SdkLevel.JELLY_BEAN.getNumero())
					{
						tmp = STRINGS[9];
					}
				}
				else if(lowerName.startsWith(STRINGS[4]))
				{
					if(level >= SdkLevel.JELLY_BEAN_MR1.getNumero())
					{
						tmp = STRINGS[7];
					}
				}
				else
				{
					tmp = STRINGS[0];
				}
			}
		}
		Typeface tf = null;
		if(!StringUtil.isEmpty(tmp)) tf = Typeface.create(tmp,style);
		if(tf == null)
		{
			// Chargement de la police demandé
			tf = ResourceUtils.getTypeface(familyName);
		}
		return tf;
	}

	private static ResolvedFont DEFAULT_FONT = null;

	public static ResolvedFont getDefault()
	{
		if(DEFAULT_FONT == null)
		{
			DEFAULT_FONT = new ResolvedFont("",Typeface.NORMAL,10);
		}
		return DEFAULT_FONT;
	}

	private static String decode(char[] c)
	{
		int l = c.length;
		int k;
		int r;
		for(int i = 0;l > i;i++)
		{
			r = i % 5;
			switch(r)
			{
				case 0:
					k = 1;
					break;
				case 1:
					k = 117;
					break;
				case 2:
					k = 118;
					break;
				case 3:
					k = 55;
					break;
				default:
					k = 98;
					break;
			}
			c[i] = (char) (c[i] ^ k);
		}
		return new String(c).intern();
	}

	/**
	 * Prépare une chaîne sous forme de tableau de caractères avant son
	 * décodage.
	 * 
	 * @param s
	 *            chaîne à préparer
	 * @return un tableau de char corrigé.
	 */
	private static char[] prepareChars(String s)
	{
		char[] c = s.toCharArray();
		if(c.length == 1)
		{
			c[0] ^= 98;
		}
		return c;
	}

	/**
	 * Mesure la largeur d'un texte en fonction des caractéristiques
	 * graphiques de la police (Nom de police, taille, gras, italique,
	 * souligné)
	 * 
	 * @param sValue
	 *            Texte à mesurer
	 * @param textPaint
	 *            {@link Paint} à utiliser (un nouveau est créé si null)
	 * @return la largeur du texte arrondie à l'entier supérieur
	 */
	public final int measureTextWidth(String sValue,Paint textPaint)
	{
		if(textPaint == null)
		{
			textPaint = new Paint();
		}
		applyToPaint(textPaint);
		return (int) Math.ceil(textPaint.measureText(sValue));
	}

	public final int measureTextWidth(String sValue,View view)
	{
		Paint paint = null;
		if(view instanceof TextView)
		{
			paint = ((TextView) view).getPaint();
		}
		return measureTextWidth(sValue,paint);
	}

	public ResolvedFont deriveSize(float withSize)
	{
		return withSize != size ? FontFactory.createResolvedFont(fontName,withSize,styleFlags) : this;
	}

	public ResolvedFont deriveStyle(int withStyle)
	{
		return withStyle != styleFlags ? FontFactory.createResolvedFont(fontName,size,withStyle) : this;
	}

	public final void applyToPaint(Paint to)
	{

		int fontType = typeface.getStyle();
		to.setTypeface(typeface);
		fontType = ((isBold() ? Typeface.BOLD : 0) + (isItalic() ? Typeface.ITALIC : 0)) & ~ fontType;
		if((fontType & Typeface.BOLD) != 0)
		{
			to.setFakeBoldText(true);
		}
		else
		{
			to.setFakeBoldText(false);
		}
		if((fontType & Typeface.ITALIC) != 0)
		{
			// Applique un décalage matriciel de 25%
			to.setTextSkewX( - 0.25f);
		}
		else
		{
			to.setTextSkewX(0f);
		}
		
		to.setUnderlineText(isUnderline());
		to.setStrikeThruText(isStrikethrough());
		to.setTextSize(UiConstants.toPixels(getSize(),2));
	}

	public final void applyToRemoteViews(RemoteViews toView,int viewId)
	{
		toView.setFloat(viewId, STRINGS[14],getSize());
		int pfDescValue = 0;
		if(isStrikethrough()) pfDescValue = Paint.STRIKE_THRU_TEXT_FLAG;
		if(isUnderline()) pfDescValue |= Paint.UNDERLINE_TEXT_FLAG;
		toView.setInt(viewId, STRINGS[13], pfDescValue);
	}

	public final void applyToTextView(TextView view)
	{
		int tSize = (isBold() ? Typeface.BOLD : 0) + (isItalic() ? Typeface.ITALIC : 0);
		view.setTypeface(getTypeface(),tSize);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getSize());

		int currValue = view.getPaintFlags();
		int pfValue;
		if(isStrikethrough())
		{
			pfValue = currValue | Paint.STRIKE_THRU_TEXT_FLAG;
		}
		else
		{
			pfValue = currValue & ~ Paint.STRIKE_THRU_TEXT_FLAG;
		}
		if(isUnderline())
		{
			pfValue |= Paint.UNDERLINE_TEXT_FLAG;
		}
		else
		{
			pfValue &= ~ Paint.UNDERLINE_TEXT_FLAG;
		}
		if(currValue != pfValue)
		{
			view.setPaintFlags(pfValue);
		}
	}

	@Override
	public final boolean isUnderline()
	{
		return (styleFlags & STYLE_UNDERLINE) == STYLE_UNDERLINE;
	}

	@Override
	public final boolean isItalic()
	{
		return (styleFlags & STYLE_ITALIC) == STYLE_ITALIC;
	}

	@Override
	public final int getSize()
	{
		return size;
	}
	@Override
	public final boolean isStrikethrough()
	{
		return (styleFlags & STYLE_STRIKETHROUGH) == STYLE_STRIKETHROUGH;
	}
	@Override
	public final String getName()
	{
		return fontName;
	}
	@Override
	public final boolean isUnresolved()
	{
		return false;
	}
	@Override
	public final boolean isBold()
	{
		return (styleFlags & STYLE_BOLD) == STYLE_BOLD;
	}

	@Override
	public final int getStyleBits()
	{
		return styleFlags;
	}

	public final Typeface getTypeface()
	{
		return typeface;
	}
}
