/*
 * Fills the fitting tables of one ChartDimension with fixed chart figures for five fittings:
 * fitting_90, fitting_tee, fitting_45, fitting_lateral and fitting_cross. The constructor first
 * creates the ChartDimension held in class_3000 and then runs one filler per fitting. Each filler
 * fetches rows by index from that fitting's dimensionlist and writes columns 0 to 11 of each row
 * with setValue. Every cell is a ChartNumber built from a small int and a text figure, and
 * throughout the file the int follows the form of the text. No cell is read back anywhere here,
 * and the filled tables are exposed through the public class_3000 field.
 */
package pipe.allinone.com.socket.legacy.utils;

/**
 * Holds one ChartDimension and fills it when constructed; there is no other state. Each instance
 * builds a new ChartDimension of its own in the constructor, so the figures below are written once
 * per instance. The five filler methods are the only code here that touches the tables.
 */
public class ChartClass3000
{
  /**
   * Public and not final, so other code can read the tables or put another ChartDimension in its
   * place. Every filler looks this field up again each time it runs. After such a swap, a public
   * filler called later writes into the new object, and that object must offer the same fitting
   * fields with rows 0 to 16 for the calls to work.
   */
  public ChartDimension class_3000;
  
  /**
   * Builds the tables in two steps: create the ChartDimension, then run the five fitting fillers.
   * The result is complete when the constructor returns, because nothing is filled lazily and no
   * argument changes what is written.
   */
  public ChartClass3000() {
    // Must come before every filler call, since each of them starts by dereferencing class_3000.
    // The field is null until this assignment, so a filler moved above it would throw
    // NullPointerException at its first get. The fillers only fetch existing rows and never add
    // any, so the code relies on ChartDimension having already created the fitting fields and
    // their dimensionlist rows.
    this.class_3000 = new ChartDimension();



    // The only call site of the private filler for fitting_90. The other four fillers are public
    // and may be run again later, which writes the same figures to the same cells once more.
    initChartFitting90();

    // None of the fillers reads a cell, so the shown code gives these five calls no dependency on
    // one another's results.
    initChartFittingTee();

    initChartFitting45();

    initChartFittingLateral();

    // The cross table ends up with the same figures as the 90 table in every row it writes. Row 7
    // is the exception: it is written for fitting_90 but not touched for fitting_cross.
    initChartFittingCross();



  }

  
  /**
   * Writes 17 rows of 12 columns into fitting_90, using indices 0 to 16 and 0 to 11. Unlike the
   * other four fillers it writes row 7 too, so every row of this table gets its value here. Eight
   * rows hold figures (0, 1, 2, 3, 4, 7, 13 and 16), and each of the other nine gets kind 0 with
   * empty text in all twelve columns.
   */
  private void initChartFitting90() {
    // The same local variable serves every row: each block reassigns list and then writes twelve
    // columns, so a setValue placed under the wrong block changes the wrong row. The last block
    // fetches index 16, so dimensionlist must already hold at least 17 rows.
    ChartSizeList list = this.class_3000.fitting_90.dimensionlist.get(0);
    // Each cell pairs an int with a text, and throughout this file the int follows the text's
    // form. It is 0 with empty text, 1 with a whole number such as "2", 2 with a fraction or
    // whole-dash-fraction such as "7/8" or "1-1/8", and 3 with a decimal such as "0.42". An edited
    // cell should keep that pairing. new String(...) gives a distinct object every time, so ==
    // against a literal is false and only equals compares the content.
    list.setValue(0, new ChartNumber(2, new String("7/8")));
    list.setValue(1, new ChartNumber(2, new String("7/8")));
    list.setValue(2, new ChartNumber(2, new String("31/32")));
    list.setValue(3, new ChartNumber(2, new String("1-1/8")));
    list.setValue(4, new ChartNumber(2, new String("1-5/16")));
    list.setValue(5, new ChartNumber(2, new String("1-1/2")));
    list.setValue(6, new ChartNumber(2, new String("1-3/4")));
    // A whole figure in a fractional row takes kind 1, not 2. Here "2" at column 7 and "3" at
    // column 9 sit between mixed numbers, which shows that the kind goes with the text and not
    // with the row.
    list.setValue(7, new ChartNumber(1, new String("2")));
    list.setValue(8, new ChartNumber(2, new String("2-3/8")));
    list.setValue(9, new ChartNumber(1, new String("3")));
    list.setValue(10, new ChartNumber(2, new String("3-3/8")));
    list.setValue(11, new ChartNumber(2, new String("4-3/16")));
    
    // The tee, 45 and cross fillers write these same twelve figures to their row 1, and the
    // lateral filler repeats columns 3 to 8. Each method builds its own ChartNumber objects, so an
    // edit here leaves the other tables as they are, and a change meant for all of them must be
    // made in each method. Read as mixed numbers, no filled row in this file ever falls from left
    // to right. For example, column 6 "2-7/32" is 2 + 7/32 = 2.21875 and column 7 "2-1/2" is 2.5.
    list = this.class_3000.fitting_90.dimensionlist.get(1);
    list.setValue(0, new ChartNumber(2, new String("29/32")));
    list.setValue(1, new ChartNumber(2, new String("29/32")));
    list.setValue(2, new ChartNumber(2, new String("1-1/16")));
    list.setValue(3, new ChartNumber(2, new String("1-5/16")));
    list.setValue(4, new ChartNumber(2, new String("1-9/16")));
    list.setValue(5, new ChartNumber(2, new String("1-27/32")));
    list.setValue(6, new ChartNumber(2, new String("2-7/32")));
    list.setValue(7, new ChartNumber(2, new String("2-1/2")));
    list.setValue(8, new ChartNumber(2, new String("3-1/32")));
    list.setValue(9, new ChartNumber(2, new String("3-11/16")));
    list.setValue(10, new ChartNumber(2, new String("4-5/16")));
    list.setValue(11, new ChartNumber(2, new String("5-3/4")));


    
    // A decimal row, so every cell uses kind 3, and the texts carry up to three decimal places, as
    // in "0.555" and "2.406". The same twelve figures appear in row 2 of the tee, 45 and cross
    // tables, and columns 3 to 8 appear in the lateral table.
    list = this.class_3000.fitting_90.dimensionlist.get(2);
    list.setValue(0, new ChartNumber(3, new String("0.42")));
    list.setValue(1, new ChartNumber(3, new String("0.555")));
    list.setValue(2, new ChartNumber(3, new String("0.69")));
    list.setValue(3, new ChartNumber(3, new String("0.855")));
    list.setValue(4, new ChartNumber(3, new String("1.065")));
    list.setValue(5, new ChartNumber(3, new String("1.33")));
    list.setValue(6, new ChartNumber(3, new String("1.675")));
    list.setValue(7, new ChartNumber(3, new String("1.915")));
    list.setValue(8, new ChartNumber(3, new String("2.406")));
    list.setValue(9, new ChartNumber(3, new String("2.906")));
    list.setValue(10, new ChartNumber(3, new String("3.535")));
    list.setValue(11, new ChartNumber(3, new String("4.545")));
    
    // The figures here come in runs instead of rising at every column: "3/8" for columns 0 to 3,
    // "1/2" for 4 to 7, "5/8" for 8 to 10, then "3/4" at 11. Equal neighbours still keep the
    // never-decreasing order.
    list = this.class_3000.fitting_90.dimensionlist.get(3);
    list.setValue(0, new ChartNumber(2, new String("3/8")));
    list.setValue(1, new ChartNumber(2, new String("3/8")));
    list.setValue(2, new ChartNumber(2, new String("3/8")));
    list.setValue(3, new ChartNumber(2, new String("3/8")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("1/2")));
    list.setValue(6, new ChartNumber(2, new String("1/2")));
    list.setValue(7, new ChartNumber(2, new String("1/2")));
    list.setValue(8, new ChartNumber(2, new String("5/8")));
    list.setValue(9, new ChartNumber(2, new String("5/8")));
    list.setValue(10, new ChartNumber(2, new String("5/8")));
    list.setValue(11, new ChartNumber(2, new String("3/4")));


    
    // The tee, 45 and cross tables carry these same figures in row 4. The lateral table writes
    // different ones in its columns 3 to 8, such as "21/32" at column 3 where this row has "5/8".
    list = this.class_3000.fitting_90.dimensionlist.get(4);
    list.setValue(0, new ChartNumber(2, new String("7/16")));
    list.setValue(1, new ChartNumber(2, new String("7/16")));
    list.setValue(2, new ChartNumber(2, new String("17/32")));
    list.setValue(3, new ChartNumber(2, new String("5/8")));
    list.setValue(4, new ChartNumber(2, new String("3/4")));
    list.setValue(5, new ChartNumber(2, new String("7/8")));
    list.setValue(6, new ChartNumber(2, new String("1-1/16")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(2, new String("1-5/8")));
    list.setValue(10, new ChartNumber(2, new String("2-1/4")));
    list.setValue(11, new ChartNumber(2, new String("2-5/8")));
    
    // In this table rows 5 and 6 get kind 0 with empty text in all twelve columns. The 45 filler
    // is the only one that puts figures in them. Each call creates a separate ChartNumber, so no
    // two cells share an object.
    list = this.class_3000.fitting_90.dimensionlist.get(5);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // As with row 5, all twelve columns get kind 0 and empty text, whereas row 6 of fitting_45
    // holds figures from "5/16" up to "1-5/8".
    list = this.class_3000.fitting_90.dimensionlist.get(6);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Only this method writes row 7. The tee, 45, lateral and cross fillers go straight from row 6
    // to row 8, so in those tables row 7 keeps whatever ChartDimension put there. The figures rise
    // from "15/32" to "2-7/8", with columns 0 and 1 equal, as in most rows of this table.
    list = this.class_3000.fitting_90.dimensionlist.get(7);
    list.setValue(0, new ChartNumber(2, new String("15/32")));
    list.setValue(1, new ChartNumber(2, new String("15/32")));
    list.setValue(2, new ChartNumber(2, new String("17/32")));
    list.setValue(3, new ChartNumber(2, new String("21/32")));
    list.setValue(4, new ChartNumber(2, new String("25/32")));
    list.setValue(5, new ChartNumber(2, new String("29/32")));
    list.setValue(6, new ChartNumber(2, new String("1-3/32")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(2, new String("1-27/32")));
    list.setValue(10, new ChartNumber(2, new String("2-5/32")));
    list.setValue(11, new ChartNumber(2, new String("2-7/8")));




    
    // In this table rows 8 to 12 get kind 0 and empty text in every column. The lateral table is
    // the only one with figures in rows 8, 9, 10 and 12, and only in its columns 3 to 8.
    list = this.class_3000.fitting_90.dimensionlist.get(8);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Lateral row 9 holds figures from "2-1/8" to "4-3/4" in columns 3 to 8. Here, and in the tee,
    // 45 and cross tables, the row is all kind 0.
    list = this.class_3000.fitting_90.dimensionlist.get(9);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_90.dimensionlist.get(10);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 11 gets kind 0 and empty text in every column of all five tables.
    list = this.class_3000.fitting_90.dimensionlist.get(11);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // The lateral table fills columns 3 to 8 of row 12 with figures from "1-25/32" to "3-13/16",
    // while here every column stays kind 0.
    list = this.class_3000.fitting_90.dimensionlist.get(12);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 13 matches the tee and cross tables exactly. fitting_45 leaves it as kind 0 throughout.
    // The lateral table writes different figures in columns 3 to 6, such as "23/32" where this row
    // has "3/4", and agrees at columns 7 and 8.
    list = this.class_3000.fitting_90.dimensionlist.get(13);
    list.setValue(0, new ChartNumber(2, new String("9/16")));
    list.setValue(1, new ChartNumber(2, new String("9/16")));
    list.setValue(2, new ChartNumber(2, new String("21/32")));
    list.setValue(3, new ChartNumber(2, new String("3/4")));
    list.setValue(4, new ChartNumber(2, new String("7/8")));
    // The whole figure "1" between fractions takes kind 1, following the form of its text.
    list.setValue(5, new ChartNumber(1, new String("1")));
    list.setValue(6, new ChartNumber(2, new String("1-3/16")));
    list.setValue(7, new ChartNumber(2, new String("1-3/8")));
    list.setValue(8, new ChartNumber(2, new String("1-5/8")));
    list.setValue(9, new ChartNumber(2, new String("1-3/4")));
    list.setValue(10, new ChartNumber(2, new String("2-3/8")));
    list.setValue(11, new ChartNumber(2, new String("2-3/4")));
    
    // Row 14 is all kind 0 here, though the tee table fills it with figures from "1-1/8" to
    // "5-1/2".
    list = this.class_3000.fitting_90.dimensionlist.get(14);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Only the 45 table holds figures in row 15; here all twelve columns are kind 0.
    list = this.class_3000.fitting_90.dimensionlist.get(15);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // The last row, index 16, holds kind 3 decimals that grow much faster than the fractional
    // rows: from 0.125 at column 0 to 10.867 at column 10, then 25 at column 11. The cross filler
    // writes exactly these figures to its row 16, while rows 16 of the tee, 45 and lateral tables
    // differ.
    list = this.class_3000.fitting_90.dimensionlist.get(16);
    list.setValue(0, new ChartNumber(3, new String("0.125")));
    list.setValue(1, new ChartNumber(3, new String("0.183")));
    list.setValue(2, new ChartNumber(3, new String("0.27")));
    list.setValue(3, new ChartNumber(3, new String("0.46")));
    list.setValue(4, new ChartNumber(3, new String("0.698")));
    list.setValue(5, new ChartNumber(3, new String("0.987")));
    list.setValue(6, new ChartNumber(3, new String("1.48")));
    list.setValue(7, new ChartNumber(3, new String("2.088")));
    list.setValue(8, new ChartNumber(3, new String("3.125")));
    list.setValue(9, new ChartNumber(3, new String("6.34")));
    list.setValue(10, new ChartNumber(3, new String("10.867")));
    // "25" has no decimal point, so it takes kind 1 even in this decimal row. Giving it kind 3
    // would depart from the pairing every other cell in the file keeps.
    list.setValue(11, new ChartNumber(1, new String("25")));
  }


  
  /**
   * Fills fitting_tee for rows 0 to 6 and 8 to 16, twelve columns each. Row 7 is not written, so
   * it keeps what ChartDimension gave it. Being public, the method can be run again after
   * construction, and it writes into whichever ChartDimension class_3000 holds at the time of the
   * call.
   */
  public void initChartFittingTee() {
    // Rows 0 to 4 repeat the fitting_90 figures and kinds cell for cell, but with ChartNumber
    // objects of their own. Apart from the unwritten row 7, this table differs from fitting_90
    // only in rows 14 and 16.
    ChartSizeList list = this.class_3000.fitting_tee.dimensionlist.get(0);
    list.setValue(0, new ChartNumber(2, new String("7/8")));
    list.setValue(1, new ChartNumber(2, new String("7/8")));
    list.setValue(2, new ChartNumber(2, new String("31/32")));
    list.setValue(3, new ChartNumber(2, new String("1-1/8")));
    list.setValue(4, new ChartNumber(2, new String("1-5/16")));
    list.setValue(5, new ChartNumber(2, new String("1-1/2")));
    list.setValue(6, new ChartNumber(2, new String("1-3/4")));
    list.setValue(7, new ChartNumber(1, new String("2")));
    list.setValue(8, new ChartNumber(2, new String("2-3/8")));
    list.setValue(9, new ChartNumber(1, new String("3")));
    list.setValue(10, new ChartNumber(2, new String("3-3/8")));
    list.setValue(11, new ChartNumber(2, new String("4-3/16")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(1);
    list.setValue(0, new ChartNumber(2, new String("29/32")));
    list.setValue(1, new ChartNumber(2, new String("29/32")));
    list.setValue(2, new ChartNumber(2, new String("1-1/16")));
    list.setValue(3, new ChartNumber(2, new String("1-5/16")));
    list.setValue(4, new ChartNumber(2, new String("1-9/16")));
    list.setValue(5, new ChartNumber(2, new String("1-27/32")));
    list.setValue(6, new ChartNumber(2, new String("2-7/32")));
    list.setValue(7, new ChartNumber(2, new String("2-1/2")));
    list.setValue(8, new ChartNumber(2, new String("3-1/32")));
    list.setValue(9, new ChartNumber(2, new String("3-11/16")));
    list.setValue(10, new ChartNumber(2, new String("4-5/16")));
    list.setValue(11, new ChartNumber(2, new String("5-3/4")));
    
    // Decimal row 2, all kind 3, identical to row 2 of fitting_90.
    list = this.class_3000.fitting_tee.dimensionlist.get(2);
    list.setValue(0, new ChartNumber(3, new String("0.42")));
    list.setValue(1, new ChartNumber(3, new String("0.555")));
    list.setValue(2, new ChartNumber(3, new String("0.69")));
    list.setValue(3, new ChartNumber(3, new String("0.855")));
    list.setValue(4, new ChartNumber(3, new String("1.065")));
    list.setValue(5, new ChartNumber(3, new String("1.33")));
    list.setValue(6, new ChartNumber(3, new String("1.675")));
    list.setValue(7, new ChartNumber(3, new String("1.915")));
    list.setValue(8, new ChartNumber(3, new String("2.406")));
    list.setValue(9, new ChartNumber(3, new String("2.906")));
    list.setValue(10, new ChartNumber(3, new String("3.535")));
    list.setValue(11, new ChartNumber(3, new String("4.545")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(3);
    list.setValue(0, new ChartNumber(2, new String("3/8")));
    list.setValue(1, new ChartNumber(2, new String("3/8")));
    list.setValue(2, new ChartNumber(2, new String("3/8")));
    list.setValue(3, new ChartNumber(2, new String("3/8")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("1/2")));
    list.setValue(6, new ChartNumber(2, new String("1/2")));
    list.setValue(7, new ChartNumber(2, new String("1/2")));
    list.setValue(8, new ChartNumber(2, new String("5/8")));
    list.setValue(9, new ChartNumber(2, new String("5/8")));
    list.setValue(10, new ChartNumber(2, new String("5/8")));
    list.setValue(11, new ChartNumber(2, new String("3/4")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(4);
    list.setValue(0, new ChartNumber(2, new String("7/16")));
    list.setValue(1, new ChartNumber(2, new String("7/16")));
    list.setValue(2, new ChartNumber(2, new String("17/32")));
    list.setValue(3, new ChartNumber(2, new String("5/8")));
    list.setValue(4, new ChartNumber(2, new String("3/4")));
    list.setValue(5, new ChartNumber(2, new String("7/8")));
    list.setValue(6, new ChartNumber(2, new String("1-1/16")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(2, new String("1-5/8")));
    list.setValue(10, new ChartNumber(2, new String("2-1/4")));
    list.setValue(11, new ChartNumber(2, new String("2-5/8")));
    
    // Rows 5 and 6 are kind 0 with empty text in all twelve columns of this table.
    list = this.class_3000.fitting_tee.dimensionlist.get(5);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(6);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Index 7 is not fetched in this method, so row 6 is followed directly by row 8. Rows 8 to 12
    // are then written as kind 0 throughout, as in fitting_90.
    list = this.class_3000.fitting_tee.dimensionlist.get(8);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(9);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(10);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(11);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_tee.dimensionlist.get(12);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 13 again matches fitting_90 and fitting_cross, including kind 1 for "1" at column 5.
    list = this.class_3000.fitting_tee.dimensionlist.get(13);
    list.setValue(0, new ChartNumber(2, new String("9/16")));
    list.setValue(1, new ChartNumber(2, new String("9/16")));
    list.setValue(2, new ChartNumber(2, new String("21/32")));
    list.setValue(3, new ChartNumber(2, new String("3/4")));
    list.setValue(4, new ChartNumber(2, new String("7/8")));
    list.setValue(5, new ChartNumber(1, new String("1")));
    list.setValue(6, new ChartNumber(2, new String("1-3/16")));
    list.setValue(7, new ChartNumber(2, new String("1-3/8")));
    list.setValue(8, new ChartNumber(2, new String("1-5/8")));
    list.setValue(9, new ChartNumber(2, new String("1-3/4")));
    list.setValue(10, new ChartNumber(2, new String("2-3/8")));
    list.setValue(11, new ChartNumber(2, new String("2-3/4")));

    
    // Row 14 holds figures from "1-1/8" to "5-1/2", while fitting_90 and fitting_cross leave it as
    // kind 0 throughout. "2" at column 5 takes kind 1. Read as mixed numbers the row never
    // decreases: for example column 8 "3-1/4" is 3.25 and column 9 "3-1/2" is 3.5.
    list = this.class_3000.fitting_tee.dimensionlist.get(14);
    list.setValue(0, new ChartNumber(2, new String("1-1/8")));
    list.setValue(1, new ChartNumber(2, new String("1-1/8")));
    list.setValue(2, new ChartNumber(2, new String("1-5/16")));
    list.setValue(3, new ChartNumber(2, new String("1-1/2")));
    list.setValue(4, new ChartNumber(2, new String("1-3/4")));
    list.setValue(5, new ChartNumber(1, new String("2")));
    list.setValue(6, new ChartNumber(2, new String("2-3/8")));
    list.setValue(7, new ChartNumber(2, new String("2-3/4")));
    list.setValue(8, new ChartNumber(2, new String("3-1/4")));
    list.setValue(9, new ChartNumber(2, new String("3-1/2")));
    list.setValue(10, new ChartNumber(2, new String("4-3/4")));
    list.setValue(11, new ChartNumber(2, new String("5-1/2")));
    
    // Row 15 is all kind 0 here as well; only fitting_45 fills it.
    list = this.class_3000.fitting_tee.dimensionlist.get(15);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Decimal row 16 for this table starts at 0.25 in both columns 0 and 1 and reaches 18.188 at
    // column 11, the same last figure as row 16 of fitting_45. Every other column differs from
    // both fitting_90 and fitting_45.
    list = this.class_3000.fitting_tee.dimensionlist.get(16);
    list.setValue(0, new ChartNumber(3, new String("0.25")));
    list.setValue(1, new ChartNumber(3, new String("0.25")));
    list.setValue(2, new ChartNumber(3, new String("0.345")));
    list.setValue(3, new ChartNumber(3, new String("0.54")));
    list.setValue(4, new ChartNumber(3, new String("0.925")));
    list.setValue(5, new ChartNumber(3, new String("1.307")));
    // "2" carries kind 1 among kind 3 decimals, following the form of its text.
    list.setValue(6, new ChartNumber(1, new String("2")));
    list.setValue(7, new ChartNumber(3, new String("2.64")));
    list.setValue(8, new ChartNumber(3, new String("4.07")));
    list.setValue(9, new ChartNumber(3, new String("8.75")));
    list.setValue(10, new ChartNumber(3, new String("12.5")));
    list.setValue(11, new ChartNumber(3, new String("18.188")));
  }


  
  /**
   * Fills fitting_45 for rows 0 to 6 and 8 to 16, leaving row 7 unwritten. Its spread of filled
   * rows differs from the 90, tee and cross tables. Rows 0 and 13 are all kind 0 here, while rows
   * 5, 6 and 15 carry figures that all other tables leave as kind 0.
   */
  public void initChartFitting45() {
    ChartSizeList list = this.class_3000.fitting_45.dimensionlist.get(0);
    // Row 0 is all kind 0 here, whereas fitting_90, fitting_tee and fitting_cross start this row
    // with "7/8".
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Rows 1 to 4 match fitting_90 cell for cell.
    list = this.class_3000.fitting_45.dimensionlist.get(1);
    list.setValue(0, new ChartNumber(2, new String("29/32")));
    list.setValue(1, new ChartNumber(2, new String("29/32")));
    list.setValue(2, new ChartNumber(2, new String("1-1/16")));
    list.setValue(3, new ChartNumber(2, new String("1-5/16")));
    list.setValue(4, new ChartNumber(2, new String("1-9/16")));
    list.setValue(5, new ChartNumber(2, new String("1-27/32")));
    list.setValue(6, new ChartNumber(2, new String("2-7/32")));
    list.setValue(7, new ChartNumber(2, new String("2-1/2")));
    list.setValue(8, new ChartNumber(2, new String("3-1/32")));
    list.setValue(9, new ChartNumber(2, new String("3-11/16")));
    list.setValue(10, new ChartNumber(2, new String("4-5/16")));
    list.setValue(11, new ChartNumber(2, new String("5-3/4")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(2);
    list.setValue(0, new ChartNumber(3, new String("0.42")));
    list.setValue(1, new ChartNumber(3, new String("0.555")));
    list.setValue(2, new ChartNumber(3, new String("0.69")));
    list.setValue(3, new ChartNumber(3, new String("0.855")));
    list.setValue(4, new ChartNumber(3, new String("1.065")));
    list.setValue(5, new ChartNumber(3, new String("1.33")));
    list.setValue(6, new ChartNumber(3, new String("1.675")));
    list.setValue(7, new ChartNumber(3, new String("1.915")));
    list.setValue(8, new ChartNumber(3, new String("2.406")));
    list.setValue(9, new ChartNumber(3, new String("2.906")));
    list.setValue(10, new ChartNumber(3, new String("3.535")));
    list.setValue(11, new ChartNumber(3, new String("4.545")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(3);
    list.setValue(0, new ChartNumber(2, new String("3/8")));
    list.setValue(1, new ChartNumber(2, new String("3/8")));
    list.setValue(2, new ChartNumber(2, new String("3/8")));
    list.setValue(3, new ChartNumber(2, new String("3/8")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("1/2")));
    list.setValue(6, new ChartNumber(2, new String("1/2")));
    list.setValue(7, new ChartNumber(2, new String("1/2")));
    list.setValue(8, new ChartNumber(2, new String("5/8")));
    list.setValue(9, new ChartNumber(2, new String("5/8")));
    list.setValue(10, new ChartNumber(2, new String("5/8")));
    list.setValue(11, new ChartNumber(2, new String("3/4")));



    
    list = this.class_3000.fitting_45.dimensionlist.get(4);
    list.setValue(0, new ChartNumber(2, new String("7/16")));
    list.setValue(1, new ChartNumber(2, new String("7/16")));
    list.setValue(2, new ChartNumber(2, new String("17/32")));
    list.setValue(3, new ChartNumber(2, new String("5/8")));
    list.setValue(4, new ChartNumber(2, new String("3/4")));
    list.setValue(5, new ChartNumber(2, new String("7/8")));
    list.setValue(6, new ChartNumber(2, new String("1-1/16")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(2, new String("1-5/8")));
    list.setValue(10, new ChartNumber(2, new String("2-1/4")));
    list.setValue(11, new ChartNumber(2, new String("2-5/8")));
    
    // Only this table fills row 5. It runs from "3/4" in columns 0 to 2 up to "3-1/8" at column
    // 11.
    list = this.class_3000.fitting_45.dimensionlist.get(5);
    list.setValue(0, new ChartNumber(2, new String("3/4")));
    list.setValue(1, new ChartNumber(2, new String("3/4")));
    list.setValue(2, new ChartNumber(2, new String("3/4")));
    // A whole "1" in a fractional row takes kind 1.
    list.setValue(3, new ChartNumber(1, new String("1")));
    list.setValue(4, new ChartNumber(2, new String("1-1/8")));
    list.setValue(5, new ChartNumber(2, new String("1-1/4")));
    list.setValue(6, new ChartNumber(2, new String("1-5/16")));
    list.setValue(7, new ChartNumber(2, new String("1-3/8")));
    list.setValue(8, new ChartNumber(2, new String("1-11/16")));
    list.setValue(9, new ChartNumber(2, new String("2-1/16")));
    list.setValue(10, new ChartNumber(2, new String("2-1/2")));
    list.setValue(11, new ChartNumber(2, new String("3-1/8")));


    
    // Only this table fills row 6 as well. Read as mixed numbers it rises from "5/16" to "1-5/8",
    // and "1" at column 8 takes kind 1 as a whole figure.
    list = this.class_3000.fitting_45.dimensionlist.get(6);
    list.setValue(0, new ChartNumber(2, new String("5/16")));
    list.setValue(1, new ChartNumber(2, new String("5/16")));
    list.setValue(2, new ChartNumber(2, new String("5/16")));
    list.setValue(3, new ChartNumber(2, new String("7/16")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("9/16")));
    list.setValue(6, new ChartNumber(2, new String("11/16")));
    list.setValue(7, new ChartNumber(2, new String("13/16")));
    list.setValue(8, new ChartNumber(1, new String("1")));
    list.setValue(9, new ChartNumber(2, new String("1-1/8")));
    list.setValue(10, new ChartNumber(2, new String("1-1/4")));
    list.setValue(11, new ChartNumber(2, new String("1-5/8")));
    
    // Index 7 is not fetched in this method, so row 6 is followed by row 8. Rows 8 to 14 then get
    // kind 0 in every column.
    list = this.class_3000.fitting_45.dimensionlist.get(8);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(9);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(10);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(11);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(12);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 13 is all kind 0 in this table, unlike the 90, tee and cross tables, which fill it
    // starting from "9/16".
    list = this.class_3000.fitting_45.dimensionlist.get(13);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_45.dimensionlist.get(14);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Only this table holds figures in row 15: "7/16" in columns 0 to 2, rising to "1-3/4" at
    // column 11.
    list = this.class_3000.fitting_45.dimensionlist.get(15);
    list.setValue(0, new ChartNumber(2, new String("7/16")));
    list.setValue(1, new ChartNumber(2, new String("7/16")));
    list.setValue(2, new ChartNumber(2, new String("7/16")));
    list.setValue(3, new ChartNumber(2, new String("9/16")));
    list.setValue(4, new ChartNumber(2, new String("5/8")));
    list.setValue(5, new ChartNumber(2, new String("11/16")));
    list.setValue(6, new ChartNumber(2, new String("13/16")));
    list.setValue(7, new ChartNumber(2, new String("15/16")));
    list.setValue(8, new ChartNumber(2, new String("1-1/8")));
    list.setValue(9, new ChartNumber(2, new String("1-1/4")));
    list.setValue(10, new ChartNumber(2, new String("1-3/8")));
    list.setValue(11, new ChartNumber(2, new String("1-3/4")));
    
    // Column 0 "0.125" matches row 16 of fitting_90 and fitting_cross, but from column 1 on the
    // figures differ, for example "0.198" here against "0.183". Column 11 ends at 18.188, the same
    // as fitting_tee.
    list = this.class_3000.fitting_45.dimensionlist.get(16);
    list.setValue(0, new ChartNumber(3, new String("0.125")));
    list.setValue(1, new ChartNumber(3, new String("0.198")));
    list.setValue(2, new ChartNumber(3, new String("0.21")));
    list.setValue(3, new ChartNumber(3, new String("0.44")));
    list.setValue(4, new ChartNumber(3, new String("0.673")));
    list.setValue(5, new ChartNumber(3, new String("0.935")));
    list.setValue(6, new ChartNumber(3, new String("1.365")));
    list.setValue(7, new ChartNumber(3, new String("1.63")));
    list.setValue(8, new ChartNumber(3, new String("2.71")));
    list.setValue(9, new ChartNumber(3, new String("6.75")));
    list.setValue(10, new ChartNumber(3, new String("10.5")));
    list.setValue(11, new ChartNumber(3, new String("18.188")));
  }


  
  /**
   * Fills fitting_lateral for rows 0 to 6 and 8 to 16, leaving row 7 unwritten. Unlike the other
   * fillers it writes figures only in columns 3 to 8. Columns 0 to 2 and 9 to 11 are kind 0 with
   * empty text in every row, and rows 0, 5, 6, 11, 14 and 15 are kind 0 in all twelve columns.
   */
  public void initChartFittingLateral() {
    ChartSizeList list = this.class_3000.fitting_lateral.dimensionlist.get(0);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Columns 3 to 8 repeat columns 3 to 8 of fitting_90 row 1. The six kind 0 cells around them
    // mean every row still gets all twelve columns written.
    list = this.class_3000.fitting_lateral.dimensionlist.get(1);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    // Each filled lateral row starts at column 3. A figure written one index off would sit against
    // a different column than the same figure in the other tables.
    list.setValue(3, new ChartNumber(2, new String("1-5/16")));
    list.setValue(4, new ChartNumber(2, new String("1-9/16")));
    list.setValue(5, new ChartNumber(2, new String("1-27/32")));
    list.setValue(6, new ChartNumber(2, new String("2-7/32")));
    list.setValue(7, new ChartNumber(2, new String("2-1/2")));
    list.setValue(8, new ChartNumber(2, new String("3-1/32")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Decimal row 2 uses kind 3 for its figures and kind 0 for the empty ends, and columns 3 to 8
    // match row 2 of fitting_90.
    list = this.class_3000.fitting_lateral.dimensionlist.get(2);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(3, new String("0.855")));
    list.setValue(4, new ChartNumber(3, new String("1.065")));
    list.setValue(5, new ChartNumber(3, new String("1.33")));
    list.setValue(6, new ChartNumber(3, new String("1.675")));
    list.setValue(7, new ChartNumber(3, new String("1.915")));
    list.setValue(8, new ChartNumber(3, new String("2.406")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Columns 3 to 8 match fitting_90 row 3: "3/8", then "1/2" four times, then "5/8".
    list = this.class_3000.fitting_lateral.dimensionlist.get(3);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("3/8")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("1/2")));
    list.setValue(6, new ChartNumber(2, new String("1/2")));
    list.setValue(7, new ChartNumber(2, new String("1/2")));
    list.setValue(8, new ChartNumber(2, new String("5/8")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // This is the first row whose figures differ from fitting_90 over the same columns: "21/32",
    // "25/32", "15/16" and "1-3/32" here against "5/8", "3/4", "7/8" and "1-1/16". The two tables
    // agree at columns 7 and 8, "1-1/4" and "1-1/2".
    list = this.class_3000.fitting_lateral.dimensionlist.get(4);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("21/32")));
    list.setValue(4, new ChartNumber(2, new String("25/32")));
    list.setValue(5, new ChartNumber(2, new String("15/16")));
    list.setValue(6, new ChartNumber(2, new String("1-3/32")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Rows 5 and 6 are all kind 0 in this table.
    list = this.class_3000.fitting_lateral.dimensionlist.get(5);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_lateral.dimensionlist.get(6);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Only this table carries figures in rows 8, 9, 10 and 12. Here row 8 runs from "3", with kind
    // 1 as a whole figure, to "6-7/16".
    list = this.class_3000.fitting_lateral.dimensionlist.get(8);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(1, new String("3")));
    list.setValue(4, new ChartNumber(2, new String("3-9/16")));
    list.setValue(5, new ChartNumber(2, new String("4-1/8")));
    list.setValue(6, new ChartNumber(2, new String("4-13/16")));
    list.setValue(7, new ChartNumber(2, new String("5-3/8")));
    list.setValue(8, new ChartNumber(2, new String("6-7/16")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 9 runs from "2-1/8" to "4-3/4", and "3" at column 5 takes kind 1.
    list = this.class_3000.fitting_lateral.dimensionlist.get(9);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("2-1/8")));
    list.setValue(4, new ChartNumber(2, new String("2-9/16")));
    list.setValue(5, new ChartNumber(1, new String("3")));
    list.setValue(6, new ChartNumber(2, new String("3-1/2")));
    list.setValue(7, new ChartNumber(2, new String("3-15/16")));
    list.setValue(8, new ChartNumber(2, new String("4-3/4")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 10 runs from "1-7/8" to "4-1/4". For example column 4 "2-3/16" is 2.1875 and column 5
    // "2-5/8" is 2.625, so the order never falls.
    list = this.class_3000.fitting_lateral.dimensionlist.get(10);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("1-7/8")));
    list.setValue(4, new ChartNumber(2, new String("2-3/16")));
    list.setValue(5, new ChartNumber(2, new String("2-5/8")));
    list.setValue(6, new ChartNumber(2, new String("3-1/8")));
    list.setValue(7, new ChartNumber(2, new String("3-9/16")));
    list.setValue(8, new ChartNumber(2, new String("4-1/4")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 11 is kind 0 throughout, as in every table.
    list = this.class_3000.fitting_lateral.dimensionlist.get(11);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // "1-25/32" at column 3 is 1 + 25/32 = 1.78125 and "1-31/32" at column 4 is 1.96875, so the
    // rising order seen in every filled row holds here too.
    list = this.class_3000.fitting_lateral.dimensionlist.get(12);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("1-25/32")));
    list.setValue(4, new ChartNumber(2, new String("1-31/32")));
    list.setValue(5, new ChartNumber(2, new String("2-5/16")));
    list.setValue(6, new ChartNumber(2, new String("2-29/32")));
    list.setValue(7, new ChartNumber(2, new String("3-1/4")));
    list.setValue(8, new ChartNumber(2, new String("3-13/16")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Over columns 3 to 6 this row differs from row 13 of fitting_90, fitting_tee and
    // fitting_cross: "23/32" against "3/4", and "1-5/32" against "1-3/16". It agrees with them at
    // columns 7 and 8.
    list = this.class_3000.fitting_lateral.dimensionlist.get(13);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(2, new String("23/32")));
    list.setValue(4, new ChartNumber(2, new String("27/32")));
    list.setValue(5, new ChartNumber(2, new String("1-1/16")));
    list.setValue(6, new ChartNumber(2, new String("1-5/32")));
    list.setValue(7, new ChartNumber(2, new String("1-3/8")));
    list.setValue(8, new ChartNumber(2, new String("1-5/8")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Rows 14 and 15 are kind 0 throughout in this table.
    list = this.class_3000.fitting_lateral.dimensionlist.get(14);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_lateral.dimensionlist.get(15);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Decimal row 16 has only six figures, from "1" with kind 1 because it has no decimal point,
    // to "6.285". Its ends stay kind 0, like the rest of this table.
    list = this.class_3000.fitting_lateral.dimensionlist.get(16);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(1, new String("1")));
    list.setValue(4, new ChartNumber(3, new String("1.5")));
    list.setValue(5, new ChartNumber(3, new String("2.375")));
    list.setValue(6, new ChartNumber(3, new String("3.75")));
    list.setValue(7, new ChartNumber(3, new String("4.125")));
    list.setValue(8, new ChartNumber(3, new String("6.285")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
  }


  
  /**
   * Fills fitting_cross for rows 0 to 6 and 8 to 16, leaving row 7 unwritten. Every row it writes
   * carries the same figures and kinds as the same row of fitting_90. An edit to a fitting_90
   * figure therefore has a twin here that needs its own edit if the two tables are to stay alike.
   */
  public void initChartFittingCross() {
    // Rows 0 to 4 equal rows 0 to 4 of fitting_90 cell for cell, including kind 1 for "2" and "3"
    // in row 0.
    ChartSizeList list = this.class_3000.fitting_cross.dimensionlist.get(0);
    list.setValue(0, new ChartNumber(2, new String("7/8")));
    list.setValue(1, new ChartNumber(2, new String("7/8")));
    list.setValue(2, new ChartNumber(2, new String("31/32")));
    list.setValue(3, new ChartNumber(2, new String("1-1/8")));
    list.setValue(4, new ChartNumber(2, new String("1-5/16")));
    list.setValue(5, new ChartNumber(2, new String("1-1/2")));
    list.setValue(6, new ChartNumber(2, new String("1-3/4")));
    list.setValue(7, new ChartNumber(1, new String("2")));
    list.setValue(8, new ChartNumber(2, new String("2-3/8")));
    list.setValue(9, new ChartNumber(1, new String("3")));
    list.setValue(10, new ChartNumber(2, new String("3-3/8")));
    list.setValue(11, new ChartNumber(2, new String("4-3/16")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(1);
    list.setValue(0, new ChartNumber(2, new String("29/32")));
    list.setValue(1, new ChartNumber(2, new String("29/32")));
    list.setValue(2, new ChartNumber(2, new String("1-1/16")));
    list.setValue(3, new ChartNumber(2, new String("1-5/16")));
    list.setValue(4, new ChartNumber(2, new String("1-9/16")));
    list.setValue(5, new ChartNumber(2, new String("1-27/32")));
    list.setValue(6, new ChartNumber(2, new String("2-7/32")));
    list.setValue(7, new ChartNumber(2, new String("2-1/2")));
    list.setValue(8, new ChartNumber(2, new String("3-1/32")));
    list.setValue(9, new ChartNumber(2, new String("3-11/16")));
    list.setValue(10, new ChartNumber(2, new String("4-5/16")));
    list.setValue(11, new ChartNumber(2, new String("5-3/4")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(2);
    list.setValue(0, new ChartNumber(3, new String("0.42")));
    list.setValue(1, new ChartNumber(3, new String("0.555")));
    list.setValue(2, new ChartNumber(3, new String("0.69")));
    list.setValue(3, new ChartNumber(3, new String("0.855")));
    list.setValue(4, new ChartNumber(3, new String("1.065")));
    list.setValue(5, new ChartNumber(3, new String("1.33")));
    list.setValue(6, new ChartNumber(3, new String("1.675")));
    list.setValue(7, new ChartNumber(3, new String("1.915")));
    list.setValue(8, new ChartNumber(3, new String("2.406")));
    list.setValue(9, new ChartNumber(3, new String("2.906")));
    list.setValue(10, new ChartNumber(3, new String("3.535")));
    list.setValue(11, new ChartNumber(3, new String("4.545")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(3);
    list.setValue(0, new ChartNumber(2, new String("3/8")));
    list.setValue(1, new ChartNumber(2, new String("3/8")));
    list.setValue(2, new ChartNumber(2, new String("3/8")));
    list.setValue(3, new ChartNumber(2, new String("3/8")));
    list.setValue(4, new ChartNumber(2, new String("1/2")));
    list.setValue(5, new ChartNumber(2, new String("1/2")));
    list.setValue(6, new ChartNumber(2, new String("1/2")));
    list.setValue(7, new ChartNumber(2, new String("1/2")));
    list.setValue(8, new ChartNumber(2, new String("5/8")));
    list.setValue(9, new ChartNumber(2, new String("5/8")));
    list.setValue(10, new ChartNumber(2, new String("5/8")));
    list.setValue(11, new ChartNumber(2, new String("3/4")));

    
    list = this.class_3000.fitting_cross.dimensionlist.get(4);
    list.setValue(0, new ChartNumber(2, new String("7/16")));
    list.setValue(1, new ChartNumber(2, new String("7/16")));
    list.setValue(2, new ChartNumber(2, new String("17/32")));
    list.setValue(3, new ChartNumber(2, new String("5/8")));
    list.setValue(4, new ChartNumber(2, new String("3/4")));
    list.setValue(5, new ChartNumber(2, new String("7/8")));
    list.setValue(6, new ChartNumber(2, new String("1-1/16")));
    list.setValue(7, new ChartNumber(2, new String("1-1/4")));
    list.setValue(8, new ChartNumber(2, new String("1-1/2")));
    list.setValue(9, new ChartNumber(2, new String("1-5/8")));
    list.setValue(10, new ChartNumber(2, new String("2-1/4")));
    list.setValue(11, new ChartNumber(2, new String("2-5/8")));
    
    // Rows 5 and 6 are kind 0 throughout, as in fitting_90.
    list = this.class_3000.fitting_cross.dimensionlist.get(5);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(6);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Index 7 is not fetched in this method, so row 6 is followed by row 8. Rows 8 to 12 are kind
    // 0 throughout, as in fitting_90.
    list = this.class_3000.fitting_cross.dimensionlist.get(8);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(9);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(10);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(11);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(12);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Row 13 matches fitting_90 and fitting_tee, with "1" at column 5 in kind 1.
    list = this.class_3000.fitting_cross.dimensionlist.get(13);
    list.setValue(0, new ChartNumber(2, new String("9/16")));
    list.setValue(1, new ChartNumber(2, new String("9/16")));
    list.setValue(2, new ChartNumber(2, new String("21/32")));
    list.setValue(3, new ChartNumber(2, new String("3/4")));
    list.setValue(4, new ChartNumber(2, new String("7/8")));
    list.setValue(5, new ChartNumber(1, new String("1")));
    list.setValue(6, new ChartNumber(2, new String("1-3/16")));
    list.setValue(7, new ChartNumber(2, new String("1-3/8")));
    list.setValue(8, new ChartNumber(2, new String("1-5/8")));
    list.setValue(9, new ChartNumber(2, new String("1-3/4")));
    list.setValue(10, new ChartNumber(2, new String("2-3/8")));
    list.setValue(11, new ChartNumber(2, new String("2-3/4")));
    
    // Rows 14 and 15 are kind 0 here; fitting_tee fills row 14 and fitting_45 fills row 15.
    list = this.class_3000.fitting_cross.dimensionlist.get(14);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    list = this.class_3000.fitting_cross.dimensionlist.get(15);
    list.setValue(0, new ChartNumber(0, new String("")));
    list.setValue(1, new ChartNumber(0, new String("")));
    list.setValue(2, new ChartNumber(0, new String("")));
    list.setValue(3, new ChartNumber(0, new String("")));
    list.setValue(4, new ChartNumber(0, new String("")));
    list.setValue(5, new ChartNumber(0, new String("")));
    list.setValue(6, new ChartNumber(0, new String("")));
    list.setValue(7, new ChartNumber(0, new String("")));
    list.setValue(8, new ChartNumber(0, new String("")));
    list.setValue(9, new ChartNumber(0, new String("")));
    list.setValue(10, new ChartNumber(0, new String("")));
    list.setValue(11, new ChartNumber(0, new String("")));
    
    // Decimal row 16 repeats row 16 of fitting_90 figure for figure, rising from 0.125 to 10.867
    // before "25" at column 11.
    list = this.class_3000.fitting_cross.dimensionlist.get(16);
    list.setValue(0, new ChartNumber(3, new String("0.125")));
    list.setValue(1, new ChartNumber(3, new String("0.183")));
    list.setValue(2, new ChartNumber(3, new String("0.27")));
    list.setValue(3, new ChartNumber(3, new String("0.46")));
    list.setValue(4, new ChartNumber(3, new String("0.698")));
    list.setValue(5, new ChartNumber(3, new String("0.987")));
    list.setValue(6, new ChartNumber(3, new String("1.48")));
    list.setValue(7, new ChartNumber(3, new String("2.088")));
    list.setValue(8, new ChartNumber(3, new String("3.125")));
    list.setValue(9, new ChartNumber(3, new String("6.34")));
    list.setValue(10, new ChartNumber(3, new String("10.867")));
    // Kind 1 for the whole figure "25", matching column 11 of fitting_90.
    list.setValue(11, new ChartNumber(1, new String("25")));
  }
}
