/*
 * Builds a fixed lookup table of measurement strings for five fitting kinds once, at construction,
 * and keeps it in the public class_9000 object. The constructor calls five private fill methods in
 * turn. Each fill takes one fitting's dimensionlist from class_9000, picks rows by index with get,
 * and writes a new ChartNumber into positions 0 to 11 of each row through setValue. Nothing is
 * computed: every cell is a literal pair of an int and a string, and blank cells are 0 with an
 * empty string. After the constructor returns, callers read the table through class_9000; no
 * method here reads it back or changes it later.
 */
package pipe.allinone.com.socket.legacy.utils;

/**
 * The class has only the constructor and its private helpers, so an instance is useful only for
 * the data it leaves in class_9000. That field is public and not final, so any code holding an
 * instance can replace or alter the table after construction. Each new instance runs every
 * setValue call again with freshly created ChartNumber objects, so no ChartNumber is shared
 * between two instances.
 */
public class ChartClass9000 {
    /**
     * The field initializer runs before the constructor body, so class_9000 is already non-null
     * when the first fill method dereferences it. Its fitting_90, fitting_tee, fitting_45,
     * fitting_lateral and fitting_cross members must already hold a dimensionlist that reaches
     * index 16, and each row must accept positions 0 to 11. The rows themselves come from
     * ChartDimension; the methods here only overwrite their contents.
     */
    public ChartDimension class_9000 = new ChartDimension();

    /**
     * All five fills run eagerly, one after another, inside the constructor. There is no lazy
     * loading, so the whole cost of building the table is paid by new ChartClass9000(), and the
     * table is complete when that expression returns.
     */
    public ChartClass9000(){
        // Each of the five calls writes through a different member of class_9000, and none reads
        // what another wrote. The sequence therefore carries no data dependency. Another fitting
        // kind would be added as one more call alongside these.
        initChartFitting90();
        initChartFittingTee();
        initChartFitting45();
        initChartFittingLateral();
        // fitting_cross is filled last. None of its values is read from the four tables written
        // before it, so its position in this sequence does not affect what it stores.
        initChartFittingCross();
    }

