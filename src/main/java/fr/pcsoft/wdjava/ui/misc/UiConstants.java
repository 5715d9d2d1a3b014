/*
 * Converts lengths between pixels, dp, points and sp, and reads screen facts such as status and
 * action bar heights, rotation, orientation and density. Each converter passes through one unit:
 * convertFromUnit yields sp, convertUnit yields dp, fromPixels yields points and toPixelsInt
 * yields whole pixels, while convertToUnit picks among them by target unit. Overloads without
 * metrics use the system DisplayMetrics read once at class load. Unknown unit codes are reported
 * through DebugLog.fail; most converters then return the value unchanged, while toPixelsInt treats
 * it as pixels.
 */
package fr.pcsoft.wdjava.ui.misc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.DeviceType;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.champs.ComponentWrapper;
import fr.pcsoft.wdjava.ui.champs.image.ImageComponent;

import java.lang.reflect.Field;

public class UiConstants
{
	/**
	 * Unit codes shared by every converter; other values take the default branch.
	 */
	public static final int UNIT_PX			= 1;
	public static final int UNIT_DP			= 2;
	public static final int UNIT_PT			= 3;
	public static final int UNIT_SP			= 4;
	
	public static final int DENSITY_MDPI	= DisplayMetrics.DENSITY_MEDIUM;
	
	/**
	 * Filled only by the static block at the end of the class, which runs after the DP_ and
	 * TOUCH_SLOP initializers, so code reached from those initializers must not read L.
	 */
	private static final String[] L;
	
	private final static DisplayMetrics s_metricsDefaut = Resources.getSystem().getDisplayMetrics();
	
	public static final float convertToUnit( float _valeur, int _fromUnit, int _toUnit )
	{
		return convertToUnit( _valeur, _fromUnit, _toUnit, s_metricsDefaut );
	}
	
	public static final float toPixelsFloat( float _valeur, int _fromUnit )
	{
		// convertFromUnit gives sp, so multiplying by scaledDensity yields unrounded pixels; with
		// density and scaledDensity both 2, 10 dp becomes 10 sp and then 20 px.
		return convertFromUnit( _valeur, _fromUnit, s_metricsDefaut ) * s_metricsDefaut.scaledDensity;
	}
	
	public static final float convertToUnit( float _valeur, int _fromUnit, int _toUnit, DisplayMetrics _metrics )
	{
		// Pixel, dp and sp results are rounded to whole numbers; point results keep their
		// fraction.
		switch( _toUnit )
		{
			case UNIT_PX:
				_valeur = (float) Math.round( toPixelsInt( _valeur, _fromUnit, _metrics ) );
				break;
			case UNIT_DP:
				_valeur = (float) Math.round( convertUnit( _valeur, _fromUnit, _metrics ) );
				break;
			case UNIT_PT:
				_valeur = fromPixels( _valeur, _fromUnit, _metrics );
				break;
			case UNIT_SP:
				_valeur = (float) Math.round( convertFromUnit( _valeur, _fromUnit, _metrics ) );
				break;
			default:
				DebugLog.fail( L[3] );
		}
		return _valeur;
	}

	public static final float convertFromUnit( float _valeur, int _fromUnit, DisplayMetrics _metrics )
	{
		switch( _fromUnit )
		{
			case UNIT_DP:// DP
				_valeur *= (_metrics.density / _metrics.scaledDensity);
				break;
			case UNIT_PT:// PT
				// 0.013888889 is 1/72: a point is 1/72 inch, so xdpi × pt / 72 gives pixels, and
				// dividing by scaledDensity then gives sp.
				_valeur = _metrics.xdpi * _valeur * 0.013888889f / _metrics.scaledDensity;
				break;
			case UNIT_SP:// SP
				break;
			case UNIT_PX:// PX
				_valeur /= _metrics.scaledDensity;
				break;
			default:
				DebugLog.fail( L[3] );
		}
		return _valeur;
	}

	public static final int getStatusBarHeight()
	{
		try
		{
			// Reads a static int resource id from a field found reflectively through names held in
			// L, then asks the system resources for that dimension in pixels; any failure logs and
			// returns 25.
			Field f = Class.forName( L[1] ).getField( L[0] );
			if( f != null )
			{
				f.setAccessible( true );
				return Resources.getSystem().getDimensionPixelSize( f.getInt( null ) );
			}
		}
		catch( Exception e )
		{
			DebugLog.fail( L[2] );
		}
		return 25;
	}

	public static final int toPixels( float _valeur, int _fromUnit )
	{
		return toPixelsInt( _valeur, _fromUnit, s_metricsDefaut );
	}

