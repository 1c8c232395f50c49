/*
 * Fills one ChartDimension with fixed chart text for five tables held in its fitting_90,
 * fitting_tee, fitting_45, fitting_lateral and fitting_cross fields, and leaves it readable
 * through a public field. The constructor calls five private fill methods in turn; each fetches
 * rows 0 to 6 and 8 to 16 of one table's dimensionlist by index and calls setValue for positions 0
 * to 11, called columns below. Each cell is a new ChartNumber of an int and a text, where the int
 * follows the text's form: 0 with empty text, 1 with a whole number, 2 with a fraction or mixed
 * number, 3 with a decimal.
 */
package pipe.allinone.com.socket.legacy.utils;

/**
 * Nothing in this class reads a cell back or changes one after construction; all of its work is
 * one pass of writes in the constructor. That pass is 16 rows times 12 columns times 5 tables, or
 * 960 setValue calls, and each call makes two new objects (a String and a ChartNumber), so
 * building one instance creates 1920 objects before any caller sees it.
 */
public class ChartClass6000
{
    /**
     * Java runs this field initializer before the constructor body, so the ChartDimension and its
     * tables already exist when the fill methods run. The field is public and not final, so a
     * caller can assign a different ChartDimension to it after construction; the fill methods have
     * not written to that replacement.
     */
    public ChartDimension class_6000 = new ChartDimension();

    /**
     * Runs the five fill methods one after another on the same class_6000 instance, and each
     * method reaches only its own table field. The methods fetch existing rows with get and never
     * add any, so ChartDimension must already give each of the five tables rows up to index 16,
     * each row accepting column indexes 0 to 11, before this constructor body starts.
     */
    public ChartClass6000()
    {
        // If any fill method throws, for example because a table lacks row 16, the exception
        // leaves the constructor and the new expression never yields an object, so no caller of
        // this constructor receives a partly filled chart.
        this.initChartFitting90();
        this.initChartFittingTee();
        this.initChartFitting45();
        this.initChartFittingLateral();
        this.initChartFittingCross();
    }
    
