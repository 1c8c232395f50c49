package pipe.allinone.com.tools.utils;

/**
 * A fraction of an inch, rounded to the nearest sixteenth and reduced: 0.5 gives "1/2", 0.3 gives
 * "5/16".
 */
public class Rational {

    private static final int DENOMINATOR = 16;

    private int numerator;
    private int denominator;

    public Rational(double decimals) {
        numerator = (int) Math.round(decimals * DENOMINATOR);
        denominator = DENOMINATOR;
        while (numerator != 0 && numerator % 2 == 0 && denominator > 1) {
            numerator /= 2;
            denominator /= 2;
        }
    }

    @Override
    public String toString() {
        return denominator == 1 ? String.valueOf(numerator) : numerator + "/" + denominator;
    }
}
