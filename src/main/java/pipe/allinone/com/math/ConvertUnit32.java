/*
 * Formats a length as metric, or as whole inches plus a fraction in 32nds, optionally split into
 * feet. The inch and feet formatters split off the whole part, look up the leftover in a list of
 * ranges that the constructor builds once, and append the first fraction that matches. The
 * centimetre and millimetre formatters round to one decimal place through Truncate.round10.
 */
package pipe.allinone.com.math;

import java.util.ArrayList;

public class ConvertUnit32 {

    /**
     * Ranges are checked in insertion order and the first one containing the leftover wins, so the
     * order decides which label covers overlapping spans.
     */
    ArrayList<FractionRange> tableFractionRange1;

    public ConvertUnit32(){
        initTable1();
    }

    public String getCmString(double inch)
    {
        // The value is read as millimetres, and the cast applies before the division: 123.46 gives
        // 12 from (int)123.46/10 and 3.5 from round10(3.46), so the result is "12㎝ 3.5㎜".
        if (inch == 0 ) return "0㎜";

        int value = (int)inch/10;
        double extra = Truncate.round10(inch%10);
        // A remainder that rounds up to 10, such as 9.97 from 129.97, carries into the centimetres
        // and gives "13㎝ " with its trailing space.
        if (extra >= 10) {
            value++;
            extra = 0;
        }


        String s = "";
        if (value != 0) s +=  value + "㎝ ";

        if (extra != 0) s += extra + "㎜";


        return s;

    }

    public String getMmString(double inch)
    {
        return Truncate.round10(inch) + "㎜";
    }



    public String getFeetString(double inch)
    {
        if (inch == 0 ) return "0″";

        int value = (int)inch;

        double extra = inch - value;
        // A leftover of at least 63/64 rounds the whole inches up; 11.99 becomes 12, no row
        // matches 0.99, and the result is "1' 0″".
        if (extra >= 0.984375) { //63.0/64
            value++;
        }

        // Whole inches are split into feet and remaining inches: 30.5 gives 2 feet, 6 inches and
        // the 1/2 row, so the result is "2' 6 - 1/2″".
        int feet = value / 12;
        value = value % 12;


        String s = "";
        if (feet != 0) s +=  feet + "' ";
        s += value;

        // A leftover of 1/64 or less adds no fraction, so the first table row can never match from
        // here.
        if (extra > 0.015625) // 1.0/64
        {
            for (int i = 0; i < tableFractionRange1.size(); i++)
            {
                FractionRange r = tableFractionRange1.get(i);
                if (r.min <= extra && extra <= r.max)
                {
                    s += " - " + r.fraction;
                    break;
                }
            }

        }

        s += "″";

        return s;

    }

    public String getInchString(double inch)
    {
        if (inch == 0 ) return "0″";

        int value = (int)inch;

        double extra = inch - value;
        if (extra >= 0.984375) { //63.0/64
            value++;
        }

        // Uses the same rounding and lookup as getFeetString without the feet split; 2.25 gives "2
        // - 1/4″".
        String s = value + "";

        if (extra > 0.015625) // 1.0/64
        {
            for (int i = 0; i < tableFractionRange1.size(); i++)
            {
                FractionRange r = tableFractionRange1.get(i);
                if (r.min <= extra && extra <= r.max)
                {
                    s += " - " + r.fraction;
                    break;
                }
            }

        }

        s += "″";

        return s;

    }





    private void initTable1()
    {
        tableFractionRange1 = new ArrayList<FractionRange>();

        tableFractionRange1.add(new FractionRange(0.00001,  0.015625, ""));

        tableFractionRange1.add(new FractionRange(1.0/64,  3.0/64, "1/32"));
        tableFractionRange1.add(new FractionRange(3.0/64,  5.0/64,"1/16"));



        // This row's range starts below the rows before it, but those rows are checked first, so
        // it only labels leftovers above 5/64 up to 0.109374; for example, 0.09 gives 3/32.
        tableFractionRange1.add(new FractionRange(1.0/128, 0.109374, "3/32"));
        tableFractionRange1.add(new FractionRange(0.109374, 9.0/64, "1/8"));
        tableFractionRange1.add(new FractionRange(9.0/64, 11.0/64,"5/32"));
        tableFractionRange1.add(new FractionRange(11.0/64, 13.0/64, "3/16"));
        tableFractionRange1.add(new FractionRange(13.0/64, 15.0/64,"7/32"));
        tableFractionRange1.add(new FractionRange(15.0/64, 17.0/64, "1/4"));
        tableFractionRange1.add(new FractionRange(17.0/64, 19.0/64, "9/32"));
        tableFractionRange1.add(new FractionRange(19.0/64, 21.0/64, "5/16"));
        tableFractionRange1.add(new FractionRange(21.0/64, 23.0/64, "11/32"));
        tableFractionRange1.add(new FractionRange(23.0/64, 25.0/64, "3/8"));
        tableFractionRange1.add(new FractionRange(25.0/64, 27.0/64, "13/32"));
        tableFractionRange1.add(new FractionRange(27.0/64, 29.0/64, "7/16"));
        tableFractionRange1.add(new FractionRange(29.0/64, 31.0/64, "15/32"));
        tableFractionRange1.add(new FractionRange(31.0/64, 33.0/64, "1/2"));
        tableFractionRange1.add(new FractionRange(33.0/64, 35.0/64, "17/32"));
        tableFractionRange1.add(new FractionRange(35.0/64, 37.0/64, "9/16"));
        tableFractionRange1.add(new FractionRange(37.0/64, 39.0/64, "19/32"));
        tableFractionRange1.add(new FractionRange(39.0/64, 41.0/64, "5/8"));
        tableFractionRange1.add(new FractionRange(41.0/64, 43.0/64, "21/32"));
        tableFractionRange1.add(new FractionRange(43.0/64, 45.0/64, "11/16"));
        tableFractionRange1.add(new FractionRange(45.0/64, 47.0/64, "23/32"));
        tableFractionRange1.add(new FractionRange(47.0/64, 49.0/64, "3/4"));
        tableFractionRange1.add(new FractionRange(49.0/64, 51.0/64, "25/32"));
        tableFractionRange1.add(new FractionRange(51.0/64, 53.0/64, "13/16"));
        tableFractionRange1.add(new FractionRange(53.0/64, 55.0/64, "27/32"));
        tableFractionRange1.add(new FractionRange(55.0/64, 57.0/64, "7/8"));
        tableFractionRange1.add(new FractionRange(57.0/64 , 59.0/64, "29/32"));
        tableFractionRange1.add(new FractionRange(59.0/64, 61.0/64, "15/16"));
        tableFractionRange1.add(new FractionRange(61.0/64, 63.0/64, "31/32"));


    }

    /**
     * One lookup row: a closed range from min to max of leftover fractions, and the label shown
     * for that range.
     */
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
