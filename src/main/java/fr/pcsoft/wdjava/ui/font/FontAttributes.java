package fr.pcsoft.wdjava.ui.font;

public interface FontAttributes
{
	public final static int STYLE_NONE          = 0;//0000
	public final static int STYLE_BOLD          = 1;//0001
	public final static int STYLE_ITALIC        = 2;//0010
	public final static int STYLE_UNDERLINE     = 4;//0100
	public final static int STYLE_STRIKETHROUGH = 8;//1000

	public boolean isUnderline();
	public boolean isItalic();
	public int getSize();
	public boolean isStrikethrough();
	public String getName();
	public boolean isUnresolved();
	public boolean isBold();
	public int getStyleBits();
}
