// Stand-in for the runtime's access to the Android application (missing from the first commit).
package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

/** The running Android application (its context, resources and folders), as the runtime reaches it from anywhere. */
public final class WDAppManager {
	/** Set once the project has ended (WDProjet). */
	static volatile boolean stopping;

	public static Context getContext() {
		return ActivityThread.currentApplication();
	}

	public static Resources getResources() {
		return getContext().getResources();
	}

	public static AssetManager getAssets() {
		return getContext().getAssets();
	}

	public static ContentResolver getContentResolver() {
		return getContext().getContentResolver();
	}

	public static ApplicationInfo getApplicationInfo() {
		return getContext().getApplicationInfo();
	}

	/** The application's private folder (/data/data/package). */
	public static File getApplicationDirectory() {
		return new File(getApplicationInfo().dataDir);
	}

	/** The folder of the application's files. */
	public static File getDataDirectory() {
		return getContext().getFilesDir();
	}

	/** The project's current folder: its files' folder. */
	public static File getProjectDirectory() {
		return getDataDirectory();
	}

	/** A file in the application's private folder, which other applications cannot read. */
	public static boolean isInternalFile(File f) {
		try {
			return f.getCanonicalPath().startsWith(getApplicationDirectory().getCanonicalPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/** Registers the receiver with the application; exported: it may get broadcasts from other applications. */
	public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
		return getContext().registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
	}

	/** The application's private preferences file of that name. */
	public static SharedPreferences getSharedPreferences(String nom) {
		return getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	public static boolean isApplicationStopping() {
		return stopping;
	}
}
