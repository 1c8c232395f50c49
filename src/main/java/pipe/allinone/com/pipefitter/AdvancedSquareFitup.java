/*
 * Lets the user enter two leg lengths and a fitting angle, then shows the third side of the
 * resulting triangle. Entries can be in feet, inches and fractions, or in centimetres and
 * millimetres. A calculate press goes through a subscription or free-count gate, then Calculate
 * calls InputForSquaring to turn the text fields into the shared ValueA, ValueB and Angle fields.
 * Calculate then applies the law of cosines and shows the result in a dialog. The unit toggles
 * change UnitsUsed, which both the reader and the output step check, so the fields are read and
 * printed in whatever unit is selected when Calculate runs. The free-use counter lives in default
 * shared preferences and is re-read on every resume.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;

import pipe.allinone.com.BuySub;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Parsed inputs, results and unit choice are kept in instance fields, so the click handlers and
 * helper methods share state through the activity rather than through parameters.
 */
public class AdvancedSquareFitup extends AppCompatActivity {

    // Initial variables
    SharedPreferences appPreferences;
    SharedPreferences.Editor editor;

    // Standard variables
    Context context;
    ConvertUnit conv;
    /**
     * Holds 0 or 1 and picks which of the two diagrams the swap button loads next.
     */
    double SwapImages = 0;

    // Webview image
    String webFileInput;
    String webFileResults;
    String webFileFitting;
    String webFileFlange;
    WebView HomeMainImage;

    // Layout Controls
    Button SwapImage;
    TextView SelectImperial;
    TextView SelectMetric;

    // Unit Used (imperial / metric)
    String UnitsUsed = "imperial";

    // Format used FEET
    String FormatUsed = "feet";

    // Input Fields
    LinearLayout LayoutFractionsA;
    LinearLayout LayoutFractionsB;
    /**
     * Feet, inches, numerator and denominator for leg A; in metric mode the first two hold
     * centimetres and millimetres and the fraction pair is ignored in the total.
     */
    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    EditText InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    TextView InputAfraction;
    TextView InputBfraction;
    EditText InputAngle;

    // Values
    double ValueA, ValueB, ValueC;
    /**
     * Fitting angle in degrees as typed; zero means no usable angle and blocks the calculation.
     */
    double Angle;

    // Buttons
    TextView CalculateSquare;
    TextView ClearSquare;

    // Number of free calculation
    int FreeCalculations;

    // Expansion - sharing / close app
    String SharingTitle, SharinUrl, urlApp, closeApp;

    // Subscription
    String isGameOn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get app layout
        setContentView(R.layout.pipefitter_container_advancedsquarefitup);

        // Toolbar
        getSupportActionBar();

        // Preferences
        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means a fresh install is treated as not subscribed with zero free
        // calculations, so the first press goes straight to the support dialog.
        isGameOn = appPreferences.getString("isGameOn", "");
        FreeCalculations = appPreferences.getInt("FreeCalculations",0);

        // Initial variables
        conv = new ConvertUnit();
        context = this;

        /// Set fitting image
        HomeMainImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        HomeMainImage.getSettings().setLoadWithOverviewMode(true);
        HomeMainImage.getSettings().setUseWideViewPort(true);
        webFileInput = "pf_squarefitup_1.png";
        // The base URL lets the relative image name resolve inside the assets folder, and width
        // 100% together with wide viewport and overview mode scales the picture to the view width.
        HomeMainImage.loadDataWithBaseURL("file:///android_asset/buttweld/",  "<img src=\"" + webFileInput + "\"" + " width=\"100%\"" + "/>", "text/html", "utf-8", null);