    //FITTING 90
    private void initChartFitting90()
    {
        // Writes the 90 table. Rows 0 to 4, 13 and 16 carry text in columns 3 to 11, and rows 5,
        // 6, 8 to 12, 14 and 15 get empty text in every column. Each row is fetched once into a
        // local and then written column by column in ascending order, so dimensionlist is asked
        // for each row only once.
        ChartSizeList size0 = this.class_6000.fitting_90.dimensionlist.get(0);
        // Columns 0 to 2 are empty in every row of all five tables, so in this file data never
        // starts before column 3. Each empty cell pairs int 0 with a fresh String made by new
        // String; that gives a distinct object rather than the shared literal, so code testing a
        // cell's text for emptiness needs equals or isEmpty, since == against the literal ""
        // compares false.
        size0.setValue(0,   new ChartNumber(0, new String("")));
        size0.setValue(1,   new ChartNumber(0, new String("")));
        size0.setValue(2,   new ChartNumber(0, new String("")));
        // Row 0 runs from 1-5/16 at column 3 to 4-1/2 at column 11. Column 6 holds plain 2 and so
        // takes int 1, the only whole number in this row; its neighbours 1-3/4 (1.75) and 2-3/8
        // (2.375) are mixed numbers and take int 2.
        size0.setValue(3,   new ChartNumber(2, new String("1-5/16")));
        size0.setValue(4,   new ChartNumber(2, new String("1-1/2")));
        size0.setValue(5,   new ChartNumber(2, new String("1-3/4")));
        size0.setValue(6,   new ChartNumber(1, new String("2")));
        size0.setValue(7,   new ChartNumber(2, new String("2-3/8")));
        size0.setValue(8,   new ChartNumber(2, new String("2-1/2")));
        size0.setValue(9,   new ChartNumber(2, new String("3-1/4")));
        size0.setValue(10,  new ChartNumber(2, new String("3-3/4")));
        size0.setValue(11,  new ChartNumber(2, new String("4-1/2")));
        // Rows 1, 2 and 3 repeat the same text in the tee and 45 tables over all columns, and in
        // the cross and lateral tables over the columns those tables fill. Because every cell is
        // its own new object, editing a cell here changes only the 90 table; a change meant for
        // all of them has to be made in each fill method.
        ChartSizeList size1 = this.class_6000.fitting_90.dimensionlist.get(1);
        size1.setValue(0,   new ChartNumber(0, new String("")));
        size1.setValue(1,   new ChartNumber(0, new String("")));
        size1.setValue(2,   new ChartNumber(0, new String("")));
        // Mixed numbers use a hyphen between the whole part and the fraction: 1-27/32 at column 4
        // reads as 1 plus 27/32, which is 1.84375, and 3-11/32 at column 8 is 3.34375. Columns 9
        // and 11 hold whole 4 and 6, so they carry int 1 instead of 2.
        size1.setValue(3,   new ChartNumber(2, new String("1-9/16")));
        size1.setValue(4,   new ChartNumber(2, new String("1-27/32")));
        size1.setValue(5,   new ChartNumber(2, new String("2-7/32")));
        size1.setValue(6,   new ChartNumber(2, new String("2-1/2")));
        size1.setValue(7,   new ChartNumber(2, new String("3-1/32")));
        size1.setValue(8,   new ChartNumber(2, new String("3-11/32")));
        size1.setValue(9,   new ChartNumber(1, new String("4")));
        size1.setValue(10,  new ChartNumber(2, new String("4-3/4")));
        size1.setValue(11,  new ChartNumber(1, new String("6")));
        // Row 2 holds decimal text with int 3 in every filled column, rising from 0.855 at column
        // 3 to 4.545 at column 11. The number of decimal places varies within the row, as 1.33
        // next to 1.675, so the int marks the decimal form rather than a fixed count of places.
        ChartSizeList size2 = this.class_6000.fitting_90.dimensionlist.get(2);
        size2.setValue(0,   new ChartNumber(0, new String("")));
        size2.setValue(1,   new ChartNumber(0, new String("")));
        size2.setValue(2,   new ChartNumber(0, new String("")));
        size2.setValue(3,   new ChartNumber(3, new String("0.855")));
        size2.setValue(4,   new ChartNumber(3, new String("1.065")));
        size2.setValue(5,   new ChartNumber(3, new String("1.33")));
        size2.setValue(6,   new ChartNumber(3, new String("1.675")));
        size2.setValue(7,   new ChartNumber(3, new String("1.915")));
        size2.setValue(8,   new ChartNumber(3, new String("2.406")));
        size2.setValue(9,   new ChartNumber(3, new String("2.906")));
        size2.setValue(10,  new ChartNumber(3, new String("3.535")));
        size2.setValue(11,  new ChartNumber(3, new String("4.545")));
        // Row 3 repeats text across neighbouring columns: 1/2 fills columns 4 to 7 and 5/8 fills
        // columns 8 to 10, so equal text in adjacent cells is expected here. Plain fractions with
        // no whole part, such as 3/8, still take int 2, the same as mixed numbers.
        ChartSizeList size3 = this.class_6000.fitting_90.dimensionlist.get(3);
        size3.setValue(0,   new ChartNumber(0, new String("")));
        size3.setValue(1,   new ChartNumber(0, new String("")));
        size3.setValue(2,   new ChartNumber(0, new String("")));
        size3.setValue(3,   new ChartNumber(2, new String("3/8")));
        size3.setValue(4,   new ChartNumber(2, new String("1/2")));
        size3.setValue(5,   new ChartNumber(2, new String("1/2")));
        size3.setValue(6,   new ChartNumber(2, new String("1/2")));
        size3.setValue(7,   new ChartNumber(2, new String("1/2")));
        size3.setValue(8,   new ChartNumber(2, new String("5/8")));
        size3.setValue(9,   new ChartNumber(2, new String("5/8")));
        size3.setValue(10,  new ChartNumber(2, new String("5/8")));
        size3.setValue(11,  new ChartNumber(2, new String("3/4")));
        // Row 4 climbs from 3/4 to 2-3/4. Columns 3 to 11 match row 4 of the tee table, and
        // columns 3 to 8 match row 4 of the cross table, while the 45 and lateral tables use other
        // text in this row, such as 25/32 at column 3.
        ChartSizeList size4 = this.class_6000.fitting_90.dimensionlist.get(4);
        size4.setValue(0,   new ChartNumber(0, new String("")));
        size4.setValue(1,   new ChartNumber(0, new String("")));
        size4.setValue(2,   new ChartNumber(0, new String("")));
        size4.setValue(3,   new ChartNumber(2, new String("3/4")));
        size4.setValue(4,   new ChartNumber(2, new String("7/8")));
        size4.setValue(5,   new ChartNumber(2, new String("1-1/16")));
        size4.setValue(6,   new ChartNumber(2, new String("1-1/4")));
        size4.setValue(7,   new ChartNumber(2, new String("1-1/2")));
        size4.setValue(8,   new ChartNumber(2, new String("1-5/8")));
        size4.setValue(9,   new ChartNumber(2, new String("2-1/4")));
        size4.setValue(10,  new ChartNumber(2, new String("2-1/2")));
        size4.setValue(11,  new ChartNumber(2, new String("2-3/4")));
        // Rows 5 and 6 get empty text in all twelve columns. Writing them out gives every cell of
        // these rows a ChartNumber from this code, so a reader finds int 0 and empty text in each
        // of their twelve cells, the same as in the other empty rows of this file.
        ChartSizeList size5 = this.class_6000.fitting_90.dimensionlist.get(5);
        size5.setValue(0,   new ChartNumber(0, new String("")));
        size5.setValue(1,   new ChartNumber(0, new String("")));
        size5.setValue(2,   new ChartNumber(0, new String("")));
        size5.setValue(3,   new ChartNumber(0, new String("")));
        size5.setValue(4,   new ChartNumber(0, new String("")));
        size5.setValue(5,   new ChartNumber(0, new String("")));
        size5.setValue(6,   new ChartNumber(0, new String("")));
        size5.setValue(7,   new ChartNumber(0, new String("")));
        size5.setValue(8,   new ChartNumber(0, new String("")));
        size5.setValue(9,   new ChartNumber(0, new String("")));
        size5.setValue(10,  new ChartNumber(0, new String("")));
        size5.setValue(11,  new ChartNumber(0, new String("")));
        // Row 6 is empty in this table but carries text in the 45 table, from 1/2 to 1-5/8, so
        // whether a row index holds data depends on the table, not on the index alone.
        ChartSizeList size6 = this.class_6000.fitting_90.dimensionlist.get(6);
        size6.setValue(0,   new ChartNumber(0, new String("")));
        size6.setValue(1,   new ChartNumber(0, new String("")));
        size6.setValue(2,   new ChartNumber(0, new String("")));
        size6.setValue(3,   new ChartNumber(0, new String("")));
        size6.setValue(4,   new ChartNumber(0, new String("")));
        size6.setValue(5,   new ChartNumber(0, new String("")));
        size6.setValue(6,   new ChartNumber(0, new String("")));
        size6.setValue(7,   new ChartNumber(0, new String("")));
        size6.setValue(8,   new ChartNumber(0, new String("")));
        size6.setValue(9,   new ChartNumber(0, new String("")));
        size6.setValue(10,  new ChartNumber(0, new String("")));
        size6.setValue(11,  new ChartNumber(0, new String("")));
        // Rows 8 to 12 are all empty in this table, while the lateral table fills rows 8, 9, 10
        // and 12 at these same indexes with mixed numbers in columns 3 to 7.
        ChartSizeList size8 = this.class_6000.fitting_90.dimensionlist.get(8);
        size8.setValue(0,   new ChartNumber(0, new String("")));
        size8.setValue(1,   new ChartNumber(0, new String("")));
        size8.setValue(2,   new ChartNumber(0, new String("")));
        size8.setValue(3,   new ChartNumber(0, new String("")));
        size8.setValue(4,   new ChartNumber(0, new String("")));
        size8.setValue(5,   new ChartNumber(0, new String("")));
        size8.setValue(6,   new ChartNumber(0, new String("")));
        size8.setValue(7,   new ChartNumber(0, new String("")));
        size8.setValue(8,   new ChartNumber(0, new String("")));
        size8.setValue(9,   new ChartNumber(0, new String("")));
        size8.setValue(10,  new ChartNumber(0, new String("")));
        size8.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size9 = this.class_6000.fitting_90.dimensionlist.get(9);
        size9.setValue(0,   new ChartNumber(0, new String("")));
        size9.setValue(1,   new ChartNumber(0, new String("")));
        size9.setValue(2,   new ChartNumber(0, new String("")));
        size9.setValue(3,   new ChartNumber(0, new String("")));
        size9.setValue(4,   new ChartNumber(0, new String("")));
        size9.setValue(5,   new ChartNumber(0, new String("")));
        size9.setValue(6,   new ChartNumber(0, new String("")));
        size9.setValue(7,   new ChartNumber(0, new String("")));
        size9.setValue(8,   new ChartNumber(0, new String("")));
        size9.setValue(9,   new ChartNumber(0, new String("")));
        size9.setValue(10,  new ChartNumber(0, new String("")));
        size9.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size10 = this.class_6000.fitting_90.dimensionlist.get(10);
        size10.setValue(0,   new ChartNumber(0, new String("")));
        size10.setValue(1,   new ChartNumber(0, new String("")));
        size10.setValue(2,   new ChartNumber(0, new String("")));
        size10.setValue(3,   new ChartNumber(0, new String("")));
        size10.setValue(4,   new ChartNumber(0, new String("")));
        size10.setValue(5,   new ChartNumber(0, new String("")));
        size10.setValue(6,   new ChartNumber(0, new String("")));
        size10.setValue(7,   new ChartNumber(0, new String("")));
        size10.setValue(8,   new ChartNumber(0, new String("")));
        size10.setValue(9,   new ChartNumber(0, new String("")));
        size10.setValue(10,  new ChartNumber(0, new String("")));
        size10.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size11 = this.class_6000.fitting_90.dimensionlist.get(11);
        size11.setValue(0,   new ChartNumber(0, new String("")));
        size11.setValue(1,   new ChartNumber(0, new String("")));
        size11.setValue(2,   new ChartNumber(0, new String("")));
        size11.setValue(3,   new ChartNumber(0, new String("")));
        size11.setValue(4,   new ChartNumber(0, new String("")));
        size11.setValue(5,   new ChartNumber(0, new String("")));
        size11.setValue(6,   new ChartNumber(0, new String("")));
        size11.setValue(7,   new ChartNumber(0, new String("")));
        size11.setValue(8,   new ChartNumber(0, new String("")));
        size11.setValue(9,   new ChartNumber(0, new String("")));
        size11.setValue(10,  new ChartNumber(0, new String("")));
        size11.setValue(11,  new ChartNumber(0, new String("")));
        // Row 12 ends the empty run that began at row 8; row 13 after it is filled, so empty and
        // filled rows alternate in blocks instead of filled rows coming first.
        ChartSizeList size12 = this.class_6000.fitting_90.dimensionlist.get(12);
        size12.setValue(0,   new ChartNumber(0, new String("")));
        size12.setValue(1,   new ChartNumber(0, new String("")));
        size12.setValue(2,   new ChartNumber(0, new String("")));
        size12.setValue(3,   new ChartNumber(0, new String("")));
        size12.setValue(4,   new ChartNumber(0, new String("")));
        size12.setValue(5,   new ChartNumber(0, new String("")));
        size12.setValue(6,   new ChartNumber(0, new String("")));
        size12.setValue(7,   new ChartNumber(0, new String("")));
        size12.setValue(8,   new ChartNumber(0, new String("")));
        size12.setValue(9,   new ChartNumber(0, new String("")));
        size12.setValue(10,  new ChartNumber(0, new String("")));
        size12.setValue(11,  new ChartNumber(0, new String("")));
        // Row 13 runs from 7/8 to 2-7/8. Column 4 is the whole number 1, so it takes int 1 where
        // its neighbours 7/8 and 1-3/16 take int 2. The tee table repeats this row exactly, and
        // the cross table differs only at column 5, with 1-1/8 in place of 1-3/16.
        ChartSizeList size13 = this.class_6000.fitting_90.dimensionlist.get(13);
        size13.setValue(0,   new ChartNumber(0, new String("")));
        size13.setValue(1,   new ChartNumber(0, new String("")));
        size13.setValue(2,   new ChartNumber(0, new String("")));
        size13.setValue(3,   new ChartNumber(2, new String("7/8")));
        size13.setValue(4,   new ChartNumber(1, new String("1")));
        size13.setValue(5,   new ChartNumber(2, new String("1-3/16")));
        size13.setValue(6,   new ChartNumber(2, new String("1-3/8")));
        size13.setValue(7,   new ChartNumber(2, new String("1-5/8")));
        size13.setValue(8,   new ChartNumber(2, new String("1-3/4")));
        size13.setValue(9,   new ChartNumber(2, new String("2-3/8")));
        size13.setValue(10,  new ChartNumber(2, new String("2-5/8")));
        size13.setValue(11,  new ChartNumber(2, new String("2-7/8")));
        // Row 14 is empty here, while the tee table fills the same row from 1-3/4 to 5-3/4, so
        // code reading row 14 across tables meets both filled and empty cases.
        ChartSizeList size14 = this.class_6000.fitting_90.dimensionlist.get(14);
        size14.setValue(0,   new ChartNumber(0, new String("")));
        size14.setValue(1,   new ChartNumber(0, new String("")));
        size14.setValue(2,   new ChartNumber(0, new String("")));
        size14.setValue(3,   new ChartNumber(0, new String("")));
        size14.setValue(4,   new ChartNumber(0, new String("")));
        size14.setValue(5,   new ChartNumber(0, new String("")));
        size14.setValue(6,   new ChartNumber(0, new String("")));
        size14.setValue(7,   new ChartNumber(0, new String("")));
        size14.setValue(8,   new ChartNumber(0, new String("")));
        size14.setValue(9,   new ChartNumber(0, new String("")));
        size14.setValue(10,  new ChartNumber(0, new String("")));
        size14.setValue(11,  new ChartNumber(0, new String("")));
        // Row 15 is empty here; of the five tables only the 45 table fills it, with 5/8 through
        // 1-3/4.
        ChartSizeList size15 = this.class_6000.fitting_90.dimensionlist.get(15);
        size15.setValue(0,   new ChartNumber(0, new String("")));
        size15.setValue(1,   new ChartNumber(0, new String("")));
        size15.setValue(2,   new ChartNumber(0, new String("")));
        size15.setValue(3,   new ChartNumber(0, new String("")));
        size15.setValue(4,   new ChartNumber(0, new String("")));
        size15.setValue(5,   new ChartNumber(0, new String("")));
        size15.setValue(6,   new ChartNumber(0, new String("")));
        size15.setValue(7,   new ChartNumber(0, new String("")));
        size15.setValue(8,   new ChartNumber(0, new String("")));
        size15.setValue(9,   new ChartNumber(0, new String("")));
        size15.setValue(10,  new ChartNumber(0, new String("")));
        size15.setValue(11,  new ChartNumber(0, new String("")));
        // Row 16 holds decimals with int 3 and grows much faster than row 2: from 0.938 at column
        // 3 to 32.7 at column 11, about 35 times larger, against about 5.3 times for row 2 (0.855
        // to 4.545). Every value rises from one column to the next, so a reader can rely on the
        // order of these cells.
        ChartSizeList size16 = this.class_6000.fitting_90.dimensionlist.get(16);
        size16.setValue(0,   new ChartNumber(0, new String("")));
        size16.setValue(1,   new ChartNumber(0, new String("")));
        size16.setValue(2,   new ChartNumber(0, new String("")));
        size16.setValue(3,   new ChartNumber(3, new String("0.938")));
        size16.setValue(4,   new ChartNumber(3, new String("1.44")));
        size16.setValue(5,   new ChartNumber(3, new String("2.348")));
        size16.setValue(6,   new ChartNumber(3, new String("3.188")));
        size16.setValue(7,   new ChartNumber(3, new String("5.25")));
        size16.setValue(8,   new ChartNumber(3, new String("6.66")));
        size16.setValue(9,   new ChartNumber(3, new String("11.875")));
        size16.setValue(10,  new ChartNumber(3, new String("19.25")));
        size16.setValue(11,  new ChartNumber(3, new String("32.7")));
    }
    
