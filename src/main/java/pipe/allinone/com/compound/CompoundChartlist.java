/*
 * Two fixed lookup tables of pipe sizes, one imperial and one metric, each with one row per size
 * and five string columns, plus two label arrays built from column 0 of the tables. Index i in a
 * label array matches row i in its table, so a position picked from a label list can be used
 * directly as a row index. Row 0 of each table is a "---" placeholder with all numbers "0", so
 * position 0 reads as no size chosen. All values are strings, so any caller doing arithmetic has
 * to parse them first.
 */
package pipe.allinone.com.compound;

//Imperial Pipe Sizes
public final class CompoundChartlist {
    /**
     * Each row's column 0 is the text shown to the user and column 1 is the same size as a
     * decimal, e.g. "1-1/4" and "1.25". For most rows column 4 is 1.5 times column 1, e.g. "2"
     * gives "3" and "48" gives "72". From row "14" on, column 2 equals column 1. There are 34
     * rows, indices 0 to 33, and the label array below reads exactly that many.
     */
    public static final String [][] iPSImperialList   = {{"---","0","0","0","0"},

            {"1/2","0.50","0.840","0.625","1.5"},
            {"3/4","0.75","1.050","0.4375","1.12"},
            {"1","1","1.315","0.875","1.5"},
            {"1-1/4","1.25","1.660","1.00","1.875"},
            {"1-1/2","1.5","1.9","1.125","2.25"},
            {"2","2","2.375","1.375","3"},
            {"2-1/2","2.5","2.875","1.75","3.75"},
            {"3","3","3.5","2.00","4.5"},
            {"3-1/2","3.5","4.00","2.25","5.25"},

            {"4","4","4.5","2.5","6"},
            {"5","5","5.563","3.125","7.5"},
            {"6","6","6.625","3.75","9"},
            {"8","8","8.625","5","12"},
            {"10","10","10.75","6.25","15"},
            {"12","12","12.75","7.5","18"},
            {"14","14","14","8.75","21"},
            {"16","16","16","10","24"},
            {"18","18","18","11.25","27"},
            {"20","20","20","12.5","30"},

            {"22","22","22","13.5","33"},
            {"24","24","24","15","36"},
            {"26","26","26","16.25","39"},
            {"28","28","28","17.5","42"},
            {"30","30","30","18.75","45"},
            {"32","32","32","20","48"},
            {"34","34","34","21.25","51"},
            {"36","36","36","22.5","54"},
            {"38","38","38","23.75","57"},
            {"40","40","40","25","60"},

            {"42","42","42","26.25","63"},
            {"44","44","44","26.25","66"},
            {"46","46","46","28.580","69"},
            {"48","48","48","30","72"}};

    //Metric Pipe Sizes
    public static final String [][] mPSMetricList   = {{"---","0","0","0","0"},

            {"15","15","21.3","16","38"},
            {"20","20","26.7","19","38"},
            {"25","25","33.4","22","38"},
            {"32","32","42.2","25","48"},
            {"40","40","48.3","29","57"},
            {"50","50","60.3","35","76"},
            {"65","65","73","44","95"},
            {"80","80","88.9","51","114"},
            {"90","90","101.6","57","133"},
            {"100","100","114.3","64","152"},

            {"125","125","141.3","79","190"},
            {"150","150","168.3","95","229"},
            {"200","200","219.1","127","305"},
            {"250","250","273.1","159","381"},
            {"300","300","323.9","190","457"},
            {"350","350","355.6","222","533"},
            {"400","400","406.4","254","610"},
            {"450","450","457.2","286","686"},
            {"500","500","508","318","762"},
            {"550","550","558.8","343","838"},

            {"600","600","609.6","381","914"},
            {"650","650","660.4","406","991"},
            {"700","700","711.2","438","1067"},
            {"750","750","762","470","1143"},
            {"800","800","812.8","502","1219"},
            {"850","850","863.6","533","1295"},
            {"900","900","914.4","565","1372"},
            {"950","950","965.2","600","1448"},
            {"1000","1000","1016","632","1524"},
            {"1050","1050","1066.8","660","1600"},

            {"1100","1100","1100","695","1676"},
            {"1150","1150","1150","727","1753"},
            {"1200","1200","1219.2","759","1829"}};

    /**
     * Built during static initialization from the table above, which Java initializes first
     * because it is declared earlier; moving this field above the table would make the table null
     * here. Every index is written out, so a row added to the table needs a matching entry here,
     * and an index past row 33 would make class initialization fail.
     */
    public static final String iPipeSizesArray[]   = {iPSImperialList[0][0],iPSImperialList[1][0],iPSImperialList[2][0],iPSImperialList[3][0],iPSImperialList[4][0],
            iPSImperialList[5][0],iPSImperialList[6][0],iPSImperialList[7][0],iPSImperialList[8][0],iPSImperialList[9][0],
            iPSImperialList[10][0],iPSImperialList[11][0],iPSImperialList[12][0],iPSImperialList[13][0],iPSImperialList[14][0],
            iPSImperialList[15][0],iPSImperialList[16][0],iPSImperialList[17][0],iPSImperialList[18][0],iPSImperialList[19][0],
            iPSImperialList[20][0],iPSImperialList[21][0],iPSImperialList[22][0],iPSImperialList[23][0],iPSImperialList[24][0],
            iPSImperialList[25][0],iPSImperialList[26][0],iPSImperialList[27][0],iPSImperialList[28][0],iPSImperialList[29][0],
            iPSImperialList[30][0],iPSImperialList[31][0],iPSImperialList[32][0],iPSImperialList[33][0]
    };

    /**
     * Labels for the metric table, built the same way; it also has 34 rows, indices 0 to 33, from
     * "---" through "1200".
     */
    public static final String mPipeSizesArray[] = {mPSMetricList[0][0],mPSMetricList[1][0],mPSMetricList[2][0],mPSMetricList[3][0],
            mPSMetricList[4][0],mPSMetricList[5][0],mPSMetricList[6][0],mPSMetricList[7][0],mPSMetricList[8][0],
            mPSMetricList[9][0],mPSMetricList[10][0],mPSMetricList[11][0],mPSMetricList[12][0],mPSMetricList[13][0],
            mPSMetricList[14][0],mPSMetricList[15][0],mPSMetricList[16][0],mPSMetricList[17][0],mPSMetricList[18][0],
            mPSMetricList[19][0],mPSMetricList[20][0],mPSMetricList[21][0],mPSMetricList[22][0],mPSMetricList[23][0],
            mPSMetricList[24][0],mPSMetricList[25][0],mPSMetricList[26][0],mPSMetricList[27][0],mPSMetricList[28][0],
            mPSMetricList[29][0],mPSMetricList[30][0],mPSMetricList[31][0],mPSMetricList[32][0],mPSMetricList[33][0]};
}
