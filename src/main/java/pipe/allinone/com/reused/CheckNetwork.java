/*
 * Keeps the static flag GlobalVariables.isNetworkConnected in step with the device's default
 * network by registering a ConnectivityManager callback, on API level 24 and above, that sets the
 * flag on onAvailable and clears it on onLost.
 */
package pipe.allinone.com.reused;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

public class CheckNetwork {

Context context;

public CheckNetwork(Context context) {
    this.context = context;
}

//registers a callback that keeps GlobalVariables.isNetworkConnected up to date
public boolean registerNetworkCallback() {
    try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    GlobalVariables.isNetworkConnected = true; // Global Static Variable
                }
                @Override
                public void onLost(Network network) {
                    GlobalVariables.isNetworkConnected = false; // Global Static Variable
                }
            });
        }
        GlobalVariables.isNetworkConnected = false;
    }
    catch (Exception e){
        // Any exception during lookup or registration leaves the flag false; the method returns
        // true in every case, so its result does not report success.
        GlobalVariables.isNetworkConnected = false;
    }
    return true;
}
}