    //FITTING TEE
    private void initChartFittingTee()
    {
        // Writes the tee table with the same columns as the 90 table. Rows 0 to 4 and 13 copy the
        // 90 table's text cell for cell, row 14 is filled here where the 90 table leaves it empty,
        // and row 16 has its own values.
        ChartSizeList size0 = this.class_6000.fitting_tee.dimensionlist.get(0);
        size0.setValue(0,   new ChartNumber(0, new String("")));
        size0.setValue(1,   new ChartNumber(0, new String("")));
        size0.setValue(2,   new ChartNumber(0, new String("")));
        // Row 0 starts at 1-5/16, which is 1.3125, and ends at 4-1/2 (4.5) at column 11, identical
        // to row 0 of the 90 table; column 6 again holds whole 2 with int 1.
        size0.setValue(3,   new ChartNumber(2, new String("1-5/16")));
        size0.setValue(4,   new ChartNumber(2, new String("1-1/2")));
        size0.setValue(5,   new ChartNumber(2, new String("1-3/4")));
        size0.setValue(6,   new ChartNumber(1, new String("2")));
        size0.setValue(7,   new ChartNumber(2, new String("2-3/8")));
        size0.setValue(8,   new ChartNumber(2, new String("2-1/2")));
        size0.setValue(9,   new ChartNumber(2, new String("3-1/4")));
        size0.setValue(10,  new ChartNumber(2, new String("3-3/4")));
        size0.setValue(11,  new ChartNumber(2, new String("4-1/2")));
        // This row is a second, separate copy of row 1 from the 90 table; each cell here is a new
        // object, so the two tables do not share cells, and editing one copy leaves the other as
        // it was.
        ChartSizeList size1 = this.class_6000.fitting_tee.dimensionlist.get(1);
        size1.setValue(0,   new ChartNumber(0, new String("")));
        size1.setValue(1,   new ChartNumber(0, new String("")));
        size1.setValue(2,   new ChartNumber(0, new String("")));
        size1.setValue(3,   new ChartNumber(2, new String("1-9/16")));
        size1.setValue(4,   new ChartNumber(2, new String("1-27/32")));
        size1.setValue(5,   new ChartNumber(2, new String("2-7/32")));
        size1.setValue(6,   new ChartNumber(2, new String("2-1/2")));
        size1.setValue(7,   new ChartNumber(2, new String("3-1/32")));
        size1.setValue(8,   new ChartNumber(2, new String("3-11/32")));
        size1.setValue(9,   new ChartNumber(1, new String("4")));
        size1.setValue(10,  new ChartNumber(2, new String("4-3/4")));
        size1.setValue(11,  new ChartNumber(1, new String("6")));
        ChartSizeList size2 = this.class_6000.fitting_tee.dimensionlist.get(2);
        size2.setValue(0,   new ChartNumber(0, new String("")));
        size2.setValue(1,   new ChartNumber(0, new String("")));
        size2.setValue(2,   new ChartNumber(0, new String("")));
        size2.setValue(3,   new ChartNumber(3, new String("0.855")));
        size2.setValue(4,   new ChartNumber(3, new String("1.065")));
        size2.setValue(5,   new ChartNumber(3, new String("1.33")));
        size2.setValue(6,   new ChartNumber(3, new String("1.675")));
        size2.setValue(7,   new ChartNumber(3, new String("1.915")));
        size2.setValue(8,   new ChartNumber(3, new String("2.406")));
        size2.setValue(9,   new ChartNumber(3, new String("2.906")));
        size2.setValue(10,  new ChartNumber(3, new String("3.535")));
        size2.setValue(11,  new ChartNumber(3, new String("4.545")));
        ChartSizeList size3 = this.class_6000.fitting_tee.dimensionlist.get(3);
        size3.setValue(0,   new ChartNumber(0, new String("")));
        size3.setValue(1,   new ChartNumber(0, new String("")));
        size3.setValue(2,   new ChartNumber(0, new String("")));
        size3.setValue(3,   new ChartNumber(2, new String("3/8")));
        size3.setValue(4,   new ChartNumber(2, new String("1/2")));
        size3.setValue(5,   new ChartNumber(2, new String("1/2")));
        size3.setValue(6,   new ChartNumber(2, new String("1/2")));
        size3.setValue(7,   new ChartNumber(2, new String("1/2")));
        size3.setValue(8,   new ChartNumber(2, new String("5/8")));
        size3.setValue(9,   new ChartNumber(2, new String("5/8")));
        size3.setValue(10,  new ChartNumber(2, new String("5/8")));
        size3.setValue(11,  new ChartNumber(2, new String("3/4")));
        ChartSizeList size4 = this.class_6000.fitting_tee.dimensionlist.get(4);
        size4.setValue(0,   new ChartNumber(0, new String("")));
        size4.setValue(1,   new ChartNumber(0, new String("")));
        size4.setValue(2,   new ChartNumber(0, new String("")));
        size4.setValue(3,   new ChartNumber(2, new String("3/4")));
        size4.setValue(4,   new ChartNumber(2, new String("7/8")));
        size4.setValue(5,   new ChartNumber(2, new String("1-1/16")));
        size4.setValue(6,   new ChartNumber(2, new String("1-1/4")));
        size4.setValue(7,   new ChartNumber(2, new String("1-1/2")));
        size4.setValue(8,   new ChartNumber(2, new String("1-5/8")));
        size4.setValue(9,   new ChartNumber(2, new String("2-1/4")));
        size4.setValue(10,  new ChartNumber(2, new String("2-1/2")));
        size4.setValue(11,  new ChartNumber(2, new String("2-3/4")));
        // Rows 5, 6, 8 to 12 and 15 are empty in this table; this is the 90 table's empty set
        // minus row 14, which this table fills.
        ChartSizeList size5 = this.class_6000.fitting_tee.dimensionlist.get(5);
        size5.setValue(0,   new ChartNumber(0, new String("")));
        size5.setValue(1,   new ChartNumber(0, new String("")));
        size5.setValue(2,   new ChartNumber(0, new String("")));
        size5.setValue(3,   new ChartNumber(0, new String("")));
        size5.setValue(4,   new ChartNumber(0, new String("")));
        size5.setValue(5,   new ChartNumber(0, new String("")));
        size5.setValue(6,   new ChartNumber(0, new String("")));
        size5.setValue(7,   new ChartNumber(0, new String("")));
        size5.setValue(8,   new ChartNumber(0, new String("")));
        size5.setValue(9,   new ChartNumber(0, new String("")));
        size5.setValue(10,  new ChartNumber(0, new String("")));
        size5.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size6 = this.class_6000.fitting_tee.dimensionlist.get(6);
        size6.setValue(0,   new ChartNumber(0, new String("")));
        size6.setValue(1,   new ChartNumber(0, new String("")));
        size6.setValue(2,   new ChartNumber(0, new String("")));
        size6.setValue(3,   new ChartNumber(0, new String("")));
        size6.setValue(4,   new ChartNumber(0, new String("")));
        size6.setValue(5,   new ChartNumber(0, new String("")));
        size6.setValue(6,   new ChartNumber(0, new String("")));
        size6.setValue(7,   new ChartNumber(0, new String("")));
        size6.setValue(8,   new ChartNumber(0, new String("")));
        size6.setValue(9,   new ChartNumber(0, new String("")));
        size6.setValue(10,  new ChartNumber(0, new String("")));
        size6.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size8 = this.class_6000.fitting_tee.dimensionlist.get(8);
        size8.setValue(0,   new ChartNumber(0, new String("")));
        size8.setValue(1,   new ChartNumber(0, new String("")));
        size8.setValue(2,   new ChartNumber(0, new String("")));
        size8.setValue(3,   new ChartNumber(0, new String("")));
        size8.setValue(4,   new ChartNumber(0, new String("")));
        size8.setValue(5,   new ChartNumber(0, new String("")));
        size8.setValue(6,   new ChartNumber(0, new String("")));
        size8.setValue(7,   new ChartNumber(0, new String("")));
        size8.setValue(8,   new ChartNumber(0, new String("")));
        size8.setValue(9,   new ChartNumber(0, new String("")));
        size8.setValue(10,  new ChartNumber(0, new String("")));
        size8.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size9 = this.class_6000.fitting_tee.dimensionlist.get(9);
        size9.setValue(0,   new ChartNumber(0, new String("")));
        size9.setValue(1,   new ChartNumber(0, new String("")));
        size9.setValue(2,   new ChartNumber(0, new String("")));
        size9.setValue(3,   new ChartNumber(0, new String("")));
        size9.setValue(4,   new ChartNumber(0, new String("")));
        size9.setValue(5,   new ChartNumber(0, new String("")));
        size9.setValue(6,   new ChartNumber(0, new String("")));
        size9.setValue(7,   new ChartNumber(0, new String("")));
        size9.setValue(8,   new ChartNumber(0, new String("")));
        size9.setValue(9,   new ChartNumber(0, new String("")));
        size9.setValue(10,  new ChartNumber(0, new String("")));
        size9.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size10 = this.class_6000.fitting_tee.dimensionlist.get(10);
        size10.setValue(0,   new ChartNumber(0, new String("")));
        size10.setValue(1,   new ChartNumber(0, new String("")));
        size10.setValue(2,   new ChartNumber(0, new String("")));
        size10.setValue(3,   new ChartNumber(0, new String("")));
        size10.setValue(4,   new ChartNumber(0, new String("")));
        size10.setValue(5,   new ChartNumber(0, new String("")));
        size10.setValue(6,   new ChartNumber(0, new String("")));
        size10.setValue(7,   new ChartNumber(0, new String("")));
        size10.setValue(8,   new ChartNumber(0, new String("")));
        size10.setValue(9,   new ChartNumber(0, new String("")));
        size10.setValue(10,  new ChartNumber(0, new String("")));
        size10.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size11 = this.class_6000.fitting_tee.dimensionlist.get(11);
        size11.setValue(0,   new ChartNumber(0, new String("")));
        size11.setValue(1,   new ChartNumber(0, new String("")));
        size11.setValue(2,   new ChartNumber(0, new String("")));
        size11.setValue(3,   new ChartNumber(0, new String("")));
        size11.setValue(4,   new ChartNumber(0, new String("")));
        size11.setValue(5,   new ChartNumber(0, new String("")));
        size11.setValue(6,   new ChartNumber(0, new String("")));
        size11.setValue(7,   new ChartNumber(0, new String("")));
        size11.setValue(8,   new ChartNumber(0, new String("")));
        size11.setValue(9,   new ChartNumber(0, new String("")));
        size11.setValue(10,  new ChartNumber(0, new String("")));
        size11.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size12 = this.class_6000.fitting_tee.dimensionlist.get(12);
        size12.setValue(0,   new ChartNumber(0, new String("")));
        size12.setValue(1,   new ChartNumber(0, new String("")));
        size12.setValue(2,   new ChartNumber(0, new String("")));
        size12.setValue(3,   new ChartNumber(0, new String("")));
        size12.setValue(4,   new ChartNumber(0, new String("")));
        size12.setValue(5,   new ChartNumber(0, new String("")));
        size12.setValue(6,   new ChartNumber(0, new String("")));
        size12.setValue(7,   new ChartNumber(0, new String("")));
        size12.setValue(8,   new ChartNumber(0, new String("")));
        size12.setValue(9,   new ChartNumber(0, new String("")));
        size12.setValue(10,  new ChartNumber(0, new String("")));
        size12.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size13 = this.class_6000.fitting_tee.dimensionlist.get(13);
        size13.setValue(0,   new ChartNumber(0, new String("")));
        size13.setValue(1,   new ChartNumber(0, new String("")));
        size13.setValue(2,   new ChartNumber(0, new String("")));
        // Row 13 matches the 90 table and is the base for row 14 below: each filled cell of row 14
        // is exactly twice the cell in the same column here.
        size13.setValue(3,   new ChartNumber(2, new String("7/8")));
        size13.setValue(4,   new ChartNumber(1, new String("1")));
        size13.setValue(5,   new ChartNumber(2, new String("1-3/16")));
        size13.setValue(6,   new ChartNumber(2, new String("1-3/8")));
        size13.setValue(7,   new ChartNumber(2, new String("1-5/8")));
        size13.setValue(8,   new ChartNumber(2, new String("1-3/4")));
        size13.setValue(9,   new ChartNumber(2, new String("2-3/8")));
        size13.setValue(10,  new ChartNumber(2, new String("2-5/8")));
        size13.setValue(11,  new ChartNumber(2, new String("2-7/8")));
        ChartSizeList size14 = this.class_6000.fitting_tee.dimensionlist.get(14);
        size14.setValue(0,   new ChartNumber(0, new String("")));
        size14.setValue(1,   new ChartNumber(0, new String("")));
        size14.setValue(2,   new ChartNumber(0, new String("")));
        // Row 14 is filled only in this table of the five. Each cell is twice the same column of
        // row 13: column 3 is 1-3/4, twice 7/8, column 4 is 2, twice 1, and column 11 is 5-3/4,
        // twice 2-7/8. The values are written as literal text, not computed from row 13, so a
        // change to row 13 does not carry over to row 14.
        size14.setValue(3,   new ChartNumber(2, new String("1-3/4")));
        size14.setValue(4,   new ChartNumber(1, new String("2")));
        size14.setValue(5,   new ChartNumber(2, new String("2-3/8")));
        size14.setValue(6,   new ChartNumber(2, new String("2-3/4")));
        size14.setValue(7,   new ChartNumber(2, new String("3-1/4")));
        size14.setValue(8,   new ChartNumber(2, new String("3-1/2")));
        size14.setValue(9,   new ChartNumber(2, new String("4-3/4")));
        size14.setValue(10,  new ChartNumber(2, new String("5-1/4")));
        size14.setValue(11,  new ChartNumber(2, new String("5-3/4")));
        ChartSizeList size15 = this.class_6000.fitting_tee.dimensionlist.get(15);
        size15.setValue(0,   new ChartNumber(0, new String("")));
        size15.setValue(1,   new ChartNumber(0, new String("")));
        size15.setValue(2,   new ChartNumber(0, new String("")));
        size15.setValue(3,   new ChartNumber(0, new String("")));
        size15.setValue(4,   new ChartNumber(0, new String("")));
        size15.setValue(5,   new ChartNumber(0, new String("")));
        size15.setValue(6,   new ChartNumber(0, new String("")));
        size15.setValue(7,   new ChartNumber(0, new String("")));
        size15.setValue(8,   new ChartNumber(0, new String("")));
        size15.setValue(9,   new ChartNumber(0, new String("")));
        size15.setValue(10,  new ChartNumber(0, new String("")));
        size15.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size16 = this.class_6000.fitting_tee.dimensionlist.get(16);
        size16.setValue(0,   new ChartNumber(0, new String("")));
        size16.setValue(1,   new ChartNumber(0, new String("")));
        size16.setValue(2,   new ChartNumber(0, new String("")));
        // Row 16 mixes int kinds: column 4 is whole 2 and column 11 is whole 33, both with int 1,
        // while the other filled cells are decimals with int 3, so code reading this row cannot
        // assume one kind per row.
        size16.setValue(3,   new ChartNumber(3, new String("1.375")));
        size16.setValue(4,   new ChartNumber(1, new String("2")));
        size16.setValue(5,   new ChartNumber(3, new String("3.313")));
        size16.setValue(6,   new ChartNumber(3, new String("3.75")));
        size16.setValue(7,   new ChartNumber(3, new String("7.48")));
        size16.setValue(8,   new ChartNumber(3, new String("8.24")));
        size16.setValue(9,   new ChartNumber(3, new String("16.625")));
        size16.setValue(10,  new ChartNumber(3, new String("23.5")));
        // Column 11 ends row 16 at whole 33, the largest text in the tee table, beside 32.7 in the
        // same cell of the 90 table; the differing int (1 here, 3 there) comes only from the
        // text's form.
        size16.setValue(11,  new ChartNumber(1, new String("33")));
    }
    
