/*
 * Holds one shared record, built when the class loads and replaceable through setInstance. It
 * carries an entry's id, title, category, location, amount and date, expense and deposit figures,
 * and a text total for each month for expenses and for deposits, each starting at "0.0".
 */
package pipe.allinone.com.expensetracker;

public class Singleton {

    private static Singleton instance = new Singleton( );

    public static Singleton getInstance() {
        return instance;
    }

    public static void setInstance(Singleton instance) {
        Singleton.instance = instance;
    }


    Singleton() {
    }



    String id;
    String title;
    String catId;
    String location;

    float expense;
    float deposit;

    String jan="0.0",feb="0.0",mar="0.0",apr="0.0",may="0.0",jun="0.0",jul="0.0",aug="0.0"
            ,sep="0.0",oct="0.0",nov="0.0",dec="0.0";
    String janDep="0.0",febDep="0.0",marDep="0.0",aprDep="0.0",mayDep="0.0",junDep="0.0",julDep="0.0",augDep="0.0"
            ,sepDep="0.0",octDep="0.0",novDep="0.0",decDep="0.0";
    String amount;
    String date;
}
