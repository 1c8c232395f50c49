package pipe.allinone.com.reused;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import pipe.allinone.com.BuySub;
import pipe.allinone.com.R;

/**
 * The share and social-page actions of every screen's options menu, and the dialogs shown when a
 * screen can't calculate: the free calculations are used up, or the app is out of date.
 */
public class SharingOption {

    static final String FACEBOOK_URL = "http://www.facebook.com/ExampleAppPage";
    static final String YOUTUBE_URL = "https://www.youtube.com/channel/UC0000000000000000000000";
    static final String TWITTER_URL = "https://twitter.com/exampleapp";
    static final String LINKEDIN_URL = "https://www.linkedin.com/in/exampletools";
    static final String WEBSITE_URL = "http://www.app-site.example";

    /** A dialog button that only closes the dialog. */
    static final DialogInterface.OnClickListener CLOSE = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    };

    /** Hands the app's store page to the share chooser. */
    public void showSharingOption(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.urlGooglePlay));
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public void openFacebookPage(Activity activity) {
        openPage(activity, FACEBOOK_URL);
    }

    public void openYouTube(Activity activity) {
        openPage(activity, YOUTUBE_URL);
    }

    public void openTwitter(Activity activity) {
        openPage(activity, TWITTER_URL);
    }

    public void openLinkedIn(Activity activity) {
        openPage(activity, LINKEDIN_URL);
    }

    public void openWebsite(Activity activity) {
        openPage(activity, WEBSITE_URL);
    }

    public void openAppGooglePlay(Activity activity) {
        openPage(activity, activity.getString(R.string.urlGooglePlay));
    }

    private void openPage(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shown when the free calculations are used up: a membership (BuySub) or a rewarded ad
     * (AdmobReward) gives more.
     */
    public void dialogueSupportPipeTools(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Free Calculations Left")
                .setMessage("Subscribe for full access to the app, or watch a short video for 3 more free calculations")
                .setPositiveButton("Subscribe", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, BuySub.class));
                        dialog.cancel();
                    }
                })
                .setNeutralButton("Watch Video", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, AdmobReward.class));
                        dialog.cancel();
                    }
                })
                .setNegativeButton(android.R.string.cancel, CLOSE)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /** Shown when the calculation service answers that this version of the app is out of date. */
    public void downloadCurrentAppAlert(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Update Required")
                .setMessage("Download the current version of the app to keep calculating")
                .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openAppGooglePlay(activity);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(android.R.string.cancel, CLOSE)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
