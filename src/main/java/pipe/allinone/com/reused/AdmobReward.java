/*
 * Shows a rewarded ad full screen as soon as it loads and, when the user earns the reward, stores
 * a count of free calculations in the default shared preferences. onCreate initializes the Mobile
 * Ads SDK and calls loadRewardedAd. The load's success callback calls showRewardedVideo, whose
 * listeners record the reward and close the screen with onBackPressed once the ad is dismissed.
 * The loaded ad sits in a static field shared by every instance of this Activity and is cleared
 * after a failure or a dismissal.
 */
package pipe.allinone.com.reused;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

//admob reward
public class AdmobReward extends Activity {

   /**
    * Free calculation count, read at creation under the key "FreeCalculations" with 0 when absent,
    * and set to 3 when a reward is earned.
    */
   int FreeCalculations;
   SharedPreferences preferences;
   SharedPreferences.Editor editor;
   String isGameOn;

   /**
    * Static, so it outlives a single Activity instance; loadRewardedAd requests an ad only while
    * it is null, and the load-failure, show-failure and dismissal callbacks set it back to null.
    */
   private static RewardedAd rewardedAd;
   private static final String AD_UNIT_ID =
		   "ca-app-pub-0000000000000000/0000000000";
   /**
    * True from the start of a load request until either load callback runs.
    */
   boolean isLoading;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // No layout is set, so the black window is all that shows until the ad covers it.
      getWindow().getDecorView().setBackgroundColor(
            Color.BLACK);

      preferences =
            PreferenceManager.getDefaultSharedPreferences(this);
      FreeCalculations = preferences.getInt("FreeCalculations", 0);
      // The completion listener is empty, and loading starts right after this call without waiting
      // for it.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
         @Override
         public void onInitializationComplete(InitializationStatus initializationStatus) {
         }
      });
      loadRewardedAd();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }


   private void loadRewardedAd() {
      if (rewardedAd == null) {
         isLoading = true;
         AdRequest adRequest = new AdRequest.Builder().build();

         RewardedAd.load(this, AD_UNIT_ID,
               adRequest, new RewardedAdLoadCallback() {
                  @Override
                  public void onAdFailedToLoad(LoadAdError loadAdError) {
                     // Handle the error.
                     Log.d("ContentValues", loadAdError.getMessage());
                     rewardedAd = null;
                     isLoading = false;
                     Toast.makeText(AdmobReward.this, "Ad Failed " +
                              "to Load. Check Your Internet Connection",
                           Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onAdLoaded(RewardedAd ad) {
                     rewardedAd = ad;
                     Log.d("ContentValues", "onAdLoaded");
                     isLoading = false;
                     // Showing is started only from here, so the ad appears as soon as it arrives.
                     showRewardedVideo();
                  }
               });
      }
   }

   private void showRewardedVideo() {
      if (rewardedAd == null) {
         Log.d("TAG", "The rewarded ad wasn't ready yet.");
         return;
      }

      // Registered before show() so the events of this showing reach it.
      rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
         @Override
         public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            Log.d("ContentValues", "onAdShowedFullScreenContent");
         }

         @Override
         public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            Log.d("ContentValues", "onAdFailedToShowFullScreenContent");
            // Cleared so a later loadRewardedAd call requests a new ad instead of skipping the
            // request.
            rewardedAd = null;
            Toast.makeText(AdmobReward.this, "Ad Failed " +
                        "to Load. Check Your Internet Connection",
                  Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            rewardedAd = null;
            Log.d("ContentValues", "onAdDismissedFullScreenContent");
            // Leaves this screen once the ad is closed, whether or not the reward was earned.
            onBackPressed();
         }
      });

      Activity activityContext = this;
      rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
         @Override
         public void onUserEarnedReward(RewardItem rewardItem) {
            Log.d("TAG", "The user earned the reward.");
            editor = preferences.edit();
            // grant free calculations for the watched ad
            FreeCalculations = 3;
            editor.putInt("FreeCalculations", FreeCalculations);
            // apply() writes the preference in the background, while the field already holds the
            // new count for the toast below.
            editor.apply();
            Toast.makeText(AdmobReward.this, FreeCalculations + " FREE Calculations Available. Thank you",
                  Toast.LENGTH_SHORT).show();
         }
      });

   }
}
