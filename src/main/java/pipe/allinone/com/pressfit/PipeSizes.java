/*
 * Holds the dimension values for one pipe size in mutable fields, with the size picked by a
 * numeric Position. A caller sets Position and then calls PipeData, which copies one fixed row of
 * values into the fields. Callers then read the fields directly, so setting Position, calling
 * PipeData and reading the fields must happen in that order on the same object. Positions run from
 * 1 to 36, and any other value leaves every field as it was.
 */
package pipe.allinone.com.pressfit;

/**
 * The fields are package-private and only overwritten, never reset, so each one holds the value
 * from the last row that assigned it, or 0.0 if none has.
 */
public class PipeSizes {
    /**
     * Compared by exact double equality, so only the whole values 1.0 through 36.0 select a row.
     * Values such as 4.5, 0 or 37 match nothing, and the starting 0.0 matches no row either.
     */
    double Position =0.0;

    // PIPE DIMENSION VARIABLES
    double
            iPS= 0.0,
            iOD= 0.0,
            i45= 0.0,
            mPS= 0.0,
            mOD= 0.0,
            m45= 0.0,
            dOD = 0.0,
            dLR90= 0.0,
            dLR45= 0.0,
            dSR90= 0.0,
            dSR45= 0.0;

    // Fills the dimension fields for the size selected by Position
    void PipeData() {
        // Every branch is tested on each call, but the constants are distinct, so at most one
        // matches. A row assigns only the fields it lists: rows 1 to 3 set just iPS, iOD, i45,
        // mPS, mOD and m45, rows from 4 also set dOD, dLR90 and dLR45, and dSR90 and dSR45 are
        // first set at row 6. On a fresh object Position 4 leaves dSR90 at 0.0, but calling with 7
        // and then 4 leaves it at 32.5.
        if (Position==1D) {iPS=0.125; iOD=0.405; i45=0; mPS=6.0; mOD=10.3; m45=0.0;} 
        if (Position==2D) {iPS=0.250; iOD=0.540; i45=0; mPS=8.0; mOD=13.7; m45=0.0;}
        if (Position==3D) {iPS=0.375; iOD=0.675; i45=0; mPS=10.0; mOD=17.1; m45=0.0;} 
        if (Position==4D) {iPS=0.500; iOD=0.840; i45=0.625; mPS=15.0; mOD=21.3; m45=15.875; dOD = 20; dLR90=25; dLR45=10.4; }
        if (Position==5D) {iPS=0.750; iOD=1.050; i45=0.4375; mPS=20.0; mOD=26.7; m45=11.1125; dOD = 25; dLR90=27.5; dLR45=11.4; }
        if (Position==6D) {iPS=1.000; iOD=1.315; i45=0.875; mPS=25.0; mOD=33.4; m45=22.225; dOD = 30; dLR90=33.5; dLR45=14; dSR90=30; dSR45=12; }
        if (Position==7D) {iPS=1.250; iOD=1.660; i45=1.000; mPS=32.0; mOD=42.2; m45=25.4; dOD = 38; dLR90=45; dLR45=19; dSR90=32.5; dSR45=14; }
        if (Position==8D) {iPS=1.500; iOD=1.900; i45=1.125; mPS=40.0; mOD=48.3; m45=28.575; dOD = 44.5; dLR90=51; dLR45=21; dSR90=40; dSR45=17; }
        if (Position==9D) {iPS=2.000; iOD=2.375; i45=1.375; mPS=50.0; mOD=60.3; m45=34.925; dOD = 57; dLR90=72; dLR45=30; dSR90=52.5; dSR45=22; }
        if (Position==10D) {iPS=2.500; iOD=2.875; i45=1.750; mPS=65.0; mOD=73.0; m45=44.450; dOD = 76; dLR90=95; dLR45=39; dSR90=70; dSR45=29; }
        if (Position==11D) {iPS=3.000; iOD=3.500; i45=2.00; mPS=80.0; mOD=88.9; m45=50.8; dOD = 89; dLR90=114.5; dLR45=47; dSR90=82.5; dSR45=34; }
        // Rows 12, 23, 25, 27, 29 and 31 through 36 assign no d fields, so after such a call those
        // fields still hold whatever an earlier row put there.
        if (Position==12D) {iPS=3.500; iOD=4.000; i45=2.25; mPS=90.0; mOD=101.6; m45=57.15;  }
        if (Position==13D) {iPS=4.000; iOD=4.500; i45=2.50; mPS=100.0; mOD=114.3; m45=63.50; dOD = 108; dLR90=142.5; dLR45=59; dSR90=100; dSR45=41; }
        if (Position==14D) {iPS=5.000; iOD=5.563; i45=3.125; mPS=125.0; mOD=141.3; m45=79.375; dOD = 133; dLR90=181; dLR45=75; dSR90=125; dSR45=52; }
        if (Position==15D) {iPS=6.000; iOD=6.625; i45=3.75; mPS=150.0; mOD=168.3; m45=95.25; dOD = 159; dLR90=216; dLR45=89; dSR90=150; dSR45=62; }
        if (Position==16D) {iPS=8.000; iOD=8.625; i45=5.00; mPS=200.0; mOD=219.1; m45= 127.0; dOD = 219; dLR90=305; dLR45=126; dSR90=210; dSR45=87; }
        if (Position==17D) {iPS=10.000; iOD=10.750; i45=6.25; mPS=250.0; mOD=273.1; m45=158.75; dOD = 267; dLR90=378; dLR45=157; dSR90=255; dSR45=106; }
        if (Position==18D) {iPS=12.000; iOD=12.750; i45=7.5; mPS=300.0; mOD=323.9; m45=190.5; dOD = 324; dLR90=457; dLR45=189; dSR90=305; dSR45=126; }
        // From row 19 onward iPS and iOD hold the same value, for example 14.000 for both at row
        // 19.
        if (Position==19D) {iPS=14.000; iOD=14.000; i45=8.75; mPS=350.0; mOD=355.6; m45=222.25; dOD = 368; dLR90=533.5; dLR45=221; dSR90=352.5; dSR45=146; }
        if (Position==20D) {iPS=16.000; iOD=16.000; i45=10.00; mPS=400.0; mOD=406.4; m45=254.00; dOD = 419; dLR90=609.5; dLR45=252; dSR90=400; dSR45=166; }
        if (Position==21D) {iPS=18.000; iOD=18.000; i45=11.25; mPS=450.0; mOD=457.2; m45=285.75; dOD = 457; dLR90=686; dLR45=284; dSR90=457; dSR45=189; }
        if (Position==22D) {iPS=20.000; iOD=20.000; i45=12.5; mPS=500.0; mOD=508; m45=317.5; dOD = 508; dLR90=762; dLR45=316; dSR90=508; dSR45=210; }
        if (Position==23D) {iPS=22.000; iOD=22.000; i45=13.5; mPS=550.0; mOD=558.8; m45=342.9; }
        if (Position==24D) {iPS=24.000; iOD=24.000; i45=15.0; mPS=600.0; mOD=609.6; m45=381.00; dOD = 610; dLR90=914; dLR45=379; dSR90=610; dSR45=253; }
        if (Position==25D) {iPS=26.000; iOD=26.000; i45=16.25; mPS=650.0; mOD=660.4; m45=412.75; }
        if (Position==26D) {iPS=28.000; iOD=28.000; i45=17.5; mPS=700.0; mOD=711.20; m45=444.5; dOD = 711; dLR90=1067; dLR45=442; dSR90=711; dSR45=295; }
        if (Position==27D) {iPS=30.000; iOD=30.000; i45=18.75; mPS=750.0; mOD=762; m45=476.25; }
        if (Position==28D) {iPS=32.000; iOD=32.000; i45=20.0; mPS=800.0; mOD=812.8; m45=508; dOD = 813; dLR90=1219; dLR45=505; dSR90=813; dSR45=337; }
        if (Position==29D) {iPS=34.000; iOD=34.000; i45=21.25; mPS=850.0; mOD=863.6; m45=539.75; }
        if (Position==30D) {iPS=36.000; iOD=36.000; i45=22.5; mPS=900.0; mOD=914.4; m45=571.5; dOD = 914; dLR90=1372; dLR45=568; dSR90=914; dSR45=379; }
        if (Position==31D) {iPS=38.000; iOD=38.000; i45=23.75; mPS=950.0; mOD=  965.2; m45=603.25; }
        if (Position==32D) {iPS=40.000; iOD=40.000; i45=25; mPS=1000.0; mOD= 1016; m45=635; }
        if (Position==33D) {iPS=42.000; iOD=42.000; i45=26.25; mPS=1050.0; mOD= 1066.8;  m45=666.75; }
        if (Position==34D) {iPS=44.000; iOD=44.000; i45=26.25; mPS=1100.0; mOD= 1117.6; m45=666.75; }
        if (Position==35D) {iPS=46.000; iOD=46.000; i45=28.58; mPS=1150.0; mOD= 1168.4; m45=725.932; }
        if (Position==36D) {iPS=48.000; iOD=48.000; i45=30.0; mPS=1200.0; mOD= 1219.2; m45=762; }

    } // END METHOD "PipeData()"
}
