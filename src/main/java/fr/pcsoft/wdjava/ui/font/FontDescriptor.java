package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.BitFlags;
import fr.pcsoft.wdjava.ui.style.StyleElement;

public class FontDescriptor implements FontAttributes
{
	private final static int BIT_BOLD = 0;
	private final static int BIT_ITALIC = 1;
	private final static int BIT_UNDERLINE = 2;
	private final static int BIT_STRIKE = 3;

	private String fontName = "";
	private int size = 0;
	private int flags = 0;

	private int changeMask = 0;

	public FontDescriptor(String name,double pointSize,boolean bold,boolean italic,boolean underline,boolean strike,int exists)
	{
		fontName = name;
		size = (int) pointSize;

		flags = BitFlags.setBit(flags,BIT_BOLD,bold);
		flags = BitFlags.setBit(flags,BIT_ITALIC,italic);
		flags = BitFlags.setBit(flags,BIT_UNDERLINE,underline);
		flags = BitFlags.setBit(flags,BIT_STRIKE,strike);

		changeMask = exists;
	}

	public ResolvedFont resolve(StyleElement parent)
	{
		// 63 : tous les attributs sont définis
		if(changeMask != 63)
		{
			String _name = fontName;
			float _size = size;
			int _style = flags;
			int _mask = changeMask;
			StyleElement p = parent.getParent();
			FontAttributes inherited = null;
			// Remonte la hiérarchie des styles jusqu'à ce que tous les attributs soient définis
			while(true)
			{
				inherited = p != null ? (FontAttributes) p.getProperty(4,false) : ResolvedFont.getDefault();
				if(inherited != null)
				{
					if(!inherited.isUnresolved())
					{
						if(_mask == 0) return (ResolvedFont) inherited;
						if(!BitFlags.hasFlag(_mask,1)) _name = inherited.getName();
						if(!BitFlags.hasFlag(_mask,32)) _size = inherited.getSize();
						if(!BitFlags.hasFlag(_mask,2))
							_style = BitFlags.setBit(_style,BIT_BOLD,inherited.isBold());
						if(!BitFlags.hasFlag(_mask,4))
							_style = BitFlags.setBit(_style,BIT_ITALIC,inherited.isItalic());
						if(!BitFlags.hasFlag(_mask,16))
							_style = BitFlags.setBit(_style,BIT_STRIKE,inherited.isStrikethrough());
						if(!BitFlags.hasFlag(_mask,8))
							_style = BitFlags.setBit(_style,BIT_UNDERLINE,inherited.isUnderline());
						return FontFactory.createResolvedFont(_name,_size,_style);
					}
					FontDescriptor d = ((FontDescriptor) inherited);
					if(!BitFlags.hasFlag(_mask,1) && d.isNameChanged())
					{
						_name = d.getName();
						_mask ++ ;
					}
					if(!BitFlags.hasFlag(_mask,32) && d.isSizeChanged())
					{
						_size = d.getSize();
						_mask += 32;
					}
					if(!BitFlags.hasFlag(_mask,2) && d.isBoldChanged())
					{
						_style = BitFlags.setBit(_style,BIT_BOLD,d.isBold());
						_mask += 2;
					}
					if(!BitFlags.hasFlag(_mask,4) && d.isItalicChanged())
					{
						_style = BitFlags.setBit(_style,BIT_ITALIC,d.isItalic());
						_mask += 4;
					}
					if(!BitFlags.hasFlag(_mask,8) && d.isUnderlineChanged())
					{
						_style = BitFlags.setBit(_style,BIT_UNDERLINE,d.isUnderline());
						_mask += 8;
					}
					if(!BitFlags.hasFlag(_mask,16) && d.isStrikeChanged())
					{
						_style = BitFlags.setBit(_style,BIT_STRIKE,d.isStrikethrough());
						_mask += 16;
					}
					if(_mask == 63) return FontFactory.createResolvedFont(_name,_size,_style);
				}
				p = p.getParent();
			}
		}
		return FontFactory.createResolvedFont(getName(),getSize(),getStyleBits());
	}

	public final void setSize(float ptSize)
	{
		this.size = (int) ptSize;
		if(!isSizeChanged()) changeMask += 32;
	}
	public final void setName(String name)
	{
		this.fontName = name;
		if(!isNameChanged()) changeMask++;
	}
	public final void setUnderline(boolean underline)
	{
		flags = BitFlags.setBit(flags,BIT_UNDERLINE,underline);
		if(!isUnderlineChanged()) changeMask += 8;
	}
	@Override
	public final boolean isUnderline()
	{
		return BitFlags.isBitSet(flags,BIT_UNDERLINE);
	}
	public final void setItalic(boolean italic)
	{
		flags = BitFlags.setBit(flags,BIT_ITALIC,italic);
		if(!isItalicChanged()) changeMask += 4;
	}

	@Override
	public final boolean isItalic()
	{
		return BitFlags.isBitSet(flags,BIT_ITALIC);
	}

	@Override
	public final int getSize()
	{
		return size;
	}
	public final void setBold(boolean bold)
	{
		flags = BitFlags.setBit(flags,BIT_BOLD,bold);
		if(!isBoldChanged()) changeMask += 2;
	}
	public final void setStrikethrough(boolean strike)
	{
		flags = BitFlags.setBit(flags,BIT_STRIKE,strike);
		if(!isStrikeChanged()) changeMask += 16;
	}
	@Override
	public final boolean isStrikethrough()
	{
		return BitFlags.isBitSet(flags,BIT_STRIKE);
	}

	@Override
	public final String getName()
	{
		return fontName;
	}
	@Override
	public boolean isUnresolved()
	{
		return true;
	}
	@Override
	public final boolean isBold()
	{
		return BitFlags.isBitSet(flags,BIT_BOLD);
	}

	@Override
	public final int getStyleBits()
	{
		int res = STYLE_NONE;
		if(isBold()) res = STYLE_BOLD;
		if(isItalic()) res += STYLE_ITALIC;
		if(isUnderline()) res += STYLE_UNDERLINE;
		if(isStrikethrough()) res += STYLE_STRIKETHROUGH;
		return res;
	}

	public final boolean isNameChanged()
	{
		return BitFlags.hasFlag(changeMask,STYLE_BOLD);
	}

	public final boolean isSizeChanged()
	{
		return BitFlags.hasFlag(changeMask,32);
	}

	public final boolean isStrikeChanged()
	{
		return BitFlags.hasFlag(changeMask,16);
	}

	public final boolean isUnderlineChanged()
	{
		return BitFlags.hasFlag(changeMask,8);
	}

	public final boolean isBoldChanged()
	{
		return BitFlags.hasFlag(changeMask,2);
	}

	public final boolean isItalicChanged()
	{
		return BitFlags.hasFlag(changeMask,4);
	}
}