	public static final int getDisplayRotation( Activity _activity )
	{
		int degres = 0;
		// Before FROYO the reflective call is skipped and only the orientation fallback below is
		// used.
		if( DeviceInfo.getSdkVersion() >= SdkLevel.FROYO.getNumero() )
		{
			Display currentDisplay = _activity.getWindowManager().getDefaultDisplay();
			try
			{
				int valeur;
				// The method named by L[6] is invoked reflectively and its 0 to 3 result maps to
				// quarter turns, e.g. 3 gives 270; other values or a failed call fall through to
				// the fallback.
				valeur = ((Integer)Display.class.getMethod( L[6] ).invoke( currentDisplay )).intValue();
				switch( valeur )
				{
					case 0:
						return degres;
					case 1:
						return 90;
					case 2:
						return 180;
					case 3:
						return 270;
				}
			}
			catch( Exception e )
			{
				DebugLog.logError( L[5], e );
			}
		}
		// rotation inconnue : on la deduit de l'orientation courante
		if( getCurrentOrientation( _activity ) == Configuration.ORIENTATION_LANDSCAPE )
			degres = 270;
		return degres;
	}

	public static final int setScreenOrientation( Activity _activity, int _orientation )
	{
		// Any value other than landscape, including undefined, requests portrait; the return value
		// is the orientation read from the configuration after the request.
		if( _orientation == Configuration.ORIENTATION_LANDSCAPE )
		{
			_activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
		}
		else
		{
			_activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}
		return getCurrentOrientation( _activity );
	}

	public static final int[] getComponentPosition( int _x, int _y, ComponentWrapper _c, int _toInPosition )
	{
		int[] resultat = new int[]
		{
				_x, _y
		};
		final ImageComponent composantImage;
		switch( _toInPosition )
		{
			case 0:
				// getLocationInWindow overwrites both slots, so the offsets are added afterwards:
				// a view at (100,200) with offsets (5,5) gives (105,205).
				_c.getCompPrincipal().getLocationInWindow( resultat );
				resultat[0] += _x;
				resultat[1] += _y;
				break;
			case 1:
				_c.getCompPrincipal().getLocationOnScreen( resultat );
				resultat[0] += _x;
				resultat[1] += _y;
				break;
			case 3:
				composantImage = _c.checkType( ImageComponent.class );
				if( composantImage != null )
				{
					composantImage.convertirPositionDansImage( resultat );
				}
				else
				{
					// (-1,-1) marks a component that is not an image.
					resultat[0] = resultat[1] = -1;
				}
				break;
			default:
				// Mode 2 passes the assertion and returns the input coordinates unchanged; other
				// modes also return them, after the assertion fails.
				DebugLog.assertTrue( _toInPosition == 2, L[4] );
		}
		return resultat;
	}

	public static final int getDensityDpi()
	{
		return s_metricsDefaut.densityDpi;
	}

	public static final int toPixelsInt( float _valeur, int _fromUnit, DisplayMetrics _metrics )
	{
		int pixels;
		switch( _fromUnit )
		{
			case UNIT_DP:
				// Pixels are floored, not rounded: with density 1.5, 3 dp gives 4.5 and then 4;
				// with xdpi 320, 9 pt gives 320 × 9 / 72 = 40.
				pixels = (int) Math.floor( _metrics.density * _valeur );
				break;
			case UNIT_PT:
				pixels = (int) Math.floor( _metrics.xdpi * _valeur * 0.013888889f );
				break;
			case UNIT_SP:
				pixels = (int) Math.floor( _metrics.scaledDensity * _valeur );
				break;
			default:
				DebugLog.fail( L[3] );
				// unite inconnue : traitee comme des pixels
			case UNIT_PX:
				pixels = (int) Math.floor( _valeur );
				break;
		}
		return pixels;
	}

	public static final int applyOrientation( Activity _activity, int _orientation )
	{
		// Only 90 and 270 count as landscape; every other angle, including 180, requests portrait.
		setScreenOrientation( _activity, _orientation == 270 || _orientation == 90 ? Configuration.ORIENTATION_LANDSCAPE
				: Configuration.ORIENTATION_PORTRAIT );
		return getDisplayRotation( _activity );
	}

