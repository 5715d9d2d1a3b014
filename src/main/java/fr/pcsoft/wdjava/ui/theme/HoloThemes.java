package fr.pcsoft.wdjava.ui.theme;

public class HoloThemes {
	public static final int holoDialog;
	public static final int holo;
	public static final int holoLight;
	public static final int holoLightDialog;

	static {
		holoDialog = android.R.style.Theme_Holo_Dialog;
		holo = android.R.style.Theme_Holo;
		holoLight = android.R.style.Theme_Holo_Light;
		holoLightDialog = android.R.style.Theme_Holo_Light_Dialog;
	}
}
