/*
 * Converts a decimal inch value into whole inches with a double quote, followed by a fraction
 * rounded to the nearest sixteenth. getFraction splits off the whole part, rounds up when the
 * value is close to the next inch, and otherwise looks up the leftover in ranges that the
 * constructor builds once.
 */
package pipe.allinone.com.math;

import java.util.ArrayList;

public class Decimal2Fraction {
    /**
     * Each getFraction call overwrites this field, and inside that method the local int value
     * shadows it.
     */
    double value = 0;
    ArrayList<FractionRange> tableFractionRange;

    public Decimal2Fraction()
    {
        initTable();
    }

    public void setValue(double d)
    {
        value = d;
    }

    public String getFraction(double decimal)
    {
        value = decimal;

        if (value == 0 ) return "";

        int value = (int)decimal;

        double extra = decimal - value;
        // A leftover of at least 31/32 rounds up and drops the fraction: 2.98 gives 3".
        if (extra >=(31.0/32))
        {
            value++;

            String s = "";
            if (value > 0) s = value + "\"";
            return s;

        }
        else if (extra > 0.03124)
        {
            String s = "";
            // A zero whole part gives no inches and no space, so 0.5 yields just "1/2", while 2.3
            // yields 2" 5/16.
            if (value> 0)  s = value + "\"";

            if (value > 0) s = s + " ";

            // Each row ends 1e-5 below the start of the next row, so a leftover in that narrow gap
            // matches no row and only the whole part is returned.
            for (int i = 0; i < tableFractionRange.size(); i++)
            {
                FractionRange r = tableFractionRange.get(i);
                if (r.min <= extra && extra <= r.max)
                {
                    s += r.fraction;
                    break;
                }
            }
            return s;
        }
        else
        {
            // A leftover of 0.03124 or less is dropped: 4.02 gives 4".
            String s = "";
            if (value > 0) s = value + "\"";
            return s;
        }



    }

    private void initTable()
    {
        tableFractionRange = new ArrayList<FractionRange>();


        tableFractionRange.add(new FractionRange(0.00001,  1.0/32,  ""));
        tableFractionRange.add(new FractionRange(1.0/32,  3.0/32-1e-5, "1/16"));
        tableFractionRange.add(new FractionRange(3.0/32,  5.0/32-1e-5, "1/8"));
        tableFractionRange.add(new FractionRange(5.0/32,  7.0/32-1e-5, "3/16"));
        tableFractionRange.add(new FractionRange(7.0/32,  9.0/32-1e-5, "1/4"));
        tableFractionRange.add(new FractionRange(9.0/32, 11.0/32-1e-5, "5/16"));
        tableFractionRange.add(new FractionRange(11.0/32, 13.0/32-1e-5, "3/8"));
        tableFractionRange.add(new FractionRange(13.0/32, 15.0/32-1e-5, "7/16"));
        tableFractionRange.add(new FractionRange(15.0/32, 17.0/32-1e-5, "1/2"));
        tableFractionRange.add(new FractionRange(17.0/32, 19.0/32-1e-5, "9/16"));
        tableFractionRange.add(new FractionRange(19.0/32, 21.0/32-1e-5, "5/8"));
        tableFractionRange.add(new FractionRange(21.0/32, 23.0/32-1e-5, "11/16"));
        tableFractionRange.add(new FractionRange(23.0/32, 25.0/32-1e-5, "3/4"));
        tableFractionRange.add(new FractionRange(25.0/32, 27.0/32-1e-5, "13/16"));
        tableFractionRange.add(new FractionRange(27.0/32, 29.0/32-1e-5, "7/8"));
        tableFractionRange.add(new FractionRange(29.0/32, 31.0/32-1e-5, "15/16"));

    }

    private class FractionRange
    {
        public double min = 0.0;
        public double max = 0.0;
        public String fraction = "";

        public FractionRange(double min, double max, String s)
        {
            this.min = min;
            this.max = max;
            this.fraction = s;
        }
    }
}
