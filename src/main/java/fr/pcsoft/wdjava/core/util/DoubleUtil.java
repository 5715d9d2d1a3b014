package fr.pcsoft.wdjava.core.util;

/**
 * Classe d'aide à la manipulation des valeurs décimales au format flottants.<BR>
 * En effet, un double ne peut pas être représentée exactement pour certain calcul. Ainsi, un double comme <i>1.2</i> et <i>0.2</i> ont des valeurs réels
 * approchée qui peuvent légèrement varié à la n-ième décimale (à cause de l'impossibilité de converser un double vers un ensemble suffisant de bit sans
 * approxiamtion). Ceci impose de comparer deux valeurs flottantes non par égalité stricte mais dans tolérence de différentiel.
 */
public class DoubleUtil {
	private static double EPSILON = 0.000001;

	public static boolean nearlyEqual( double a, double b ) {
		return Math.abs( a - b ) < EPSILON;
	}
	public static boolean nearlyEqual( double a, long b ) {
		return Math.abs( a - b ) < EPSILON;
	}
	public static boolean nearlyEqual( double a, int b ) {
		return Math.abs( a - b ) < EPSILON;
	}
	public static boolean nearlyEqual( int a, double b ) {
		return Math.abs( a - b ) < EPSILON;
	}
	public static boolean nearlyEqual( long a, double b ) {
		return Math.abs( a - b ) < EPSILON;
	}
}
