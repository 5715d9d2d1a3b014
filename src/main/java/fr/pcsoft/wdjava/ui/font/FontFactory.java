package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class FontFactory
{
	public final static float sizeToFloat(int px,Champ table)
	{
		float s = Math.round(px * 1.3333334F);
		return table != null && table.getDisplayUnitWL() == 1
			|| table == null && !WDProjet.getInstance().isUniteAffichageLogique() ? s * 2 : s;
	}
	public final static int floatToSize(float s,Champ table)
	{
		s = Math.round(s * 0.75F);
		return (int) (table != null && table.getDisplayUnitWL() == 1
			|| table == null && !WDProjet.getInstance().isUniteAffichageLogique() ? s / 2 : s);
	}
	public final static FontAttributes createFont(String family,float point,int style,int exists)
	{
		FontAttributes f = null;
		if(exists != 0)
		{
			if(exists == 63)
			{
				f = createResolvedFont(family,point,style);
			}
			else
			{
				f = new FontDescriptor(family,
					point,
					(style & FontAttributes.STYLE_BOLD) > 0,
					(style & FontAttributes.STYLE_ITALIC) > 0,
					(style & FontAttributes.STYLE_UNDERLINE) > 0,
					(style & FontAttributes.STYLE_STRIKETHROUGH) > 0,
					exists);
			}
		}
		return f;
	}
	public final static ResolvedFont createResolvedFont(String family,float point,int style)
	{
		return getCached(family,Math.round(point),style);
	}

	public final static HashMap<Integer,WeakReference<ResolvedFont>> cache = new HashMap<Integer,WeakReference<ResolvedFont>>(10);
	private final static ResolvedFont getCached(String family,int point,int style)
	{
		ResolvedFont f = null;
		// Clé de cache combinant le nom, la taille et le style
		int key = family.hashCode() ^ point << 8 ^ style;
		WeakReference<ResolvedFont> ref = cache.get(key);
		WeakReference<ResolvedFont> tmpRef;
		if(ref != null)
		{
			f = ref.get();
			if(f != null) return f;
		}
		f = new ResolvedFont(family,style,point);
		cache.put(key,new WeakReference<ResolvedFont>(f));
		int cacheSize = cache.size();
		// Effectue un nettoyage du cache quand sa taille est un multiple de 5
		if(cacheSize % 5 == 0)
		{
			int refKey;
			Iterator<Integer> it = cache.keySet().iterator();
			while(it.hasNext())
			{
				refKey = it.next();
				tmpRef = cache.get(refKey);
				if(tmpRef.get() == null)
				{
					// Le GC a fait son travail , on peut supprimer la clé
					it.remove();
				}
			}
		}
		return f;
	}
}
