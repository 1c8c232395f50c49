package pipe.allinone.com.reused;

//helpers that cut or round values to one decimal place
public class Truncate {

/**
 * Cuts toward zero to one decimal: 2.37 gives 2.3 and -2.37 gives -2.3.
 */
public static double trunc10(double value) {
    if (value > 0) return Math.floor(value * 10) / 10;
    else return Math.ceil(value * 10) / 10;
}

/**
 * Rounds to the nearest tenth, halves away from zero: 2.36 gives 2.4 and -2.37 gives -2.4.
 */
public static double round10(double value) {
    if (value > 0) return Math.round(value * 10) / 10.0;
    else return -Math.round(-value * 10) / 10.0;
}
}