    //FITTING 45
    private void initChartFitting45()
    {
        // Writes the 45 table. Row 0 is empty here though the 90, tee and cross tables fill it;
        // rows 1 to 3 match the 90 table; rows 4, 5 and 6 have their own values; rows 8 to 14 are
        // empty; and rows 15 and 16 are filled.
        ChartSizeList size0 = this.class_6000.fitting_45.dimensionlist.get(0);
        // Row 0 is all empty, so the first filled row of this table is row 1.
        size0.setValue(0,   new ChartNumber(0, new String("")));
        size0.setValue(1,   new ChartNumber(0, new String("")));
        size0.setValue(2,   new ChartNumber(0, new String("")));
        size0.setValue(3,   new ChartNumber(0, new String("")));
        size0.setValue(4,   new ChartNumber(0, new String("")));
        size0.setValue(5,   new ChartNumber(0, new String("")));
        size0.setValue(6,   new ChartNumber(0, new String("")));
        size0.setValue(7,   new ChartNumber(0, new String("")));
        size0.setValue(8,   new ChartNumber(0, new String("")));
        size0.setValue(9,   new ChartNumber(0, new String("")));
        size0.setValue(10,  new ChartNumber(0, new String("")));
        size0.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size1 = this.class_6000.fitting_45.dimensionlist.get(1);
        size1.setValue(0,   new ChartNumber(0, new String("")));
        size1.setValue(1,   new ChartNumber(0, new String("")));
        size1.setValue(2,   new ChartNumber(0, new String("")));
        size1.setValue(3,   new ChartNumber(2, new String("1-9/16")));
        size1.setValue(4,   new ChartNumber(2, new String("1-27/32")));
        size1.setValue(5,   new ChartNumber(2, new String("2-7/32")));
        size1.setValue(6,   new ChartNumber(2, new String("2-1/2")));
        size1.setValue(7,   new ChartNumber(2, new String("3-1/32")));
        size1.setValue(8,   new ChartNumber(2, new String("3-11/32")));
        size1.setValue(9,   new ChartNumber(1, new String("4")));
        size1.setValue(10,  new ChartNumber(2, new String("4-3/4")));
        size1.setValue(11,  new ChartNumber(1, new String("6")));
        ChartSizeList size2 = this.class_6000.fitting_45.dimensionlist.get(2);
        size2.setValue(0,   new ChartNumber(0, new String("")));
        size2.setValue(1,   new ChartNumber(0, new String("")));
        size2.setValue(2,   new ChartNumber(0, new String("")));
        size2.setValue(3,   new ChartNumber(3, new String("0.855")));
        size2.setValue(4,   new ChartNumber(3, new String("1.065")));
        size2.setValue(5,   new ChartNumber(3, new String("1.33")));
        size2.setValue(6,   new ChartNumber(3, new String("1.675")));
        size2.setValue(7,   new ChartNumber(3, new String("1.915")));
        size2.setValue(8,   new ChartNumber(3, new String("2.406")));
        size2.setValue(9,   new ChartNumber(3, new String("2.906")));
        size2.setValue(10,  new ChartNumber(3, new String("3.535")));
        size2.setValue(11,  new ChartNumber(3, new String("4.545")));
        ChartSizeList size3 = this.class_6000.fitting_45.dimensionlist.get(3);
        size3.setValue(0,   new ChartNumber(0, new String("")));
        size3.setValue(1,   new ChartNumber(0, new String("")));
        size3.setValue(2,   new ChartNumber(0, new String("")));
        size3.setValue(3,   new ChartNumber(2, new String("3/8")));
        size3.setValue(4,   new ChartNumber(2, new String("1/2")));
        size3.setValue(5,   new ChartNumber(2, new String("1/2")));
        size3.setValue(6,   new ChartNumber(2, new String("1/2")));
        size3.setValue(7,   new ChartNumber(2, new String("1/2")));
        size3.setValue(8,   new ChartNumber(2, new String("5/8")));
        size3.setValue(9,   new ChartNumber(2, new String("5/8")));
        size3.setValue(10,  new ChartNumber(2, new String("5/8")));
        size3.setValue(11,  new ChartNumber(2, new String("3/4")));
        ChartSizeList size4 = this.class_6000.fitting_45.dimensionlist.get(4);
        size4.setValue(0,   new ChartNumber(0, new String("")));
        size4.setValue(1,   new ChartNumber(0, new String("")));
        size4.setValue(2,   new ChartNumber(0, new String("")));
        // Row 4 starts at 25/32 (0.78125) and ends at whole 3; columns 9 and 11 hold whole 2 and 3
        // with int 1. Over columns 3 to 7 it matches row 4 of the lateral table except at column
        // 5, where this table has 1-1/8 and the lateral table 1-3/32.
        size4.setValue(3,   new ChartNumber(2, new String("25/32")));
        size4.setValue(4,   new ChartNumber(2, new String("15/16")));
        size4.setValue(5,   new ChartNumber(2, new String("1-1/8")));
        size4.setValue(6,   new ChartNumber(2, new String("1-1/4")));
        size4.setValue(7,   new ChartNumber(2, new String("1-1/2")));
        size4.setValue(8,   new ChartNumber(2, new String("1-11/16")));
        size4.setValue(9,   new ChartNumber(1, new String("2")));
        size4.setValue(10,  new ChartNumber(2, new String("2-3/8")));
        size4.setValue(11,  new ChartNumber(1, new String("3")));
        ChartSizeList size5 = this.class_6000.fitting_45.dimensionlist.get(5);
        size5.setValue(0,   new ChartNumber(0, new String("")));
        size5.setValue(1,   new ChartNumber(0, new String("")));
        size5.setValue(2,   new ChartNumber(0, new String("")));
        // Row 5 rises from 1-1/8 (1.125) at column 3 to 3-1/8 (3.125) at column 11, a total change
        // of exactly 2; this row is filled only in this table.
        size5.setValue(3,   new ChartNumber(2, new String("1-1/8")));
        size5.setValue(4,   new ChartNumber(2, new String("1-1/4")));
        size5.setValue(5,   new ChartNumber(2, new String("1-5/16")));
        size5.setValue(6,   new ChartNumber(2, new String("1-3/8")));
        size5.setValue(7,   new ChartNumber(2, new String("1-11/16")));
        size5.setValue(8,   new ChartNumber(2, new String("1-3/4")));
        size5.setValue(9,   new ChartNumber(2, new String("2-1/16")));
        size5.setValue(10,  new ChartNumber(2, new String("2-1/2")));
        size5.setValue(11,  new ChartNumber(2, new String("3-1/8")));
        ChartSizeList size6 = this.class_6000.fitting_45.dimensionlist.get(6);
        size6.setValue(0,   new ChartNumber(0, new String("")));
        size6.setValue(1,   new ChartNumber(0, new String("")));
        size6.setValue(2,   new ChartNumber(0, new String("")));
        // Row 6 begins with plain fractions 1/2, 9/16, 11/16 and 13/16, reaches whole 1 at column
        // 7 with int 1, and continues as mixed numbers up to 1-5/8 at column 11.
        size6.setValue(3,   new ChartNumber(2, new String("1/2")));
        size6.setValue(4,   new ChartNumber(2, new String("9/16")));
        size6.setValue(5,   new ChartNumber(2, new String("11/16")));
        size6.setValue(6,   new ChartNumber(2, new String("13/16")));
        size6.setValue(7,   new ChartNumber(1, new String("1")));
        size6.setValue(8,   new ChartNumber(2, new String("1-1/8")));
        size6.setValue(9,   new ChartNumber(2, new String("1-1/4")));
        size6.setValue(10,  new ChartNumber(2, new String("1-3/8")));
        size6.setValue(11,  new ChartNumber(2, new String("1-5/8")));
        // Rows 8 through 14 are all empty in this table, including row 13, which the 90, tee,
        // lateral and cross tables fill.
        ChartSizeList size8 = this.class_6000.fitting_45.dimensionlist.get(8);
        size8.setValue(0,   new ChartNumber(0, new String("")));
        size8.setValue(1,   new ChartNumber(0, new String("")));
        size8.setValue(2,   new ChartNumber(0, new String("")));
        size8.setValue(3,   new ChartNumber(0, new String("")));
        size8.setValue(4,   new ChartNumber(0, new String("")));
        size8.setValue(5,   new ChartNumber(0, new String("")));
        size8.setValue(6,   new ChartNumber(0, new String("")));
        size8.setValue(7,   new ChartNumber(0, new String("")));
        size8.setValue(8,   new ChartNumber(0, new String("")));
        size8.setValue(9,   new ChartNumber(0, new String("")));
        size8.setValue(10,  new ChartNumber(0, new String("")));
        size8.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size9 = this.class_6000.fitting_45.dimensionlist.get(9);
        size9.setValue(0,   new ChartNumber(0, new String("")));
        size9.setValue(1,   new ChartNumber(0, new String("")));
        size9.setValue(2,   new ChartNumber(0, new String("")));
        size9.setValue(3,   new ChartNumber(0, new String("")));
        size9.setValue(4,   new ChartNumber(0, new String("")));
        size9.setValue(5,   new ChartNumber(0, new String("")));
        size9.setValue(6,   new ChartNumber(0, new String("")));
        size9.setValue(7,   new ChartNumber(0, new String("")));
        size9.setValue(8,   new ChartNumber(0, new String("")));
        size9.setValue(9,   new ChartNumber(0, new String("")));
        size9.setValue(10,  new ChartNumber(0, new String("")));
        size9.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size10 = this.class_6000.fitting_45.dimensionlist.get(10);
        size10.setValue(0,   new ChartNumber(0, new String("")));
        size10.setValue(1,   new ChartNumber(0, new String("")));
        size10.setValue(2,   new ChartNumber(0, new String("")));
        size10.setValue(3,   new ChartNumber(0, new String("")));
        size10.setValue(4,   new ChartNumber(0, new String("")));
        size10.setValue(5,   new ChartNumber(0, new String("")));
        size10.setValue(6,   new ChartNumber(0, new String("")));
        size10.setValue(7,   new ChartNumber(0, new String("")));
        size10.setValue(8,   new ChartNumber(0, new String("")));
        size10.setValue(9,   new ChartNumber(0, new String("")));
        size10.setValue(10,  new ChartNumber(0, new String("")));
        size10.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size11 = this.class_6000.fitting_45.dimensionlist.get(11);
        size11.setValue(0,   new ChartNumber(0, new String("")));
        size11.setValue(1,   new ChartNumber(0, new String("")));
        size11.setValue(2,   new ChartNumber(0, new String("")));
        size11.setValue(3,   new ChartNumber(0, new String("")));
        size11.setValue(4,   new ChartNumber(0, new String("")));
        size11.setValue(5,   new ChartNumber(0, new String("")));
        size11.setValue(6,   new ChartNumber(0, new String("")));
        size11.setValue(7,   new ChartNumber(0, new String("")));
        size11.setValue(8,   new ChartNumber(0, new String("")));
        size11.setValue(9,   new ChartNumber(0, new String("")));
        size11.setValue(10,  new ChartNumber(0, new String("")));
        size11.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size12 = this.class_6000.fitting_45.dimensionlist.get(12);
        size12.setValue(0,   new ChartNumber(0, new String("")));
        size12.setValue(1,   new ChartNumber(0, new String("")));
        size12.setValue(2,   new ChartNumber(0, new String("")));
        size12.setValue(3,   new ChartNumber(0, new String("")));
        size12.setValue(4,   new ChartNumber(0, new String("")));
        size12.setValue(5,   new ChartNumber(0, new String("")));
        size12.setValue(6,   new ChartNumber(0, new String("")));
        size12.setValue(7,   new ChartNumber(0, new String("")));
        size12.setValue(8,   new ChartNumber(0, new String("")));
        size12.setValue(9,   new ChartNumber(0, new String("")));
        size12.setValue(10,  new ChartNumber(0, new String("")));
        size12.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size13 = this.class_6000.fitting_45.dimensionlist.get(13);
        size13.setValue(0,   new ChartNumber(0, new String("")));
        size13.setValue(1,   new ChartNumber(0, new String("")));
        size13.setValue(2,   new ChartNumber(0, new String("")));
        size13.setValue(3,   new ChartNumber(0, new String("")));
        size13.setValue(4,   new ChartNumber(0, new String("")));
        size13.setValue(5,   new ChartNumber(0, new String("")));
        size13.setValue(6,   new ChartNumber(0, new String("")));
        size13.setValue(7,   new ChartNumber(0, new String("")));
        size13.setValue(8,   new ChartNumber(0, new String("")));
        size13.setValue(9,   new ChartNumber(0, new String("")));
        size13.setValue(10,  new ChartNumber(0, new String("")));
        size13.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size14 = this.class_6000.fitting_45.dimensionlist.get(14);
        size14.setValue(0,   new ChartNumber(0, new String("")));
        size14.setValue(1,   new ChartNumber(0, new String("")));
        size14.setValue(2,   new ChartNumber(0, new String("")));
        size14.setValue(3,   new ChartNumber(0, new String("")));
        size14.setValue(4,   new ChartNumber(0, new String("")));
        size14.setValue(5,   new ChartNumber(0, new String("")));
        size14.setValue(6,   new ChartNumber(0, new String("")));
        size14.setValue(7,   new ChartNumber(0, new String("")));
        size14.setValue(8,   new ChartNumber(0, new String("")));
        size14.setValue(9,   new ChartNumber(0, new String("")));
        size14.setValue(10,  new ChartNumber(0, new String("")));
        size14.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size15 = this.class_6000.fitting_45.dimensionlist.get(15);
        size15.setValue(0,   new ChartNumber(0, new String("")));
        size15.setValue(1,   new ChartNumber(0, new String("")));
        size15.setValue(2,   new ChartNumber(0, new String("")));
        // Row 15 is filled only in this table: 5/8 at column 3 up to 1-3/4 at column 11, all with
        // int 2 since no cell is a whole number.
        size15.setValue(3,   new ChartNumber(2, new String("5/8")));
        size15.setValue(4,   new ChartNumber(2, new String("11/16")));
        size15.setValue(5,   new ChartNumber(2, new String("13/16")));
        size15.setValue(6,   new ChartNumber(2, new String("15/16")));
        size15.setValue(7,   new ChartNumber(2, new String("1-1/8")));
        size15.setValue(8,   new ChartNumber(2, new String("1-1/4")));
        size15.setValue(9,   new ChartNumber(2, new String("1-3/8")));
        size15.setValue(10,  new ChartNumber(2, new String("1-1/2")));
        size15.setValue(11,  new ChartNumber(2, new String("1-3/4")));
        ChartSizeList size16 = this.class_6000.fitting_45.dimensionlist.get(16);
        size16.setValue(0,   new ChartNumber(0, new String("")));
        size16.setValue(1,   new ChartNumber(0, new String("")));
        size16.setValue(2,   new ChartNumber(0, new String("")));
        // Row 16 runs from 0.875 to 27.25, and every filled cell has a fractional part, so all
        // nine take int 3 with no whole-number cells, unlike row 16 of the tee table.
        size16.setValue(3,   new ChartNumber(3, new String("0.875")));
        size16.setValue(4,   new ChartNumber(3, new String("1.313")));
        size16.setValue(5,   new ChartNumber(3, new String("1.913")));
        size16.setValue(6,   new ChartNumber(3, new String("2.27")));
        size16.setValue(7,   new ChartNumber(3, new String("4.313")));
        size16.setValue(8,   new ChartNumber(3, new String("4.813")));
        size16.setValue(9,   new ChartNumber(3, new String("9.625")));
        size16.setValue(10,  new ChartNumber(3, new String("14.25")));
        size16.setValue(11,  new ChartNumber(3, new String("27.25")));
    }
    