	public static final void toggleOrientation( Activity _activity )
	{
		// Any requested orientation other than landscape, such as unspecified, switches to
		// landscape.
		_activity.setRequestedOrientation( _activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
	}

	public static final float convertUnit( float _valeur, int _fromUnit )
	{
		return convertUnit( _valeur, _fromUnit, s_metricsDefaut );
	}

	public static final float convertUnit( float _valeur, int _fromUnit, DisplayMetrics _metrics )
	{
		switch( _fromUnit )
		{
			case UNIT_DP:
				break;
			case UNIT_PT:
				_valeur = _metrics.xdpi * _valeur * 0.013888889f / _metrics.density;
				break;
			case UNIT_SP:
				_valeur *= (_metrics.scaledDensity / _metrics.density);
				break;
			case UNIT_PX:
				_valeur /= _metrics.density;
				break;
			default:
				DebugLog.fail( L[3] );
		}
		return _valeur;
	}

	public static final float fromPixels( float _valeur, int _fromUnit )
	{
		return fromPixels( _valeur, _fromUnit, s_metricsDefaut );
	}

	public static final float fromPixels( float _valeur, int _fromUnit, DisplayMetrics _metrics )
	{
		switch( _fromUnit )
		{
			case UNIT_DP:
				// Converts to pixels first, then divides by pixels per point (xdpi/72); with
				// density 2 and xdpi 288, 8 dp is 16 px and 16 / 4 = 4 pt.
				_valeur = _metrics.density * _valeur / (_metrics.xdpi * 0.013888889f);
				break;
			case UNIT_PT:
				break;
			case UNIT_SP:
				_valeur = _metrics.scaledDensity * _valeur / (_metrics.xdpi * 0.013888889f);
				break;
			case UNIT_PX:
				_valeur /= (_metrics.xdpi * 0.013888889f);
				break;
			default:
				DebugLog.fail( L[3] );
		}
		return _valeur;
	}

	public static final int getActionBarHeight()
	{
		int hauteur = 0;
		// From HONEYCOMB on the height is 48 dp in pixels; earlier versions return 60 only on the
		// device type checked below, else 0.
		if( DeviceInfo.getSdkVersion() >= SdkLevel.HONEYCOMB.getNumero() )
		{
			hauteur = toPixels( 48, UNIT_DP );
		}
		else
		{
			if( DeviceInfo.isKnownDevice( DeviceType.KINDLE_FIRE ) )
				hauteur = 60;
		}
		return hauteur;
	}

	public static final int getCurrentOrientation( Activity _activity )
	{
		Configuration c = _activity.getResources().getConfiguration();
		int orientation = c.orientation;
		if( orientation == Configuration.ORIENTATION_UNDEFINED )
		{
			Display currentDisplay = _activity.getWindowManager().getDefaultDisplay();
			int dw = currentDisplay.getWidth();
			int dh = currentDisplay.getHeight();
			// on determine l'orientation du device qui ne repond pas en fonction
			// de la taille de l'ecran
			orientation = currentDisplay.getOrientation();
			// When the display reports rotation 0, width and height decide, with a square display
			// counting as landscape.
			if( orientation == Surface.ROTATION_0 )
			{
				if( dw < dh )
				{
					// portrait
					orientation = Configuration.ORIENTATION_PORTRAIT;
				}
				else
				{
					orientation = Configuration.ORIENTATION_LANDSCAPE;
				}
			}
		}
		return orientation;
	}
	
	public static final int DP_1	= toPixels( 1, UNIT_DP );
	public static final int DP_2	= toPixels( 2, UNIT_DP );
	public static final int DP_3	= toPixels( 3, UNIT_DP );
	public static final int DP_4	= toPixels( 4, UNIT_DP );
	public static final int DP_5	= toPixels( 5, UNIT_DP );
	public static final int DP_6	= toPixels( 6, UNIT_DP );
	public static final int DP_7	= toPixels( 7, UNIT_DP );
	public static final int DP_8	= toPixels( 8, UNIT_DP );
	public static final int DP_9	= toPixels( 9, UNIT_DP );
	public static final int DP_10	= toPixels( 10, UNIT_DP );
	public static final int DP_20	= toPixels( 20, UNIT_DP );
	public static final int DP_30	= toPixels( 30, UNIT_DP );
	public static final int DP_40	= toPixels( 40, UNIT_DP );
	public static final int DP_50	= toPixels( 50, UNIT_DP );
	
	/**
	 * The ViewConfiguration.getTouchSlop value is passed as dp and converted with the system
	 * metrics.
	 */
	public static final int TOUCH_SLOP	= toPixels( ViewConfiguration.getTouchSlop(), UNIT_DP );

	static
	{
		L = new String[]{
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) ), 
			decodeString( toCharBuffer( "" ) )
		};
	}

	private static String decodeString( char[] a )
	{
		for( int i = 0, n = a.length; n > i; i++ )
		{
			// Each character is XORed with one of five values picked by its index modulo 5, and
			// the result is interned; the array passed in is changed in place.
			a[i] = (char) (a[i] ^ ( i % 5 == 0 ? 0x62 : i % 5 == 1 ? 0x38 : i % 5 == 2 ? 0x56 : i % 5 == 3 ? 0x71 : 0x31 ));
		}
		return new String( a ).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] r = s.toCharArray();
		int l = r.length;
		if( l == 1 )
			r[0] ^= 0x31;
		return r;
	}
}
