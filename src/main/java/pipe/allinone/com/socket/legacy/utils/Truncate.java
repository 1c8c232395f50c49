/*
 * Cuts or rounds a double to one or two decimal places by scaling, applying floor, ceil or
 * Math.round, and dividing back.
 */
package pipe.allinone.com.socket.legacy.utils;

public class Truncate {

	// 1자리 절삭
	public static double trunc10(double value) {
		double t;
		// Floor for positives and ceil otherwise both move toward zero, so 1.27 gives 1.2 and
		// -1.27 gives -1.2.
		if (value > 0)
			t = Math.floor(value * 10);
		else
			t = Math.ceil(value * 10);
		return t / 10;
	}

	/**
	 * Negatives are rounded by magnitude, so halves go away from zero: -2.25 gives -2.3, as 2.25
	 * gives 2.3.
	 */
	public static double round10(double value) {
		double t;
		if (value > 0)
			t = (double) Math.round(value * 10);
		else
			t = (double) -Math.round(-value * 10);
		return t / 10;
	}

	
	public static double trunc100(double value) {
		double t;
		if (value > 0)
			t = Math.floor(value * 100);
		else
			t = Math.ceil(value * 100);
		return t / 100;
	}

	public static double round100(double value) {
		double t;
		if (value > 0)
			t = (double) Math.round(value * 100);
		else
			t = (double) -Math.round(-value * 100);
		return t / 100;
	}
}
