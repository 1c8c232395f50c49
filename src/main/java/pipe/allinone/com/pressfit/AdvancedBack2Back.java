/*
 * Shows a pipe-cutting calculator screen with unit buttons, a brand spinner, a pipe-size spinner,
 * fixed cut-pipe images and twelve result fields. Choosing a brand or a unit system calls
 * setPipeSizeArrayandData, which rebuilds the size spinner from the matching list in
 * PipefitterChartlist. The Calculate button only keeps a free-use counter in the default shared
 * preferences and shows a sharing dialog once that counter reaches a limit from resources.
 * CalculationWorked is shared by several handlers: Clear resets it to false, and while it is true
 * it blocks switching units and lets Calculate add to the counter.
 */
package pipe.allinone.com.pressfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class AdvancedBack2Back extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    Context context;

    /**
     * Set to false in onCreate and by Clear; when true, onClick refuses a unit change and
     * Calculate increases the stored counter.
     */
    boolean CalculationWorked;

    WebView wvCutPipe1, wvCutPipe2, wvCutPipe3;
    WebView wvSettingsImage;

    //Buttons
    TextView BtnCalculate, BtnClear;
    TextView SelectMetric, SelectImperial;
    /**
     * Holds either "imperial" or "metric"; onClick and setPipeSizeArrayandData compare it against
     * these exact strings.
     */
    String UnitsUsed;


    //-----CUT PIPES LAYOUT-----//

    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;

    //Name of the Text views that shows the result
    TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3;
    TextView FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3;
    TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3;
    TextView ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3;

    Spinner SpinnerPipeSizes;
    Spinner SpinnerBrands;

    //Variable for the Format sent to the result TextViews
    DecimalFormat df1 = new DecimalFormat("#.#");
    /**
     * onCreate raises each format's minimum fraction digits to its maximum, so trailing zeros are
     * kept, e.g. df2 formats 2.5 as "2.50" and df4 formats 1.5 as "1.5000".
     */
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");

    String FormatUsed;

    String[] arrayKnownValues;

    /**
     * BrandsSpinnerPosition is written by the brand spinner's listener and picks the size list;
     * SpinnerPosition is only read, because the size spinner's listener leaves it unchanged.
     */
    Integer SpinnerPosition=0, BrandsSpinnerPosition = 0;

    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    int FreeCalculations;
    String isGameOn;
    ConvertUnit conv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_advancedoffset);
        getSupportActionBar();


        //set preference used to give a limit of free attempt
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Persisted count of calculations already used; it is 0 when the key has never been
        // written.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        // Compared with the R.string.check resource in the Calculate handler; when they match, the
        // counter is neither checked nor increased.
        isGameOn = preferences.getString("isGameOn", "");  //check if game mode is on


        conv = new ConvertUnit();


        context = this;

        // Pads results to a fixed number of decimals so the fields keep a constant width.
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);

        CalculationWorked = false;

        // Starts in imperial, which matches the imperial first-brand list that the size spinner is
        // given further down.
        UnitsUsed = "imperial";   //Initial type of unit used
        FormatUsed = "inch";


        //Units Text views
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);

        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        //Settings drawing
        wvSettingsImage = (WebView) findViewById(R.id.webLayoutSettings);
        // Overview mode together with a wide viewport makes the WebView zoom out so the whole
        // image fits its width.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        String pathSettings = "file:///android_asset/viega/main_bo_nnnn.png";
        wvSettingsImage.loadUrl(pathSettings);

        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        BtnClear = (TextView) findViewById(R.id.pressClear);

        //Hiding the first and third cut pipe layouts
        LayoutCP1 = (LinearLayout) findViewById(R.id.layoutCP_1);
        // Only the middle cut-pipe layout stays visible at start.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = (LinearLayout) findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);


        //Cut pipes drawings
        wvCutPipe1 = (WebView) findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        String pathCP1 = "file:///android_asset/viega/cutpipe_pipe1_4545.png";
        wvCutPipe1.loadUrl(pathCP1);

        wvCutPipe2 = (WebView) findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        String pathCP2 = "file:///android_asset/viega/cutpipe_pipe2_4545.png";
        wvCutPipe2.loadUrl(pathCP2);

        wvCutPipe3 = (WebView) findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        String pathCP3 = "file:///android_asset/viega/cutpipe_pipe3_4545.png";
        wvCutPipe3.loadUrl(pathCP3);

        FormattedCutPipeA1 = (TextView) findViewById(R.id.formattedCutPipeA1);
        FormattedCutPipeA2 = (TextView) findViewById(R.id.formattedCutPipeA2);
        FormattedCutPipeA3 = (TextView) findViewById(R.id.formattedCutPipeA3);
        FormattedCutPipeB1 = (TextView) findViewById(R.id.formattedCutPipeB1);
        FormattedCutPipeB2 = (TextView) findViewById(R.id.formattedCutPipeB2);
        FormattedCutPipeB3 = (TextView) findViewById(R.id.formattedCutPipeB3);

        ActualCutPipeA1 = (TextView) findViewById(R.id.actualCutPipeA1);
        ActualCutPipeA2 = (TextView) findViewById(R.id.actualCutPipeA2);
        ActualCutPipeA3 = (TextView) findViewById(R.id.actualCutPipeA3);
        ActualCutPipeB1 = (TextView) findViewById(R.id.actualCutPipeB1);
        ActualCutPipeB2 = (TextView) findViewById(R.id.actualCutPipeB2);
        ActualCutPipeB3 = (TextView) findViewById(R.id.actualCutPipeB3);


        //Adding the list of Pipe sizes to the spinner
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);

        // List from Pipe size list
        final List<String> pipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));

        //Text color of the Spinner items
        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) pipeSizeList);
        SpinnerPipeSizes.setAdapter(adapter);


        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            // Picking a size changes no state here.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //Spinner for the brand
        SpinnerBrands = (Spinner) findViewById(R.id.spinnerBrand);

        // List from Viega Brands
        final List<String> brandList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));

        //Text color of the Spinner items
        final CustomSpinnerAdapter adapterBr = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) brandList);
        SpinnerBrands.setAdapter(adapterBr);

        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                //Reload the pipe sizes for the selected brand
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                setPipeSizeArrayandData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //----------BUTTONS--------//


        BtnCalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When the preference matches the check resource, the whole limit logic is
                // skipped.
                if (!isGameOn.equals(getString(R.string.check))) {

                    // The limit is the reward001 resource parsed as an int, and it is compared
                    // with equality, so the dialog shows only while the stored count equals that
                    // number exactly.
                    if (FreeCalculations == Integer.parseInt(getString(R.string.reward001))) {

                        //When FreeCalculations is equal to the max number set, it stop working and ask the user to share the app
                        SharingOption sharing = new SharingOption();
                        // At the limit, the sharing dialog opens and a toast reports the count;
                        // the counter is not increased on this press.
                        sharing.dialogueSupportPipeTools(AdvancedBack2Back.this);
                        Toast.makeText(context, "used:" + FreeCalculations, Toast.LENGTH_SHORT).show();
                    } else {

                        //Counting the number of calculations before Sharing bonus asked
                        if (CalculationWorked) {

                            editor = preferences.edit();
                            editor.putInt("FreeCalculations", ++FreeCalculations);
                            editor.apply();

                        }
                    }
                }

            }
        });


        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Clearing the flag lets the user switch units again; every result field returns
                // to the "0.00" placeholder.
                CalculationWorked = false;
                FormattedCutPipeA1.setText("0.00");
                FormattedCutPipeA2.setText("0.00");
                FormattedCutPipeA3.setText("0.00");
                FormattedCutPipeB1.setText("0.00");
                FormattedCutPipeB2.setText("0.00");
                FormattedCutPipeB3.setText("0.00");

                ActualCutPipeA1.setText("0.00");
                ActualCutPipeA2.setText("0.00");
                ActualCutPipeA3.setText("0.00");
                ActualCutPipeB1.setText("0.00");
                ActualCutPipeB2.setText("0.00");
                ActualCutPipeB3.setText("0.00");

            }
        });


    }    //End of onCreate




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectImperial:

                // A switch to imperial is refused only if a calculation worked while metric is
                // active; e.g. CalculationWorked true with UnitsUsed "metric" gives the toast and
                // leaves the units unchanged, while choosing imperial again simply rebuilds the
                // size list.
                if (!CalculationWorked || !UnitsUsed.equals("metric")) {
                    UnitsUsed = "imperial";
                    setPipeSizeArrayandData();

                    break;
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    break;
                }
            case R.id.selectMetric:

                // Mirror of the imperial case: refused only after a calculation worked while
                // imperial is active.
                if (!CalculationWorked || !UnitsUsed.equals("imperial")) {

                    UnitsUsed = "metric";
                    setPipeSizeArrayandData();
                    break;

                } else {

                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    break;
                }

        }
    }



    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }


    //Cut length check per brand and pipe size; currently has no effect

    private void CheckCutlength() {

        // Brands 0 and 2 share one rule and brands 1 and 3 share another, the same grouping of 1
        // and 3 that setPipeSizeArrayandData uses for its size lists.
        switch (BrandsSpinnerPosition) {
            case 0:
            case 2:
                if (SpinnerPosition == 3 || SpinnerPosition == 4) {
                }
                break;


            case 1:
            case 3:
                if (SpinnerPosition == 3) {

                } else if (SpinnerPosition == 4) {

                }

                break;
        }


        if (UnitsUsed.equals("metric")) {

        }

    }


    @Override
    public void onBackPressed() {
        // Closes this activity directly.
        finish();
    }

    /**
     * Picks the size list by unit system first and then by brand index; e.g. metric with brand 3
     * gives pipeListXLPressMetric, and any index other than 0, 1 or 3 falls through to the
     * 304s316s list.
     */
    private void setPipeSizeArrayandData() {

        if (UnitsUsed.equals("imperial")) {

            //Spinner Sizes data
            switch (BrandsSpinnerPosition) {
                case 0:        //Pro Press
                    List<String> proPressList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
                    final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) proPressList);
                    // A new adapter replaces the spinner's whole item list.
                    SpinnerPipeSizes.setAdapter(adapter);
                    break;
                case 1: //XL Press
                case 3:
                    List<String> xlPressList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPress));
                    final CustomSpinnerAdapter adaptere = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) xlPressList);
                    SpinnerPipeSizes.setAdapter(adaptere);
                    break;
                default: //SS 304 316
                    List<String> stainlessList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316s));
                    final CustomSpinnerAdapter adapterSS = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) stainlessList);
                    SpinnerPipeSizes.setAdapter(adapterSS);
                    break;

            }
        } else {
            //Spinner Sizes metric data

            switch (BrandsSpinnerPosition) {
                case 0:        //Pro Press
                    List<String> proPressList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));
                    final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) proPressList);
                    SpinnerPipeSizes.setAdapter(adapter);
                    break;
                case 1:  //XL Press
                case 3:
                    List<String> xlPressList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));
                    final CustomSpinnerAdapter adaptere = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) xlPressList);
                    SpinnerPipeSizes.setAdapter(adaptere);
                    break;
                default://SS 304 316
                    List<String> stainlessList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));
                    final CustomSpinnerAdapter adapterSS = new CustomSpinnerAdapter(AdvancedBack2Back.this, (ArrayList<String>) stainlessList);
                    SpinnerPipeSizes.setAdapter(adapterSS);
                    break;
            }
        }
    }


    private void OutputResult() {
    }

    //Adapter to set the spinner text color
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {


        /**
         * Kept from the constructor, but both view builders create their TextViews from the
         * enclosing activity.
         */
        private final Context activity;
        private ArrayList<String> asr;


        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }


        public int getCount() {
            // The spinner shows exactly the entries of the list given to the constructor.
            return asr.size();
        }


        public Object getItem(int i) {
            return asr.get(i);
        }


        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }


        //Drop-down items
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call and convertView is ignored, so recycled rows
            // are never reused; the padding values are in pixels.
            TextView txt = new TextView(AdvancedBack2Back.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));


            txt.setTextColor(Color.parseColor("#000000"));      //black
            return txt;

        }


        //Spinner getView
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedBack2Back.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The closed spinner shows centered text with the arrow drawable on its right side,
            // unlike the drop-down rows.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));


            txt.setTextColor(Color.parseColor("#000000"));        //black
            return txt;
        }
    }
}
