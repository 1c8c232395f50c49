/*
 * Builds the alert on the activity passed in, each time it is called; the No button reuses
 * SharingOption's shared close listener, so dismissing the alert does nothing more.
 */
package pipe.allinone.com.reused;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import pipe.allinone.com.BuySub;

/** The alert of the screens that calculate only with a membership: Yes opens BuySub. */
public class BuySubAlert {

    public void showCalcDisabled(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Calculation Disabled")
                .setMessage("Subscribe for full access to the app")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The subscription screen starts from the caller's activity, and only then
                        // is the dialog cancelled.
                        activity.startActivity(new Intent(activity, BuySub.class));
                        dialog.cancel();
                    }
                })
                .setNegativeButton(android.R.string.no, SharingOption.CLOSE)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
