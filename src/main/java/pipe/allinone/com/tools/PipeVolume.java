/*
 * Computes three pressures from Barlow's formula, P = 2 * S * t / D, for a pipe's outside
 * diameter, wall thickness and material strengths, and shows them in a dialog labelled in psi.
 * onCreate binds seven input fields and two buttons. Calculate runs GetInputData, which parses the
 * fields into the double fields and calculates only when all seven are positive; Clear zeroes
 * every value and empties the fields. The action-bar menu opens social and web pages through
 * ACTION_VIEW intents, trying an app-specific link first where a fallback is coded, and
 * action_share sends a plain-text download link through a chooser.
 */
package pipe.allinone.com.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

import pipe.allinone.com.R;

public class PipeVolume extends AppCompatActivity {
    EditText InputPipeOD;
    EditText InputWall;
    EditText InputYield;
    EditText InputTensile;
    EditText InputDesignFactor;
    EditText InputLongitudinalFactor;
    EditText InputTempDerating;
    TextView Calculate;
    TextView Clear;

    String SharinUrl;
    String SharingTitle;

    Boolean CalculationSet = false;
    /**
     * Parsed inputs keep their last value whenever their field is empty, so a field blanked by
     * hand still supplies the previous number until Clear zeroes it.
     */
    double OutsideDia;
    double Yield;
    double Wall;
    double Tensile;
    /**
     * DesignFactor, JointFactor and TempDerating are multipliers applied only to the maximum
     * allowable pressure.
     */
    double DesignFactor;
    double JointFactor;
    double TempDerating;
    /**
     * Results are in the same stress unit as the yield and tensile inputs; the dialog labels them
     * psi.
     */
    double InternalPressure;
    double BurstPressure;
    double MaxAllowable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_eng_barlowswp_container);

        InputPipeOD = (EditText)findViewById(R.id.inputPipeOD);
        InputWall = (EditText)findViewById(R.id.inputWall);
        InputYield = (EditText)findViewById(R.id.inputYield);
        InputTensile = (EditText)findViewById(R.id.inputTensile);
        InputDesignFactor = (EditText)findViewById(R.id.inputDesignFactor);
        InputLongitudinalFactor = (EditText)findViewById(R.id.inputLongitudinalFactor);
        InputTempDerating = (EditText)findViewById(R.id.inputTempDerating);



        Calculate = (TextView) findViewById(R.id.pressCalculate);
        Clear = (TextView) findViewById(R.id.pressClear);

        Calculate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // GetInputData parses the fields in order, so any field before a failing one has
                // already taken its new value when the exception arrives.
                try {
                    GetInputData();
                } catch (NumberFormatException e) {
                    // An unparsable entry such as "." or "-" leaves the calculation undone.
                }
            }
        });

        Clear.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zeroing the stored values matters because GetInputData skips empty fields rather
                // than setting them to zero.
                CalculationSet = false;
                OutsideDia = 0;
                Yield = 0;
                Wall = 0;
                Tensile = 0;
                DesignFactor = 0;
                JointFactor = 0;
                TempDerating = 0;
                InternalPressure = 0;
                BurstPressure = 0;
                MaxAllowable = 0;

                InputPipeOD.setText("");
                InputWall.setText("");
                InputYield.setText("");
                InputTensile.setText("");
                InputDesignFactor.setText("");
                InputLongitudinalFactor.setText("");
                InputTempDerating.setText("");
            }
        });



    }




    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    private void GetInputData(){


            // Empty fields are skipped, not zeroed, so a value from an earlier calculation carries
            // over; any non-empty text must parse as a double, or the caller's catch ends the
            // attempt.
            if (!InputPipeOD.getText().toString().equals(""))
                OutsideDia = Double.parseDouble(InputPipeOD.getText().toString());

            if (!InputWall.getText().toString().equals(""))
                Wall = Double.parseDouble(InputWall.getText().toString());

            if (!InputYield.getText().toString().equals(""))
                Yield = Double.parseDouble(InputYield.getText().toString());

            if (!InputTensile.getText().toString().equals(""))
                Tensile = Double.parseDouble(InputTensile.getText().toString());

            if (!InputDesignFactor.getText().toString().equals(""))
                DesignFactor = Double.parseDouble(InputDesignFactor.getText().toString());

            if (!InputLongitudinalFactor.getText().toString().equals(""))
                JointFactor = Double.parseDouble(InputLongitudinalFactor.getText().toString());

            if (!InputTempDerating.getText().toString().equals(""))
                TempDerating = Double.parseDouble(InputTempDerating.getText().toString());

            // Every input must be positive, so a zero left by Clear or by a field never filled
            // blocks the calculation; because OutsideDia must be above zero, the divisions below
            // never divide by zero.
            if (OutsideDia > 0 && Yield > 0 && Wall > 0 && Tensile > 0 && DesignFactor > 0 && JointFactor > 0 && TempDerating > 0) {

                CalculationSet = true;


                // Maximum allowable = 2 * yield * design factor * joint factor * temperature
                // derating * wall / OD; for OD 8.625, wall 0.322, yield 35000 and factors 0.72, 1
                // and 1 this gives 2613.333 * 0.72 = 1881.6.
                MaxAllowable = (((2 * Yield * DesignFactor * JointFactor * TempDerating) * Wall) / OutsideDia);
                // Burst uses tensile strength with no factors: tensile 60000 gives 2 * 60000 *
                // 0.322 / 8.625 = 4480.
                BurstPressure = (((2 * Tensile) * Wall) / OutsideDia);
                // Pressure at minimum yield is the unfactored Barlow value: 2 * 35000 * 0.322 /
                // 8.625 ≈ 2613.333.
                InternalPressure = ((2 * Yield * Wall) / OutsideDia);


                // Pattern "#" with three minimum fraction digits prints exactly three decimals,
                // because the maximum is raised to match the minimum: 1881.6 shows as "1881.600"
                // and 4480 as "4480.000".
                DecimalFormat DecimalForm = new DecimalFormat("#");
                DecimalForm.setMinimumFractionDigits(3);

                String MaxAllow = DecimalForm.format(MaxAllowable);
                String BurstPressure1 = DecimalForm.format(BurstPressure);
                String InternalPressure1 = DecimalForm.format(InternalPressure);


                AlertDialog.Builder builder = null;

                // The Material alert theme is requested from Lollipop onward; older versions use
                // the default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(this);
                }

                builder.setTitle("Barlow's Pressure Calculator")
                        .setMessage
                                ("Internal Pressure at Min. Yield: " + InternalPressure1 + " psi" + "\nUltimate Burst Pressure: " + BurstPressure1 + " psi"
                                        + "\nMaximum Allowable Pressure: " + MaxAllow + " psi")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            // Both buttons have empty handlers, so either one only dismisses the
                            // dialog.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        }




       @Override
       public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {

            case R.id.youtube:

                // The channel URL opens in whichever app handles ACTION_VIEW for it.
                String url = "https://www.youtube.com/channel/UC0000000000000000000000";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return true;


            case R.id.linkedin:
                Uri webpage1 = Uri.parse("https://www.linkedin.com/in/exampletoolspage");
                Intent webIntent1 = new Intent(Intent.ACTION_VIEW, webpage1);
                startActivity(webIntent1);

                return true;

            case R.id.facebook:
                Intent facbookIntent = new Intent(Intent.ACTION_VIEW);
                // getFacebookPageURL returns either an app link or the plain web link, depending
                // on the app installed on the device.
                facbookIntent.setData(Uri.parse(getFacebookPageURL(this)));
                startActivity(facbookIntent);
                return true;


            case R.id.googleplus:
                // The explicit class name targets one particular app's activity; if that activity
                // is not present, the ActivityNotFoundException branch opens the web page instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setClassName(
                            "com.google.android.apps.plus",
                            "com.google.android.apps.plus.phone.UrlGatewayActivity");
                    intent.putExtra("customAppUri", "000000000000000000000");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://plus.google.com/000000000000000000000")));
                }
                return true;



            default:
                return super.onOptionsItemSelected(item);

            case R.id.website:
                Uri webpage = Uri.parse("http://www.tools-site.example");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(webIntent);
                return true;
            case R.id.twitter:
                try {
                    // get the Twitter app if possible
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?user_id=exampletoolsapp")));

                } catch (Exception e) {
                    // no Twitter app, revert to browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/exampletoolsapp")));
                }
                return true;



            case R.id.action_share:
                // Title and URL must be set before sharingLink runs, since it reads these two
                // fields to build the message.
                SharingTitle = "The Pipe Book";
                SharinUrl = "https://play.google.com/store/apps/details?id=pipe.allinone.com";
                sharingLink();
                return true;
        }
    }

    public void passIntentToMarket(String packageName){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    private void sharingLink(){
        // ACTION_SEND with type text/plain carries the message in EXTRA_TEXT, and the chooser lets
        // the user pick the target app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBodyText = "Download the "+ SharingTitle + " here: " + SharinUrl;
        intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(intent, "Sharing Option"));
    }


    public String getFacebookPageURL(Context context) {
        String FACEBOOK_URL = "http://www.facebook.com/ExampleToolsPage";
        String FACEBOOK_PAGE_ID = "ExampleToolsPage";
        // getPackageInfo throws NameNotFoundException when the app is not installed, and that path
        // returns the plain web URL.
        PackageManager packageManager = context.getPackageManager();
        try {
            // The installed app's versionCode decides between the facewebmodal link, which wraps
            // the full web URL, and the link built from the page ID.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

}
