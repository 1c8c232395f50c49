package pipe.allinone.com.reused;

//******   Global variables and Constants
public class GlobalVariables {

    //this variable set at CheckNetwork method
    public static boolean isNetworkConnected = false; //initially no Internet Connection

}
