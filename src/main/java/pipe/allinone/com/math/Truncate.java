/*
 * Cuts a double to one decimal place, either toward zero or rounded half away from zero.
 */
package pipe.allinone.com.math;

public class Truncate
{
    //one decimal place
    public static double trunc10(double value)
    {
        double v = (value > 0) ?  Math.floor(value*10.0): Math.ceil(value*10.0);
        v = v/10.0;
        return v;
    }

    //one decimal place
    public static double round10(double value)
    {
        // For example, -1.25 gives -1.3.
        double v = (value > 0) ?  Math.round(value*10.0):  -Math.round(-value*10.0);
        v = v/10.0;
        return v;
    }

}
