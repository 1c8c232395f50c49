package pipe.allinone.com.math;

/**
 * A mixed number such as 2 1/2: a whole part plus numerator over denominator.
 */
public class Fraction {
    int whole;
    int numerator;
    int denominator;

    public Fraction(int whole, int numerator, int denominator)
    {
        this.whole = whole;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public double toDouble()
    {
        return whole + (double) numerator / denominator;
    }
}