    /**
     * Writes the fitting_90 table: 16 rows (0 to 6 and 8 to 16), each with all 12 positions. Only
     * rows 0, 1, 2, 3, 4, 13 and 16 get non-empty text, and that text is always in positions 3 to
     * 8. The other rows written here are set to 0 with an empty string at every position. Row 7
     * gets no setValue call, so it keeps whatever content it had before this method ran.
     */
    private void initChartFitting90(){
        // sizeList works as a cursor: each block reassigns it to the next row and then calls
        // setValue on that object. The writes therefore land in the row held inside class_9000
        // rather than in a local copy, as long as get returns the stored element the way a List
        // does.
        ChartSizeList sizeList = class_9000.fitting_90.dimensionlist.get(0);
        // Positions 0, 1 and 2 are blank in every row of all five tables, and so are positions 9,
        // 10 and 11. Each blank is its own new ChartNumber holding its own new empty String, so no
        // two blanks share an instance. A caller that tests the text should use equals or isEmpty,
        // because new String produces an object that is not == to the "" literal.
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        // In every call of this class the first argument matches the shape of the text: 0 goes
        // with empty text, 1 with a whole number such as 2 or 3, 2 with a fraction or mixed number
        // such as 3/8 or 1-1/2, and 3 with a decimal such as 1.44. New entries that keep this
        // pairing stay consistent with the rest of the table.
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/2")));
        // A mixed number is written as the whole part, a hyphen, then the fraction, with no
        // spaces. Read that way, 1-3/4 is 1 + 3/4 = 1.75. The hyphen is a separator and not a
        // minus sign; no negative value appears anywhere in these tables.
        sizeList.setValue(4,new ChartNumber(2,new String("1-3/4")));
        // A whole number has no fraction part, so it is tagged 1 rather than 2 and stored as the
        // bare text 2, not as 2-0/1 or 2.0.
        sizeList.setValue(5,new ChartNumber(1,new String("2")));
        sizeList.setValue(6,new ChartNumber(2,new String("2-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(8,new ChartNumber(1,new String("3")));
        // Positions 9 to 11 close every row with blanks. In this table the non-empty run spans
        // positions 3 to 8, giving six values per filled row.
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 1 holds the same six strings in fitting_90 and fitting_tee. fitting_lateral and
        // fitting_cross repeat the first five of them, and fitting_45 repeats the first four. For
        // example, 1-27/32 read as a mixed number is 1 + 27/32 = 1.84375.
        sizeList = class_9000.fitting_90.dimensionlist.get(1);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-27/32")));
        // Every fraction is written in lowest terms, so the denominators in this row vary: 32, 2
        // and 16 all appear. Read as a mixed number, 2-7/32 is 2 + 7/32 = 2.21875, and 3-11/16 at
        // position 8 is 3.6875.
        sizeList.setValue(4,new ChartNumber(2,new String("2-7/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-1/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-11/32")));
        sizeList.setValue(8,new ChartNumber(2,new String("3-11/16")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 2 is the only row where fitting_90 uses fractions while fitting_tee, fitting_45,
        // fitting_lateral and fitting_cross store decimals tagged 3 at the same positions. The
        // numbers are close but not equal: 27/32 is 0.84375, where the others hold 0.855. Code
        // that needs a number must parse each format rather than compare the strings across
        // fittings.
        sizeList = class_9000.fitting_90.dimensionlist.get(2);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        // A fraction below one has no whole part and no hyphen, as in 27/32. A reader that splits
        // on the hyphen must accept both shapes.
        sizeList.setValue(3,new ChartNumber(2,new String("27/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/16")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-5/16")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-21/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-15/16")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-3/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 3 repeats 1/2 at positions 4 to 7. Each of those is a separate ChartNumber with its
        // own String, so no two cells of the row are aliased.
        sizeList = class_9000.fitting_90.dimensionlist.get(3);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("3/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(5,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 4 starts at position 3 with 1, tagged 1 as a whole number. It then rises in steps of
        // one eighth (1-1/8, 1-1/4, 1-3/8, 1-1/2, that is 1.125 to 1.5) before jumping to 2-1/8 at
        // position 8. fitting_tee and fitting_cross hold the same six strings in this row.
        sizeList = class_9000.fitting_90.dimensionlist.get(4);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(1,new String("1")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 5 and 6 of fitting_90 are blank at all 12 positions. They are still written
        // explicitly, so each of their positions is assigned a blank ChartNumber by this method.
        sizeList = class_9000.fitting_90.dimensionlist.get(5);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_90.dimensionlist.get(6);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // The index goes from 6 straight to 8, so row 7 of fitting_90 gets no setValue call in
        // this class. Rows 8 to 12 that follow are all blank.
        sizeList = class_9000.fitting_90.dimensionlist.get(8);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 9 and 10 are blank here, in fitting_tee, in fitting_45 and in fitting_cross. Only
        // fitting_lateral has text in these two rows.
        sizeList = class_9000.fitting_90.dimensionlist.get(9);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_90.dimensionlist.get(10);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 11 is written only by the fitting_90 and fitting_tee fills, in both cases as blanks.
        // The other three fill methods pass from row 10 straight to row 12.
        sizeList = class_9000.fitting_90.dimensionlist.get(11);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 12 is blank in every table except fitting_lateral.
        sizeList = class_9000.fitting_90.dimensionlist.get(12);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 13 differs from the same row in fitting_tee and fitting_cross at one position:
        // position 4 holds the whole number 1 (tagged 1), where those two hold 1-1/4. This row
        // therefore is not ascending: 1-1/8 then 1, that is 1.125 then 1.0. Code that reads a row
        // should not assume its values are sorted.
        sizeList = class_9000.fitting_90.dimensionlist.get(13);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(4,new ChartNumber(1,new String("1")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-5/8")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 14 and 15 of fitting_90 are blank. fitting_tee is the only table with text in row
        // 14, and fitting_45 the only one with text in row 15.
        sizeList = class_9000.fitting_90.dimensionlist.get(14);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_90.dimensionlist.get(15);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 16 uses decimals tagged 3 in every table; here the six values run from 1.44 up to
        // 6.69 with two decimal places each. Row 2 of the other tables uses up to three places, so
        // the class has no fixed decimal precision.
        sizeList = class_9000.fitting_90.dimensionlist.get(16);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("1.44")));
        sizeList.setValue(4,new ChartNumber(3,new String("2.25")));
        sizeList.setValue(5,new ChartNumber(3,new String("3.19")));
        sizeList.setValue(6,new ChartNumber(3,new String("5.25")));
        sizeList.setValue(7,new ChartNumber(3,new String("6.69")));
        // Positions 7 and 8 both hold 6.69, as two distinct ChartNumber objects with equal text.
        sizeList.setValue(8,new ChartNumber(3,new String("6.69")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        // Ending each row with explicit blanks at 9 to 11 means every row written here covers all
        // 12 positions, whatever the row held before.
        sizeList.setValue(11,new ChartNumber(0,new String("")));
    }

    /**
     * Writes fitting_tee using the same 16 row indexes as fitting_90 (0 to 6 and 8 to 16), leaving
     * row 7 untouched. Text appears in rows 0, 1, 2, 3, 4, 13, 14 and 16, always in positions 3 to
     * 8. Rows 0, 1, 3 and 4 carry the same strings and tags as fitting_90, while row 2 uses
     * decimals instead of fractions.
     */
    private void initChartFittingTee(){
        // Row 0 matches fitting_90 row 0 string for string, tags included. fitting_cross differs
        // from it only at position 8, where it has 3-1/4 instead of 3.
        ChartSizeList sizeList = class_9000.fitting_tee.dimensionlist.get(0);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-3/4")));
        sizeList.setValue(5,new ChartNumber(1,new String("2")));
        sizeList.setValue(6,new ChartNumber(2,new String("2-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(8,new ChartNumber(1,new String("3")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 1 is identical to fitting_90 row 1 at all six filled positions.
        sizeList = class_9000.fitting_tee.dimensionlist.get(1);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-27/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-7/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-1/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-11/32")));
        sizeList.setValue(8,new ChartNumber(2,new String("3-11/16")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 2 is written as decimals tagged 3. The same six strings, 0.855 through 2.406, appear
        // in fitting_45 and fitting_cross, and fitting_lateral holds the first five of them.
        sizeList = class_9000.fitting_tee.dimensionlist.get(2);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        // The decimals mix precisions: 0.855 and 1.065 have three places, 1.33 has two and 2.406
        // has three. A formatter that pads or trims digits would change the stored text.
        sizeList.setValue(3,new ChartNumber(3,new String("0.855")));
        sizeList.setValue(4,new ChartNumber(3,new String("1.065")));
        sizeList.setValue(5,new ChartNumber(3,new String("1.33")));
        sizeList.setValue(6,new ChartNumber(3,new String("1.675")));
        sizeList.setValue(7,new ChartNumber(3,new String("1.915")));
        sizeList.setValue(8,new ChartNumber(3,new String("2.406")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 3 matches fitting_90: 3/8 at position 3, 1/2 at positions 4 to 7, and 5/8 at
        // position 8.
        sizeList = class_9000.fitting_tee.dimensionlist.get(3);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("3/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(5,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 4 matches fitting_90 and fitting_cross. Only position 3 is a whole number, tagged 1;
        // the other five are mixed numbers tagged 2.
        sizeList = class_9000.fitting_tee.dimensionlist.get(4);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(1,new String("1")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 5 and 6 are blank in fitting_tee, as they are in every table except fitting_45.
        sizeList = class_9000.fitting_tee.dimensionlist.get(5);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_tee.dimensionlist.get(6);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 7 is skipped, as in fitting_90, and rows 8 to 10 are blank.
        sizeList = class_9000.fitting_tee.dimensionlist.get(8);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_tee.dimensionlist.get(9);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_tee.dimensionlist.get(10);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 11 is written here, as blanks, while fitting_45, fitting_lateral and fitting_cross
        // do not assign row 11 at all.
        sizeList = class_9000.fitting_tee.dimensionlist.get(11);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_tee.dimensionlist.get(12);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 13 rises at every step, from 1-1/8 = 1.125 to 2-1/4 = 2.25. fitting_cross holds
        // exactly the same six strings in its row 13.
        sizeList = class_9000.fitting_tee.dimensionlist.get(13);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-5/8")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 14 has text only in fitting_tee. Each value is exactly twice the row 13 value at the
        // same position: 1-1/8 × 2 = 2-1/4, 1-1/2 × 2 = 3, and 2-1/4 × 2 = 4-1/2. Nothing computes
        // this link; both rows are literals, so editing one leaves the other unchanged.
        sizeList = class_9000.fitting_tee.dimensionlist.get(14);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("2-1/4")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-3/4")));
        // 3 is the whole-number case of that doubling (1-1/2 × 2), so it is tagged 1 rather than
        // 2.
        sizeList.setValue(6,new ChartNumber(1,new String("3")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-1/4")));
        sizeList.setValue(8,new ChartNumber(2,new String("4-1/2")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 15 is blank here; only fitting_45 has text in row 15.
        sizeList = class_9000.fitting_tee.dimensionlist.get(15);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 16 holds decimals, but position 3 is written as the whole number 2 with tag 1, not
        // as 2.0 with tag 3. The tag follows the shape of the text rather than the usual tag of
        // the row.
        sizeList = class_9000.fitting_tee.dimensionlist.get(16);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(1,new String("2")));
        // From position 4 onward the row returns to tag 3: 3.31, 3.75, 6.5, 7.88 and 8.75. 6.5 has
        // one decimal place and the others have two.
        sizeList.setValue(4,new ChartNumber(3,new String("3.31")));
        sizeList.setValue(5,new ChartNumber(3,new String("3.75")));
        sizeList.setValue(6,new ChartNumber(3,new String("6.5")));
        sizeList.setValue(7,new ChartNumber(3,new String("7.88")));
        sizeList.setValue(8,new ChartNumber(3,new String("8.75")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));
    }

    /**
     * Writes fitting_45 over 15 rows: 0 to 6, 8 to 10 and 12 to 16, so rows 7 and 11 are left as
     * they were. Text appears in rows 1 to 6, 15 and 16, always in positions 3 to 8. Row 0, which
     * holds text in fitting_90, fitting_tee and fitting_cross, is blank in this table. Rows 5, 6
     * and 15 have text in no other table.
     */
    private void initChartFitting45(){
        // Row 0 is blank in fitting_45, as it is in fitting_lateral.
        ChartSizeList sizeList = class_9000.fitting_45.dimensionlist.get(0);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 1 shares its first four strings with fitting_90. Position 7 is 3-3/8 here against
        // 3-11/32 there, that is 3.375 against 3.34375. Position 8 is the whole number 4, as in
        // fitting_cross.
        sizeList = class_9000.fitting_45.dimensionlist.get(1);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-27/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-7/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-1/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-3/8")));
        // 4 is tagged 1 because it has no fraction part.
        sizeList.setValue(8,new ChartNumber(1,new String("4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 2 repeats the decimal row of fitting_tee exactly, 0.855 through 2.406.
        sizeList = class_9000.fitting_45.dimensionlist.get(2);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("0.855")));
        sizeList.setValue(4,new ChartNumber(3,new String("1.065")));
        sizeList.setValue(5,new ChartNumber(3,new String("1.33")));
        sizeList.setValue(6,new ChartNumber(3,new String("1.675")));
        sizeList.setValue(7,new ChartNumber(3,new String("1.915")));
        sizeList.setValue(8,new ChartNumber(3,new String("2.406")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 3 is not monotonic. 5/8 at position 3 is 0.625, larger than the 9/16 = 0.5625 at
        // positions 4 and 5. Likewise 13/16 = 0.8125 at position 6 is larger than 3/4 = 0.75 at
        // position 7. Code that searches a row must not rely on sorted order.
        sizeList = class_9000.fitting_45.dimensionlist.get(3);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("9/16")));
        sizeList.setValue(5,new ChartNumber(2,new String("9/16")));
        sizeList.setValue(6,new ChartNumber(2,new String("13/16")));
        sizeList.setValue(7,new ChartNumber(2,new String("3/4")));
        sizeList.setValue(8,new ChartNumber(2,new String("15/16")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 4 begins with a fraction below one, 23/32 = 0.71875, where fitting_90 has 1. It ends
        // at the whole number 2, tagged 1.
        sizeList = class_9000.fitting_45.dimensionlist.get(4);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        // 1-3/32 = 1.09375 is also the string at position 4 of row 4 in fitting_lateral, and 1-1/4
        // at position 5 is the same in every table that fills row 4.
        sizeList.setValue(3,new ChartNumber(2,new String("23/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-3/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-13/16")));
        sizeList.setValue(8,new ChartNumber(1,new String("2")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 5 holds text only in fitting_45. It rises at each position: 1.25, 1.3125, 1.375,
        // 1.6875, 1.75 and 2.0625, written as 1-1/4 through 2-1/16.
        sizeList = class_9000.fitting_45.dimensionlist.get(5);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-5/16")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-11/16")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-3/4")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/16")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 6 also has text only here: 5/8, 3/4, 13/16, 7/8, then the whole number 1, then
        // 1-1/8. Each step is one sixteenth or one eighth, for example 0.875 to 1.0.
        sizeList = class_9000.fitting_45.dimensionlist.get(6);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("3/4")));
        sizeList.setValue(5,new ChartNumber(2,new String("13/16")));
        sizeList.setValue(6,new ChartNumber(2,new String("7/8")));
        sizeList.setValue(7,new ChartNumber(1,new String("1")));
        sizeList.setValue(8,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 7 is skipped, and rows 8, 9 and 10 are blank.
        sizeList = class_9000.fitting_45.dimensionlist.get(8);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_45.dimensionlist.get(9);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_45.dimensionlist.get(10);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // The index jumps from 10 to 12, so row 11 is not assigned in fitting_45. Rows 12 to 14
        // are blank.
        sizeList = class_9000.fitting_45.dimensionlist.get(12);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_45.dimensionlist.get(13);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_45.dimensionlist.get(14);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 15 holds text only in fitting_45: 3/4, 7/8, 15/16, 1, 1-1/8 and 1-1/4, with 1 tagged
        // as a whole number.
        sizeList = class_9000.fitting_45.dimensionlist.get(15);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("3/4")));
        sizeList.setValue(4,new ChartNumber(2,new String("7/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("15/16")));
        sizeList.setValue(6,new ChartNumber(1,new String("1")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(8,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 16 decimals run from 1.31 to 9.62. The last value is exactly twice the one before it
        // (4.81 × 2 = 9.62), though both are plain literals and neither is derived from the other.
        sizeList = class_9000.fitting_45.dimensionlist.get(16);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("1.31")));
        sizeList.setValue(4,new ChartNumber(3,new String("2.06")));
        sizeList.setValue(5,new ChartNumber(3,new String("2.5")));
        sizeList.setValue(6,new ChartNumber(3,new String("4.31")));
        sizeList.setValue(7,new ChartNumber(3,new String("4.81")));
        sizeList.setValue(8,new ChartNumber(3,new String("9.62")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

    }

    /**
     * Writes fitting_lateral over the same 15 rows as fitting_45, leaving rows 7 and 11
     * unassigned. Unlike the other four tables, text here stops at position 7: position 8 is blank
     * in every row, so each filled row has five values, in positions 3 to 7. Rows 8, 9, 10 and 12
     * have text only in this table.
     */
    private void initChartFittingLateral(){
        // Row 0 is blank, as in fitting_45.
        ChartSizeList sizeList = class_9000.fitting_lateral.dimensionlist.get(0);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 1 shares positions 3 to 7 with fitting_90. Position 8 is blank here, where
        // fitting_90 has 3-11/16.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(1);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-27/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-7/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-1/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-11/32")));
        // Position 8 is blank in every row of fitting_lateral. A reader that takes the last
        // non-blank position of a row gets position 7 here and position 8 in the other tables.
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 2 holds the first five decimals of fitting_tee's row 2. 2.406 is left out, and
        // position 8 is blank.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(2);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("0.855")));
        sizeList.setValue(4,new ChartNumber(3,new String("1.065")));
        sizeList.setValue(5,new ChartNumber(3,new String("1.33")));
        sizeList.setValue(6,new ChartNumber(3,new String("1.675")));
        sizeList.setValue(7,new ChartNumber(3,new String("1.915")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 3 has 7/8 twice, at positions 6 and 7, as separate objects. The row rises from 9/16
        // = 0.5625 to 0.875.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(3);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("9/16")));
        sizeList.setValue(4,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("11/16")));
        sizeList.setValue(6,new ChartNumber(2,new String("7/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("7/8")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 4 rises from 15/16 = 0.9375 to 1-21/32 = 1.65625. It is the only filled row 4 that
        // starts below one apart from fitting_45.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(4);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("15/16")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-3/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-17/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-21/32")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 5 and 6 are blank.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(5);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_lateral.dimensionlist.get(6);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 8 is the first row whose text no other table has. Its values, 4-1/8 to 6-5/8, are
        // the largest fraction-tagged strings in the class; for example 6-5/8 = 6.625.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(8);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("4-1/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("4-13/16")));
        sizeList.setValue(5,new ChartNumber(2,new String("5-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("6-7/16")));
        sizeList.setValue(7,new ChartNumber(2,new String("6-5/8")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 9 opens and closes with whole numbers, 3 and 5, both tagged 1. Between them are
        // 3-1/2, 3-15/16 and 4-3/4, that is 3.5, 3.9375 and 4.75.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(9);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(1,new String("3")));
        sizeList.setValue(4,new ChartNumber(2,new String("3-1/2")));
        sizeList.setValue(5,new ChartNumber(2,new String("3-15/16")));
        sizeList.setValue(6,new ChartNumber(2,new String("4-3/4")));
        sizeList.setValue(7,new ChartNumber(1,new String("5")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 10 alternates between mixed numbers and whole ones: 2-9/16, 3, 3-3/8, 4, 4-1/4. The
        // tag switches between 2 and 1 to match each string's shape.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(10);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("2-9/16")));
        sizeList.setValue(4,new ChartNumber(1,new String("3")));
        sizeList.setValue(5,new ChartNumber(2,new String("3-3/8")));
        sizeList.setValue(6,new ChartNumber(1,new String("4")));
        sizeList.setValue(7,new ChartNumber(2,new String("4-1/4")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // The index goes from 10 to 12, so row 11 is not assigned. Row 12 carries text only in
        // this table, rising from 2-3/16 = 2.1875 to 3-13/32 = 3.40625.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(12);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("2-3/16")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-21/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-7/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-11/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-13/32")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 13 differs from fitting_tee and fitting_cross at four of its five filled positions.
        // Only 1-3/8 at position 5 is shared.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(13);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/16")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-5/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-19/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-23/32")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 14 and 15 are blank.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(14);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_lateral.dimensionlist.get(15);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 16 stops at position 7 like the rest of this table, and it repeats 6.88 at positions
        // 6 and 7.
        sizeList = class_9000.fitting_lateral.dimensionlist.get(16);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        // 1.75 and 2.38 are decimals with two places, tagged 3, like every other value in the row.
        sizeList.setValue(3,new ChartNumber(3,new String("1.75")));
        sizeList.setValue(4,new ChartNumber(3,new String("2.38")));
        sizeList.setValue(5,new ChartNumber(3,new String("3.75")));
        sizeList.setValue(6,new ChartNumber(3,new String("6.88")));
        sizeList.setValue(7,new ChartNumber(3,new String("6.88")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

    }

    /**
     * Writes fitting_cross over rows 0 to 6, 8 to 10 and 12 to 16, leaving rows 7 and 11
     * unassigned. Text appears in rows 0 to 4, 13 and 16, in positions 3 to 8. Rows 2, 4 and 13
     * equal rows found elsewhere, rows 0 and 1 differ from fitting_90 only at position 8, and rows
     * 3 and 16 are unique to this table.
     */
    private void initChartFittingCross(){

        // Row 0 equals fitting_90 row 0 at positions 3 to 7. Position 8 is 3-1/4 here, tagged 2,
        // where fitting_90 has the whole number 3.
        ChartSizeList sizeList = class_9000.fitting_cross.dimensionlist.get(0);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-3/4")));
        sizeList.setValue(5,new ChartNumber(1,new String("2")));
        sizeList.setValue(6,new ChartNumber(2,new String("2-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("3-1/4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_cross.dimensionlist.get(1);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-27/32")));
        sizeList.setValue(4,new ChartNumber(2,new String("2-7/32")));
        sizeList.setValue(5,new ChartNumber(2,new String("2-1/2")));
        sizeList.setValue(6,new ChartNumber(2,new String("3-1/32")));
        sizeList.setValue(7,new ChartNumber(2,new String("3-11/32")));
        // Position 8 of row 1 is the whole number 4, matching fitting_45 rather than fitting_90.
        sizeList.setValue(8,new ChartNumber(1,new String("4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 2 is the full six-value decimal row also found in fitting_tee and fitting_45.
        sizeList = class_9000.fitting_cross.dimensionlist.get(2);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("0.855")));
        sizeList.setValue(4,new ChartNumber(3,new String("1.065")));
        sizeList.setValue(5,new ChartNumber(3,new String("1.33")));
        sizeList.setValue(6,new ChartNumber(3,new String("1.675")));
        sizeList.setValue(7,new ChartNumber(3,new String("1.915")));
        sizeList.setValue(8,new ChartNumber(3,new String("2.406")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 3 is unique to this table, and it is the only row 3 that reaches a whole number: 1
        // at positions 6 and 7, tagged 1, then 1-1/8. As numbers it reads 0.5, 0.625, 0.75, 1.0,
        // 1.0 and 1.125.
        sizeList = class_9000.fitting_cross.dimensionlist.get(3);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1/2")));
        sizeList.setValue(4,new ChartNumber(2,new String("5/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("3/4")));
        sizeList.setValue(6,new ChartNumber(1,new String("1")));
        sizeList.setValue(7,new ChartNumber(1,new String("1")));
        sizeList.setValue(8,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 4 is identical to row 4 of fitting_90 and fitting_tee.
        sizeList = class_9000.fitting_cross.dimensionlist.get(4);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(1,new String("1")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/8")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 5 and 6 are blank.
        sizeList = class_9000.fitting_cross.dimensionlist.get(5);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_cross.dimensionlist.get(6);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 7 is skipped, then rows 8, 9 and 10 are blank.
        sizeList = class_9000.fitting_cross.dimensionlist.get(8);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_cross.dimensionlist.get(9);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_cross.dimensionlist.get(10);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // The index jumps from 10 to 12, leaving row 11 unassigned. Row 12 is blank.
        sizeList = class_9000.fitting_cross.dimensionlist.get(12);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 13 matches row 13 of fitting_tee string for string.
        sizeList = class_9000.fitting_cross.dimensionlist.get(13);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(2,new String("1-1/8")));
        sizeList.setValue(4,new ChartNumber(2,new String("1-1/4")));
        sizeList.setValue(5,new ChartNumber(2,new String("1-3/8")));
        sizeList.setValue(6,new ChartNumber(2,new String("1-1/2")));
        sizeList.setValue(7,new ChartNumber(2,new String("1-5/8")));
        sizeList.setValue(8,new ChartNumber(2,new String("2-1/4")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Rows 14 and 15 are blank, so fitting_cross has no counterpart to the doubled row 14 of
        // fitting_tee.
        sizeList = class_9000.fitting_cross.dimensionlist.get(14);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        sizeList = class_9000.fitting_cross.dimensionlist.get(15);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(0,new String("")));
        sizeList.setValue(4,new ChartNumber(0,new String("")));
        sizeList.setValue(5,new ChartNumber(0,new String("")));
        sizeList.setValue(6,new ChartNumber(0,new String("")));
        sizeList.setValue(7,new ChartNumber(0,new String("")));
        sizeList.setValue(8,new ChartNumber(0,new String("")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        sizeList.setValue(11,new ChartNumber(0,new String("")));

        // Row 16 holds decimals from 2.5 to 22.19 and includes 4.12 twice, at positions 4 and 5,
        // as separate objects.
        sizeList = class_9000.fitting_cross.dimensionlist.get(16);
        sizeList.setValue(0,new ChartNumber(0,new String("")));
        sizeList.setValue(1,new ChartNumber(0,new String("")));
        sizeList.setValue(2,new ChartNumber(0,new String("")));
        sizeList.setValue(3,new ChartNumber(3,new String("2.5")));
        sizeList.setValue(4,new ChartNumber(3,new String("4.12")));
        sizeList.setValue(5,new ChartNumber(3,new String("4.12")));
        sizeList.setValue(6,new ChartNumber(3,new String("5.12")));
        sizeList.setValue(7,new ChartNumber(3,new String("9.44")));
        // 22.19 is the largest number stored anywhere in these five tables. It is more than double
        // the next largest, 9.62 in fitting_45 row 16, so any fixed-width display or numeric range
        // applied to the table has to allow for it.
        sizeList.setValue(8,new ChartNumber(3,new String("22.19")));
        sizeList.setValue(9,new ChartNumber(0,new String("")));
        sizeList.setValue(10,new ChartNumber(0,new String("")));
        // With this last write, the construction has made 924 setValue calls: 192 each for
        // fitting_90 and fitting_tee (16 rows of 12) and 180 each for the other three (15 rows of
        // 12).
        sizeList.setValue(11,new ChartNumber(0,new String("")));
    }
}