    //FITTING LATERAL
    private void initChartFittingLateral()
    {
        // Writes the lateral table, which fills only columns 3 to 7; columns 8 to 11 are empty in
        // every row, so a lookup past column 7 finds empty text with int 0. Rows 1 to 4, 8, 9, 10,
        // 12, 13 and 16 are filled, and rows 0, 5, 6, 11, 14 and 15 are empty.
        ChartSizeList size0 = this.class_6000.fitting_lateral.dimensionlist.get(0);
        size0.setValue(0,   new ChartNumber(0, new String("")));
        size0.setValue(1,   new ChartNumber(0, new String("")));
        size0.setValue(2,   new ChartNumber(0, new String("")));
        size0.setValue(3,   new ChartNumber(0, new String("")));
        size0.setValue(4,   new ChartNumber(0, new String("")));
        size0.setValue(5,   new ChartNumber(0, new String("")));
        size0.setValue(6,   new ChartNumber(0, new String("")));
        size0.setValue(7,   new ChartNumber(0, new String("")));
        size0.setValue(8,   new ChartNumber(0, new String("")));
        size0.setValue(9,   new ChartNumber(0, new String("")));
        size0.setValue(10,  new ChartNumber(0, new String("")));
        size0.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size1 = this.class_6000.fitting_lateral.dimensionlist.get(1);
        size1.setValue(0,   new ChartNumber(0, new String("")));
        size1.setValue(1,   new ChartNumber(0, new String("")));
        size1.setValue(2,   new ChartNumber(0, new String("")));
        size1.setValue(3,   new ChartNumber(2, new String("1-9/16")));
        size1.setValue(4,   new ChartNumber(2, new String("1-27/32")));
        size1.setValue(5,   new ChartNumber(2, new String("2-7/32")));
        size1.setValue(6,   new ChartNumber(2, new String("2-1/2")));
        size1.setValue(7,   new ChartNumber(2, new String("3-1/32")));
        // Column 8 is where this table's empty tail starts. Up to column 7, where it stops at
        // 3-1/32, row 1 matches row 1 of the 90 table.
        size1.setValue(8,   new ChartNumber(0, new String("")));
        size1.setValue(9,   new ChartNumber(0, new String("")));
        size1.setValue(10,  new ChartNumber(0, new String("")));
        size1.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size2 = this.class_6000.fitting_lateral.dimensionlist.get(2);
        size2.setValue(0,   new ChartNumber(0, new String("")));
        size2.setValue(1,   new ChartNumber(0, new String("")));
        size2.setValue(2,   new ChartNumber(0, new String("")));
        size2.setValue(3,   new ChartNumber(3, new String("0.855")));
        size2.setValue(4,   new ChartNumber(3, new String("1.065")));
        size2.setValue(5,   new ChartNumber(3, new String("1.33")));
        size2.setValue(6,   new ChartNumber(3, new String("1.675")));
        size2.setValue(7,   new ChartNumber(3, new String("1.915")));
        size2.setValue(8,   new ChartNumber(0, new String("")));
        size2.setValue(9,   new ChartNumber(0, new String("")));
        size2.setValue(10,  new ChartNumber(0, new String("")));
        size2.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size3 = this.class_6000.fitting_lateral.dimensionlist.get(3);
        size3.setValue(0,   new ChartNumber(0, new String("")));
        size3.setValue(1,   new ChartNumber(0, new String("")));
        size3.setValue(2,   new ChartNumber(0, new String("")));
        // Row 3 keeps the first five cells of row 3 in the 90 table, 3/8 then 1/2 four times, and
        // leaves the later cells empty where the 90 table continues with 5/8 and 3/4.
        size3.setValue(3,   new ChartNumber(2, new String("3/8")));
        size3.setValue(4,   new ChartNumber(2, new String("1/2")));
        size3.setValue(5,   new ChartNumber(2, new String("1/2")));
        size3.setValue(6,   new ChartNumber(2, new String("1/2")));
        size3.setValue(7,   new ChartNumber(2, new String("1/2")));
        size3.setValue(8,   new ChartNumber(0, new String("")));
        size3.setValue(9,   new ChartNumber(0, new String("")));
        size3.setValue(10,  new ChartNumber(0, new String("")));
        size3.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size4 = this.class_6000.fitting_lateral.dimensionlist.get(4);
        size4.setValue(0,   new ChartNumber(0, new String("")));
        size4.setValue(1,   new ChartNumber(0, new String("")));
        size4.setValue(2,   new ChartNumber(0, new String("")));
        size4.setValue(3,   new ChartNumber(2, new String("25/32")));
        size4.setValue(4,   new ChartNumber(2, new String("15/16")));
        // 1-3/32 (1.09375) at column 5 sits where the 45 table has 1-1/8 (1.125) and the 90 table
        // 1-1/16 (1.0625), so this cell differs from both.
        size4.setValue(5,   new ChartNumber(2, new String("1-3/32")));
        size4.setValue(6,   new ChartNumber(2, new String("1-1/4")));
        size4.setValue(7,   new ChartNumber(2, new String("1-1/2")));
        size4.setValue(8,   new ChartNumber(0, new String("")));
        size4.setValue(9,   new ChartNumber(0, new String("")));
        size4.setValue(10,   new ChartNumber(0, new String("")));
        size4.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size5 = this.class_6000.fitting_lateral.dimensionlist.get(5);
        // Rows 5 and 6 are empty here as in the 90 table, though the 45 table fills both.
        size5.setValue(0,   new ChartNumber(0, new String("")));
        size5.setValue(1,   new ChartNumber(0, new String("")));
        size5.setValue(2,   new ChartNumber(0, new String("")));
        size5.setValue(3,   new ChartNumber(0, new String("")));
        size5.setValue(4,   new ChartNumber(0, new String("")));
        size5.setValue(5,   new ChartNumber(0, new String("")));
        size5.setValue(6,   new ChartNumber(0, new String("")));
        size5.setValue(7,   new ChartNumber(0, new String("")));
        size5.setValue(8,   new ChartNumber(0, new String("")));
        size5.setValue(9,   new ChartNumber(0, new String("")));
        size5.setValue(10,  new ChartNumber(0, new String("")));
        size5.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size6 = this.class_6000.fitting_lateral.dimensionlist.get(6);
        size6.setValue(0,   new ChartNumber(0, new String("")));
        size6.setValue(1,   new ChartNumber(0, new String("")));
        size6.setValue(2,   new ChartNumber(0, new String("")));
        size6.setValue(3,   new ChartNumber(0, new String("")));
        size6.setValue(4,   new ChartNumber(0, new String("")));
        size6.setValue(5,   new ChartNumber(0, new String("")));
        size6.setValue(6,   new ChartNumber(0, new String("")));
        size6.setValue(7,   new ChartNumber(0, new String("")));
        size6.setValue(8,   new ChartNumber(0, new String("")));
        size6.setValue(9,   new ChartNumber(0, new String("")));
        size6.setValue(10,   new ChartNumber(0, new String("")));
        size6.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size8 = this.class_6000.fitting_lateral.dimensionlist.get(8);
        size8.setValue(0,   new ChartNumber(0, new String("")));
        size8.setValue(1,   new ChartNumber(0, new String("")));
        size8.setValue(2,   new ChartNumber(0, new String("")));
        // Row 8 holds the largest text in this table, from 3-9/16 (3.5625) at column 3 to 6-7/16
        // (6.4375) at column 7. Rows 8, 9, 10 and 12 fall in that order in every filled column; at
        // column 4, for example, the values are 4-1/8, 3, 2-5/8 and 2-5/16.
        size8.setValue(3,   new ChartNumber(2, new String("3-9/16")));
        size8.setValue(4,   new ChartNumber(2, new String("4-1/8")));
        size8.setValue(5,   new ChartNumber(2, new String("4-13/16")));
        size8.setValue(6,   new ChartNumber(2, new String("5-3/8")));
        size8.setValue(7,   new ChartNumber(2, new String("6-7/16")));
        size8.setValue(8,   new ChartNumber(0, new String("")));
        size8.setValue(9,   new ChartNumber(0, new String("")));
        size8.setValue(10,   new ChartNumber(0, new String("")));
        size8.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size9 = this.class_6000.fitting_lateral.dimensionlist.get(9);
        size9.setValue(0,   new ChartNumber(0, new String("")));
        size9.setValue(1,   new ChartNumber(0, new String("")));
        size9.setValue(2,   new ChartNumber(0, new String("")));
        // Column 4 of row 9 is whole 3 with int 1; the other four filled cells are mixed numbers
        // with int 2, ending at 4-3/4 (4.75).
        size9.setValue(3,   new ChartNumber(2, new String("2-9/16")));
        size9.setValue(4,   new ChartNumber(1, new String("3")));
        size9.setValue(5,   new ChartNumber(2, new String("3-1/2")));
        size9.setValue(6,   new ChartNumber(2, new String("3-15/16")));
        size9.setValue(7,   new ChartNumber(2, new String("4-3/4")));
        size9.setValue(8,   new ChartNumber(0, new String("")));
        size9.setValue(9,   new ChartNumber(0, new String("")));
        size9.setValue(10,   new ChartNumber(0, new String("")));
        size9.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size10 = this.class_6000.fitting_lateral.dimensionlist.get(10);
        size10.setValue(0,   new ChartNumber(0, new String("")));
        size10.setValue(1,   new ChartNumber(0, new String("")));
        size10.setValue(2,   new ChartNumber(0, new String("")));
        // Row 10 sits between row 9 and row 12 in every filled column; at column 3 the order is
        // 2-9/16 (2.5625), then 2-5/16 (2.3125) here, then 2-7/32 (2.21875).
        size10.setValue(3,   new ChartNumber(2, new String("2-5/16")));
        size10.setValue(4,   new ChartNumber(2, new String("2-5/8")));
        size10.setValue(5,   new ChartNumber(2, new String("3-1/8")));
        size10.setValue(6,   new ChartNumber(2, new String("3-9/16")));
        size10.setValue(7,   new ChartNumber(2, new String("4-3/8")));
        size10.setValue(8,   new ChartNumber(0, new String("")));
        size10.setValue(9,   new ChartNumber(0, new String("")));
        size10.setValue(10,   new ChartNumber(0, new String("")));
        size10.setValue(11,   new ChartNumber(0, new String("")));
        // Row 11 is empty although rows 10 and 12 on either side carry text, so the filled rows of
        // this table do not form one unbroken run.
        ChartSizeList size11 = this.class_6000.fitting_lateral.dimensionlist.get(11);
        size11.setValue(0,   new ChartNumber(0, new String("")));
        size11.setValue(1,   new ChartNumber(0, new String("")));
        size11.setValue(2,   new ChartNumber(0, new String("")));
        size11.setValue(3,   new ChartNumber(0, new String("")));
        size11.setValue(4,   new ChartNumber(0, new String("")));
        size11.setValue(5,   new ChartNumber(0, new String("")));
        size11.setValue(6,   new ChartNumber(0, new String("")));
        size11.setValue(7,   new ChartNumber(0, new String("")));
        size11.setValue(8,   new ChartNumber(0, new String("")));
        size11.setValue(9,   new ChartNumber(0, new String("")));
        size11.setValue(10,   new ChartNumber(0, new String("")));
        size11.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size12 = this.class_6000.fitting_lateral.dimensionlist.get(12);
        size12.setValue(0,   new ChartNumber(0, new String("")));
        size12.setValue(1,   new ChartNumber(0, new String("")));
        size12.setValue(2,   new ChartNumber(0, new String("")));
        // Row 12 uses thirty-seconds as well as sixteenths and quarters, as in 2-29/32 (2.90625)
        // at column 5 and 3-1/4 at column 6, so the denominator changes within a row and cannot be
        // assumed fixed.
        size12.setValue(3,   new ChartNumber(2, new String("2-7/32")));
        size12.setValue(4,   new ChartNumber(2, new String("2-5/16")));
        size12.setValue(5,   new ChartNumber(2, new String("2-29/32")));
        size12.setValue(6,   new ChartNumber(2, new String("3-1/4")));
        size12.setValue(7,   new ChartNumber(2, new String("4-1/16")));
        size12.setValue(8,   new ChartNumber(0, new String("")));
        size12.setValue(9,   new ChartNumber(0, new String("")));
        size12.setValue(10,   new ChartNumber(0, new String("")));
        size12.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size13 = this.class_6000.fitting_lateral.dimensionlist.get(13);
        size13.setValue(0,   new ChartNumber(0, new String("")));
        size13.setValue(1,   new ChartNumber(0, new String("")));
        size13.setValue(2,   new ChartNumber(0, new String("")));
        // Row 13 differs from row 13 of the 90 table: 27/32 against 7/8 at column 3, and 1-1/16
        // against whole 1 at column 4, so column 4 takes int 2 here but int 1 there.
        size13.setValue(3,   new ChartNumber(2, new String("27/32")));
        size13.setValue(4,   new ChartNumber(2, new String("1-1/16")));
        size13.setValue(5,   new ChartNumber(2, new String("1-5/32")));
        size13.setValue(6,   new ChartNumber(2, new String("1-3/8")));
        size13.setValue(7,   new ChartNumber(2, new String("1-5/8")));
        size13.setValue(8,   new ChartNumber(0, new String("")));
        size13.setValue(9,   new ChartNumber(0, new String("")));
        size13.setValue(10,   new ChartNumber(0, new String("")));
        size13.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size14 = this.class_6000.fitting_lateral.dimensionlist.get(14);
        // Rows 14 and 15 are empty; row 16 after them is filled, and row 16 is the last filled row
        // in each of the five tables.
        size14.setValue(0,   new ChartNumber(0, new String("")));
        size14.setValue(1,   new ChartNumber(0, new String("")));
        size14.setValue(2,   new ChartNumber(0, new String("")));
        size14.setValue(3,   new ChartNumber(0, new String("")));
        size14.setValue(4,   new ChartNumber(0, new String("")));
        size14.setValue(5,   new ChartNumber(0, new String("")));
        size14.setValue(6,   new ChartNumber(0, new String("")));
        size14.setValue(7,   new ChartNumber(0, new String("")));
        size14.setValue(8,   new ChartNumber(0, new String("")));
        size14.setValue(9,   new ChartNumber(0, new String("")));
        size14.setValue(10,   new ChartNumber(0, new String("")));
        size14.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size15 = this.class_6000.fitting_lateral.dimensionlist.get(15);
        size15.setValue(0,   new ChartNumber(0, new String("")));
        size15.setValue(1,   new ChartNumber(0, new String("")));
        size15.setValue(2,   new ChartNumber(0, new String("")));
        size15.setValue(3,   new ChartNumber(0, new String("")));
        size15.setValue(4,   new ChartNumber(0, new String("")));
        size15.setValue(5,   new ChartNumber(0, new String("")));
        size15.setValue(6,   new ChartNumber(0, new String("")));
        size15.setValue(7,   new ChartNumber(0, new String("")));
        size15.setValue(8,   new ChartNumber(0, new String("")));
        size15.setValue(9,   new ChartNumber(0, new String("")));
        size15.setValue(10,   new ChartNumber(0, new String("")));
        size15.setValue(11,   new ChartNumber(0, new String("")));
        ChartSizeList size16 = this.class_6000.fitting_lateral.dimensionlist.get(16);
        size16.setValue(0,   new ChartNumber(0, new String("")));
        size16.setValue(1,   new ChartNumber(0, new String("")));
        size16.setValue(2,   new ChartNumber(0, new String("")));
        // Row 16 starts with whole 1 and int 1, then switches to decimals with int 3. The cell 1.5
        // at column 4 is written as a decimal, not as the mixed number 1-1/2 used in other rows,
        // so the int follows the text's form, not its value.
        size16.setValue(3,   new ChartNumber(1, new String("1")));
        size16.setValue(4,   new ChartNumber(3, new String("1.5")));
        size16.setValue(5,   new ChartNumber(3, new String("2.375")));
        size16.setValue(6,   new ChartNumber(3, new String("3.75")));
        size16.setValue(7,   new ChartNumber(3, new String("4.125")));
        size16.setValue(8,   new ChartNumber(0, new String("")));
        size16.setValue(9,   new ChartNumber(0, new String("")));
        size16.setValue(10,   new ChartNumber(0, new String("")));
        size16.setValue(11,   new ChartNumber(0, new String("")));
    }
    