        // Layout Controls
        SwapImage = (Button) findViewById(R.id.swapImage);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);

        // Input A
        InputAngle = (EditText) findViewById(R.id.inputAngle);
        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden = (EditText) findViewById(R.id.inputAden);

        // Input B
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBfraction = (TextView) findViewById(R.id.inputBfraction);
        InputBden = (EditText) findViewById(R.id.inputBden);

        // Buttons
        ClearSquare = (TextView) findViewById(R.id.pressClearSettings);
        CalculateSquare = (TextView) findViewById(R.id.pressMoveToInput);
        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);



        // ### BUTTONS AND INTERFACE ################################################################################################################

        // Swap Image
        SwapImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each press flips the flag and reloads the other diagram, so presses alternate
                // between the two images.
                if (SwapImages == 1) {
                    SwapImages = 0;
                    webFileInput = "pf_squarefitup_1.png";
                    HomeMainImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileInput + "\"" + " width=\"100%\"" + "/>", "text/html", "utf-8", null);
                } else {
                    SwapImages = 1;
                    webFileInput = "pf_squarefitup_2.png";
                    HomeMainImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileInput + "\"" + " width=\"100%\"" + "/>", "text/html", "utf-8", null);
                }
            }
        });

        // Calculate Input
        CalculateSquare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    // Only an exact match with the check string counts as full access; any other
                    // stored value falls into the limited branch.
                    if (isGameOn.equals(getString(R.string.check))) {
                        // FULL VERSION
                        Calculate();
                    } else {
                        // LIMITED VERSION
                        if (FreeCalculations == 0) {
                            // Dialogue Window
                            new SharingOption().dialogueSupportPipeTools(AdvancedSquareFitup.this);
                        } else {
                            // Calculate
                            Calculate();
                            // The stored count is decremented after every calculate press that
                            // reaches Calculate, including presses that end in one of its warning
                            // dialogs, and the pre-decrement writes the new value to both the
                            // field and preferences.
                            editor = appPreferences.edit();
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                        }
                    }
                }
        });

        // Clear Input
        ClearSquare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearAll();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
            }
        });

        // Select Imperial
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UnitsUsed = "imperial";
                FormatUsed = "feet";
                SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                // Restores the fraction inputs that metric mode hides; the typed values are kept,
                // so numbers entered under one unit are reread under the other.
                LayoutFractionsA.setVisibility(View.VISIBLE);
                LayoutFractionsB.setVisibility(View.VISIBLE);
                InputAft.setHint("feet");
                InputAin.setHint("inch");
                InputBft.setHint("feet");
                InputBin.setHint("inch");
            }
        });

        // Select Metric
        SelectMetric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UnitsUsed = "metric";
                FormatUsed = "cm";
                SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                // INVISIBLE rather than GONE keeps the row space so the layout does not shift; the
                // hidden denominators are still parsed, so a zero or negative one still stops the
                // read in metric mode.
                LayoutFractionsA.setVisibility(View.INVISIBLE);
                LayoutFractionsB.setVisibility(View.INVISIBLE);
                InputAft.setHint("centimeter");
                InputAin.setHint("millimeter");
                InputBft.setHint("centimeter");
                InputBin.setHint("millimeter");
            }
        });

    }

    // ### FUNCTIONS ########################################
    private void Calculate() {

        // Initial values to zero
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        Angle = 0;

        // Collect input
        try {
            // InputForSquaring may return early after a bad denominator, with Angle still at the
            // zero set above, and a non-numeric field throws before Angle is read; either way the
            // angle warning below is shown.
            InputForSquaring();
        } catch (NumberFormatException e) {
            // A field that is not a number leaves Angle at zero, so the warning below is shown.
            Angle = 0;
        }

        // Calculate values
        if (Angle == 0) {
            // Dialogue Warning
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // A zero angle is checked first, so a missing angle is reported even when both legs
            // are also empty.
            builder.setTitle(getString(R.string.PopupAlertError))
                    .setMessage(getString(R.string.toastSquareCalcC))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.PopupClose),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            }).show();

        } else {
            // Two empty legs give no triangle, so a second warning is shown and ValueC stays zero.
            if (ValueA == 0 && ValueB == 0) {
                // Dialogue Warning
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.PopupAlertError))
                        .setMessage(getString(R.string.toastSquareCalcAB))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.PopupClose),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                }).show();
            } else {
                // A single entered leg is copied to the other, giving an isosceles layout; for
                // example A = 10 with B empty becomes A = B = 10.
                if (ValueA > 0) {
                    if (ValueB == 0) { ValueB = ValueA; }
                }
                // The angle is turned into the triangle's interior angle as 180 minus the input.
                // With A = B = 10 and 45°, cos 135° is about −0.7071, so C² = 100 + 100 + 141.42
                // and C ≈ 18.48. At 90° C = √200 ≈ 14.14. The radicand equals (A−B)² at its
                // smallest, so it never goes negative.
                if (ValueA == 0) { if (ValueB > 0) { ValueA = ValueB; } }

                // Square fitup calculation (law of cosines)
                ValueC = (Math.sqrt(ValueA * ValueA + ValueB * ValueB - 2 * ValueA * ValueB * Math.cos(Math.toRadians(180 - Angle))));

            }
        }

        // Output
        if (ValueC > 0) {
            // Output appears only when ValueC is positive, so the warning paths, and equal legs at
            // 180° where C comes out as 0, end with no result dialog.
            if (UnitsUsed.equals("imperial")) {
                DecimalFormat df2 = new DecimalFormat( "#.###" );
                // With pattern #.### and at least two decimals, 45 prints as 45.00, 22.5 as 22.50
                // and 33.3333 as 33.333.
                df2.setMinimumFractionDigits(2);
                // In imperial mode all three values are inch totals and are passed to the feet
                // formatter.
                String conv_A = conv.getFeetString(ValueA);
                String conv_B = conv.getFeetString(ValueB);
                String conv_C = conv.getFeetString(ValueC);
                String Input_Angle = df2.format(Angle) + "°";
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupTitle))
                        .setMessage(getString(R.string.txtDimension) + "A: " + conv_A + "\n" + getString(R.string.txtDimension) + "B: " + conv_B + "\n" + getString(R.string.txtDimension) + "C: " + conv_C + "\n" +getString(R.string.InputFittingAngle) + " " + Input_Angle)
                        .setNeutralButton(getString(R.string.PopupClose), null)
                        .show();
            } else {
                DecimalFormat df2 = new DecimalFormat( "#.###" );
                df2.setMinimumFractionDigits(2);
                // In metric mode the values are millimetre totals from InputForSquaring and go to
                // the millimetre formatter.
                String conv_A = conv.getMmString(ValueA);
                String conv_B = conv.getMmString(ValueB);
                String conv_C = conv.getMmString(ValueC);
                String Input_Angle = df2.format(Angle) + "°";
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupTitle))
                        .setMessage(getString(R.string.txtDimension) + "A: " + conv_A + "\n" + getString(R.string.txtDimension) + "B: " + conv_B + "\n" + getString(R.string.txtDimension) + "C: " + conv_C + "\n" +getString(R.string.InputFittingAngle) + " " + Input_Angle)
                        .setNeutralButton(getString(R.string.PopupClose), null)
                        .show();
            }
        }

    }
    /**
     * Empties the fields and zeroes the parsed values; ValueC is left as is because Calculate
     * zeroes it at the start of every run.
     */
    private void clearAll() {
        // Reset input variables
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        ValueA = 0;
        ValueB = 0;
        Angle = 0;

        // Reset field values
        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputAngle.setText("");
    }

    // Menu Items for Standard Page
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu comes from the shared icon menu resource.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iconmenu, menu);
        // setOptionalIconsVisible belongs to the AppCompat MenuBuilder implementation, so the cast
        // is guarded and other menu types keep their default icon handling.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the event; the toolbar home arrow closes the
        // screen like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            // The web item opens the site and then leaves the switch, so it returns the superclass
            // result instead of true.
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
        }
        return super.onOptionsItemSelected(item);
    }

    // Expansion Functions
    public void passIntentToMarket(String urlTAG) {
        // Any failure to start the store intent, such as no app handling the market scheme, is
        // caught and ignored, so the press does nothing.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + urlTAG));
            startActivity(i);
        } catch (Exception e) {
            // Do Nothing
        }
    }
    private void sharingLink() {
        // Builds a plain-text share from SharingTitle and SharinUrl and lets the system chooser
        // pick the target app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle + " here: " + SharinUrl);
        startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
    }
    /**
     * Non-cancelable, so the user must choose one of three buttons: open the store listing for
     * urlApp, share the link, or close.
     */
    private void popupSharingAlert() {
        // Warning
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(SharingTitle);
        builder.setCancelable(false);
        builder.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        passIntentToMarket(urlApp);
                    }
                });
        builder.setNegativeButton(R.string.WarningPopupShare, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharingLink();
            }
        });
        builder.setNeutralButton((R.string.WarningPopupClose), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The close button ends the whole process when closeApp is set that way; otherwise
                // it only dismisses the dialog.
                if (closeApp == "YES") {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else {
                    dialog.cancel();
                }
            }
        });
        builder.show();
    }
    /**
     * Returns a deep link for the page when the social app is installed and a plain web URL when
     * it is not.
     */
    public String getFacebookPageURL(Context context) {
        String FACEBOOK_URL = "http://www.facebook.com/ExamplePage";
        String FACEBOOK_PAGE_ID = "ExamplePage";
        PackageManager packageManager = context.getPackageManager();
        try {
            // Installed versions at or above the fixed version code get the facewebmodal link
            // form, and lower versions get the page-ID form.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package throws NameNotFoundException, which is the signal to fall back to
            // the browser URL.
            return FACEBOOK_URL; //normal web url
        }
    }

    // Read input fields
    private void InputForSquaring() {

        // Assign input from Fraction A
        if (InputAft.getText().toString().equals("")) { Aft = 0; } else { Aft = Double.parseDouble(InputAft.getText().toString()); }
        if (InputAin.getText().toString().equals("")) { Ain = 0; } else { Ain = Double.parseDouble(InputAin.getText().toString()); }
        if (InputAnum.getText().toString().equals("")) { Anum = 0; } else { Anum = Double.parseDouble(InputAnum.getText().toString()); }
        // An empty denominator defaults to 1 so the fraction term is just the numerator. A zero or
        // negative one shows a toast and returns before anything else is assigned, so ValueA,
        // ValueB and Angle keep the zeros Calculate set.
        if (InputAden.getText().toString().equals("")) { Aden = 1; } else {
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, getString(R.string.toastZeroForA), Toast.LENGTH_SHORT).show();
                return;
            } else { Aden = Double.parseDouble(InputAden.getText().toString()); }
        }
        // Assign input from Fraction B
        if (InputBft.getText().toString().equals("")) { Bft = 0; } else { Bft = Double.parseDouble(InputBft.getText().toString()); }
        if (InputBin.getText().toString().equals("")) { Bin = 0; } else { Bin = Double.parseDouble(InputBin.getText().toString()); }
        if (InputBnum.getText().toString().equals("")) { Bnum = 0; } else { Bnum = Double.parseDouble(InputBnum.getText().toString()); }
        if (InputBden.getText().toString().equals("")) { Bden = 1; } else {
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, getString(R.string.toastZeroForB), Toast.LENGTH_SHORT).show();
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
        }

        // Imperial totals are in inches: 2 ft 3 1/2 in gives 24 + 3 + 0.5 = 27.5. Metric totals
        // are in millimetres: 25 cm 3 mm gives 250 + 3 = 253. The angle is read last, so any early
        // return above leaves it at zero.
        if (UnitsUsed.equals("imperial")) {
            // value A = length of leg A
            ValueA = (Aft * 12) + Ain + Anum / Aden;
            // value B = length of leg B
            ValueB = (Bft * 12) + Bin + Bnum / Bden;
        } else {
            // value A = length of leg A
            ValueA = (Aft * 10) + Ain;
            // value B = length of leg B
            ValueB = (Bft * 10) + Bin;
        }

        // Assign input from Angle
        if (InputAngle.getText().toString().equals("")) { Angle = 0; } else { Angle = Double.parseDouble(InputAngle.getText().toString()); }
    }

    // Support pop-up window
    private void setToast() {
            // Builds a subscribe prompt whose yes button opens the purchase screen and whose no
            // button only dismisses it.
            AlertDialog.Builder dialog;
            // The Material alert theme is used only on API levels where it exists, and older
            // devices get the default builder theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            }
            else {
                dialog = new AlertDialog.Builder(this);
            }
            dialog.setTitle("Calculation Disabled")
                    .setMessage("Subscribe for full access to the app")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent buyIntent = new Intent(AdvancedSquareFitup.this, BuySub.class);
                            startActivity(buyIntent);
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
    }

    // Back Button
    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of running the default back handling.
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here keeps the in-memory count in step with the stored value whenever the
        // screen comes back to the front.
        FreeCalculations = appPreferences.getInt("FreeCalculations",0);
    }

}