    //FITTING CROSS
    private void initChartFittingCross()
    {
        // Writes the cross table, which fills columns 3 to 8 and leaves columns 9 to 11 empty in
        // every row. Rows 0 to 4, 13 and 16 are filled, and rows 0 to 4 repeat the 90 table's text
        // over the columns filled here.
        ChartSizeList size0 = this.class_6000.fitting_cross.dimensionlist.get(0);
        size0.setValue(0,   new ChartNumber(0, new String("")));
        size0.setValue(1,   new ChartNumber(0, new String("")));
        size0.setValue(2,   new ChartNumber(0, new String("")));
        size0.setValue(3,   new ChartNumber(2, new String("1-5/16")));
        size0.setValue(4,   new ChartNumber(2, new String("1-1/2")));
        size0.setValue(5,   new ChartNumber(2, new String("1-3/4")));
        size0.setValue(6,   new ChartNumber(1, new String("2")));
        size0.setValue(7,   new ChartNumber(2, new String("2-3/8")));
        size0.setValue(8,   new ChartNumber(2, new String("2-1/2")));
        // Column 9 starts the empty tail in this table, one column later than in the lateral
        // table, so row 0 keeps its sixth filled cell, 2-1/2 at column 8.
        size0.setValue(9,   new ChartNumber(0, new String("")));
        size0.setValue(10,  new ChartNumber(0, new String("")));
        size0.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size1 = this.class_6000.fitting_cross.dimensionlist.get(1);
        size1.setValue(0,   new ChartNumber(0, new String("")));
        size1.setValue(1,   new ChartNumber(0, new String("")));
        size1.setValue(2,   new ChartNumber(0, new String("")));
        size1.setValue(3,   new ChartNumber(2, new String("1-9/16")));
        size1.setValue(4,   new ChartNumber(2, new String("1-27/32")));
        size1.setValue(5,   new ChartNumber(2, new String("2-7/32")));
        size1.setValue(6,   new ChartNumber(2, new String("2-1/2")));
        size1.setValue(7,   new ChartNumber(2, new String("3-1/32")));
        size1.setValue(8,   new ChartNumber(2, new String("3-11/32")));
        size1.setValue(9,   new ChartNumber(0, new String("")));
        size1.setValue(10,  new ChartNumber(0, new String("")));
        size1.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size2 = this.class_6000.fitting_cross.dimensionlist.get(2);
        size2.setValue(0,   new ChartNumber(0, new String("")));
        size2.setValue(1,   new ChartNumber(0, new String("")));
        size2.setValue(2,   new ChartNumber(0, new String("")));
        size2.setValue(3,   new ChartNumber(3, new String("0.855")));
        size2.setValue(4,   new ChartNumber(3, new String("1.065")));
        size2.setValue(5,   new ChartNumber(3, new String("1.33")));
        size2.setValue(6,   new ChartNumber(3, new String("1.675")));
        size2.setValue(7,   new ChartNumber(3, new String("1.915")));
        size2.setValue(8,   new ChartNumber(3, new String("2.406")));
        size2.setValue(9,   new ChartNumber(0, new String("")));
        size2.setValue(10,  new ChartNumber(0, new String("")));
        size2.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size3 = this.class_6000.fitting_cross.dimensionlist.get(3);
        size3.setValue(0,   new ChartNumber(0, new String("")));
        size3.setValue(1,   new ChartNumber(0, new String("")));
        size3.setValue(2,   new ChartNumber(0, new String("")));
        size3.setValue(3,   new ChartNumber(2, new String("3/8")));
        size3.setValue(4,   new ChartNumber(2, new String("1/2")));
        size3.setValue(5,   new ChartNumber(2, new String("1/2")));
        size3.setValue(6,   new ChartNumber(2, new String("1/2")));
        size3.setValue(7,   new ChartNumber(2, new String("1/2")));
        size3.setValue(8,   new ChartNumber(2, new String("5/8")));
        size3.setValue(9,   new ChartNumber(0, new String("")));
        size3.setValue(10,  new ChartNumber(0, new String("")));
        size3.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size4 = this.class_6000.fitting_cross.dimensionlist.get(4);
        size4.setValue(0,   new ChartNumber(0, new String("")));
        size4.setValue(1,   new ChartNumber(0, new String("")));
        size4.setValue(2,   new ChartNumber(0, new String("")));
        size4.setValue(3,   new ChartNumber(2, new String("3/4")));
        size4.setValue(4,   new ChartNumber(2, new String("7/8")));
        size4.setValue(5,   new ChartNumber(2, new String("1-1/16")));
        size4.setValue(6,   new ChartNumber(2, new String("1-1/4")));
        size4.setValue(7,   new ChartNumber(2, new String("1-1/2")));
        size4.setValue(8,   new ChartNumber(2, new String("1-5/8")));
        size4.setValue(9,   new ChartNumber(0, new String("")));
        size4.setValue(10,  new ChartNumber(0, new String("")));
        size4.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size5 = this.class_6000.fitting_cross.dimensionlist.get(5);
        // Rows 5, 6, 8 to 12, 14 and 15 are all empty here, the same empty set as the 90 table.
        size5.setValue(0,   new ChartNumber(0, new String("")));
        size5.setValue(1,   new ChartNumber(0, new String("")));
        size5.setValue(2,   new ChartNumber(0, new String("")));
        size5.setValue(3,   new ChartNumber(0, new String("")));
        size5.setValue(4,   new ChartNumber(0, new String("")));
        size5.setValue(5,   new ChartNumber(0, new String("")));
        size5.setValue(6,   new ChartNumber(0, new String("")));
        size5.setValue(7,   new ChartNumber(0, new String("")));
        size5.setValue(8,   new ChartNumber(0, new String("")));
        size5.setValue(9,   new ChartNumber(0, new String("")));
        size5.setValue(10,  new ChartNumber(0, new String("")));
        size5.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size6 = this.class_6000.fitting_cross.dimensionlist.get(6);
        size6.setValue(0,   new ChartNumber(0, new String("")));
        size6.setValue(1,   new ChartNumber(0, new String("")));
        size6.setValue(2,   new ChartNumber(0, new String("")));
        size6.setValue(3,   new ChartNumber(0, new String("")));
        size6.setValue(4,   new ChartNumber(0, new String("")));
        size6.setValue(5,   new ChartNumber(0, new String("")));
        size6.setValue(6,   new ChartNumber(0, new String("")));
        size6.setValue(7,   new ChartNumber(0, new String("")));
        size6.setValue(8,   new ChartNumber(0, new String("")));
        size6.setValue(9,   new ChartNumber(0, new String("")));
        size6.setValue(10,  new ChartNumber(0, new String("")));
        size6.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size8 = this.class_6000.fitting_cross.dimensionlist.get(8);
        size8.setValue(0,   new ChartNumber(0, new String("")));
        size8.setValue(1,   new ChartNumber(0, new String("")));
        size8.setValue(2,   new ChartNumber(0, new String("")));
        size8.setValue(3,   new ChartNumber(0, new String("")));
        size8.setValue(4,   new ChartNumber(0, new String("")));
        size8.setValue(5,   new ChartNumber(0, new String("")));
        size8.setValue(6,   new ChartNumber(0, new String("")));
        size8.setValue(7,   new ChartNumber(0, new String("")));
        size8.setValue(8,   new ChartNumber(0, new String("")));
        size8.setValue(9,   new ChartNumber(0, new String("")));
        size8.setValue(10,  new ChartNumber(0, new String("")));
        size8.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size9 = this.class_6000.fitting_cross.dimensionlist.get(9);
        size9.setValue(0,   new ChartNumber(0, new String("")));
        size9.setValue(1,   new ChartNumber(0, new String("")));
        size9.setValue(2,   new ChartNumber(0, new String("")));
        size9.setValue(3,   new ChartNumber(0, new String("")));
        size9.setValue(4,   new ChartNumber(0, new String("")));
        size9.setValue(5,   new ChartNumber(0, new String("")));
        size9.setValue(6,   new ChartNumber(0, new String("")));
        size9.setValue(7,   new ChartNumber(0, new String("")));
        size9.setValue(8,   new ChartNumber(0, new String("")));
        size9.setValue(9,   new ChartNumber(0, new String("")));
        size9.setValue(10,  new ChartNumber(0, new String("")));
        size9.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size10 = this.class_6000.fitting_cross.dimensionlist.get(10);
        size10.setValue(0,   new ChartNumber(0, new String("")));
        size10.setValue(1,   new ChartNumber(0, new String("")));
        size10.setValue(2,   new ChartNumber(0, new String("")));
        size10.setValue(3,   new ChartNumber(0, new String("")));
        size10.setValue(4,   new ChartNumber(0, new String("")));
        size10.setValue(5,   new ChartNumber(0, new String("")));
        size10.setValue(6,   new ChartNumber(0, new String("")));
        size10.setValue(7,   new ChartNumber(0, new String("")));
        size10.setValue(8,   new ChartNumber(0, new String("")));
        size10.setValue(9,   new ChartNumber(0, new String("")));
        size10.setValue(10,  new ChartNumber(0, new String("")));
        size10.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size11 = this.class_6000.fitting_cross.dimensionlist.get(11);
        size11.setValue(0,   new ChartNumber(0, new String("")));
        size11.setValue(1,   new ChartNumber(0, new String("")));
        size11.setValue(2,   new ChartNumber(0, new String("")));
        size11.setValue(3,   new ChartNumber(0, new String("")));
        size11.setValue(4,   new ChartNumber(0, new String("")));
        size11.setValue(5,   new ChartNumber(0, new String("")));
        size11.setValue(6,   new ChartNumber(0, new String("")));
        size11.setValue(7,   new ChartNumber(0, new String("")));
        size11.setValue(8,   new ChartNumber(0, new String("")));
        size11.setValue(9,   new ChartNumber(0, new String("")));
        size11.setValue(10,  new ChartNumber(0, new String("")));
        size11.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size12 = this.class_6000.fitting_cross.dimensionlist.get(12);
        size12.setValue(0,   new ChartNumber(0, new String("")));
        size12.setValue(1,   new ChartNumber(0, new String("")));
        size12.setValue(2,   new ChartNumber(0, new String("")));
        size12.setValue(3,   new ChartNumber(0, new String("")));
        size12.setValue(4,   new ChartNumber(0, new String("")));
        size12.setValue(5,   new ChartNumber(0, new String("")));
        size12.setValue(6,   new ChartNumber(0, new String("")));
        size12.setValue(7,   new ChartNumber(0, new String("")));
        size12.setValue(8,   new ChartNumber(0, new String("")));
        size12.setValue(9,   new ChartNumber(0, new String("")));
        size12.setValue(10,  new ChartNumber(0, new String("")));
        size12.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size13 = this.class_6000.fitting_cross.dimensionlist.get(13);
        size13.setValue(0,   new ChartNumber(0, new String("")));
        size13.setValue(1,   new ChartNumber(0, new String("")));
        size13.setValue(2,   new ChartNumber(0, new String("")));
        size13.setValue(3,   new ChartNumber(2, new String("7/8")));
        size13.setValue(4,   new ChartNumber(1, new String("1")));
        // 1-1/8 (1.125) at column 5 stands where the 90 and tee tables have 1-3/16 (1.1875); it is
        // the only cell of row 13 where the cross table parts from them.
        size13.setValue(5,   new ChartNumber(2, new String("1-1/8")));
        size13.setValue(6,   new ChartNumber(2, new String("1-3/8")));
        size13.setValue(7,   new ChartNumber(2, new String("1-5/8")));
        size13.setValue(8,   new ChartNumber(2, new String("1-3/4")));
        size13.setValue(9,   new ChartNumber(0, new String("")));
        size13.setValue(10,  new ChartNumber(0, new String("")));
        size13.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size14 = this.class_6000.fitting_cross.dimensionlist.get(14);
        size14.setValue(0,   new ChartNumber(0, new String("")));
        size14.setValue(1,   new ChartNumber(0, new String("")));
        size14.setValue(2,   new ChartNumber(0, new String("")));
        size14.setValue(3,   new ChartNumber(0, new String("")));
        size14.setValue(4,   new ChartNumber(0, new String("")));
        size14.setValue(5,   new ChartNumber(0, new String("")));
        size14.setValue(6,   new ChartNumber(0, new String("")));
        size14.setValue(7,   new ChartNumber(0, new String("")));
        size14.setValue(8,   new ChartNumber(0, new String("")));
        size14.setValue(9,   new ChartNumber(0, new String("")));
        size14.setValue(10,  new ChartNumber(0, new String("")));
        size14.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size15 = this.class_6000.fitting_cross.dimensionlist.get(15);
        size15.setValue(0,   new ChartNumber(0, new String("")));
        size15.setValue(1,   new ChartNumber(0, new String("")));
        size15.setValue(2,   new ChartNumber(0, new String("")));
        size15.setValue(3,   new ChartNumber(0, new String("")));
        size15.setValue(4,   new ChartNumber(0, new String("")));
        size15.setValue(5,   new ChartNumber(0, new String("")));
        size15.setValue(6,   new ChartNumber(0, new String("")));
        size15.setValue(7,   new ChartNumber(0, new String("")));
        size15.setValue(8,   new ChartNumber(0, new String("")));
        size15.setValue(9,   new ChartNumber(0, new String("")));
        size15.setValue(10,  new ChartNumber(0, new String("")));
        size15.setValue(11,  new ChartNumber(0, new String("")));
        ChartSizeList size16 = this.class_6000.fitting_cross.dimensionlist.get(16);
        size16.setValue(0,   new ChartNumber(0, new String("")));
        size16.setValue(1,   new ChartNumber(0, new String("")));
        size16.setValue(2,   new ChartNumber(0, new String("")));
        // Row 16 is all decimals with int 3, from 1.5 at column 3 to 9.438 at column 8; as in the
        // lateral table, 1.5 is written in decimal form and so takes int 3, not 2.
        size16.setValue(3,   new ChartNumber(3, new String("1.5")));
        size16.setValue(4,   new ChartNumber(3, new String("2.5")));
        size16.setValue(5,   new ChartNumber(3, new String("3.46")));
        size16.setValue(6,   new ChartNumber(3, new String("5.25")));
        size16.setValue(7,   new ChartNumber(3, new String("8.75")));
        size16.setValue(8,   new ChartNumber(3, new String("9.438")));
        size16.setValue(9,   new ChartNumber(0, new String("")));
        size16.setValue(10,  new ChartNumber(0, new String("")));
        // Last write of the constructor's pass; once this method returns, every fetched row in all
        // five tables has a ChartNumber in each of its twelve columns.
        size16.setValue(11,  new ChartNumber(0, new String("")));
    }
}
