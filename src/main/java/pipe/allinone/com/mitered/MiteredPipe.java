/*
 * Works a mitered elbow from the typed pipe OD, angle, piece count and radius, and shows the
 * results, the cut ordinates and the line spacing on the tabs of a view flipper. Calculate runs
 * GetInputData, which reads the inputs, checks them in order and calls addResults. Subclasses
 * change the angle rule, the angle source and the added rows through angleFits, fittingAngle and
 * addResults. Results are kept as string rows in resultRows and shown by showLists only while
 * CalculationWorked is true; Clear resets that flag, and the unit buttons refuse a change of units
 * while it is set. The free-calculation count lives in the default shared preferences and is read
 * on create and on resume.
 */
package pipe.allinone.com.mitered;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Mitered elbow of any angle made of a given number of pieces, with radius R on pipe of the given
 * OD. Shows the welds, the degree at each weld, the cut (miter) angle, the end piece A and middle
 * piece B, the take-out, the ordinates of the cut and the line spacing round the pipe. Lengths are
 * worked in the units typed (inches when imperial, mm when metric). MiteredOffset and
 * MiteredCustomOffset build an offset out of two of these elbows.
 */
public class MiteredPipe extends AppCompatActivity implements View.OnClickListener {

    EditText InputHeaderOD, InputAngle, InputNoOfPieces, InputRadius, InputOffset, InputRun;
    ListView ResultsList, OrdinatesList, SpacingList;
    TextView SelectImperial, SelectMetric;
    TextView[] SelectOrdinates = new TextView[5];
    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    SharedPreferences preferences;
    /**
     * isGameOn is compared with R.string.check to allow calculating without using up free
     * calculations; UnitsUsed is "imperial" or "metric" and picks both the input hints and how
     * lengths are rounded.
     */
    String isGameOn, UnitsUsed = "imperial";
    /**
     * tabPosition mirrors the selected tab and flipper child; arrayIncrement is the step through
     * the 128 positions, one of 16, 8, 4, 2 or 1, starting at 1 so all 33 ordinates and 128 lines
     * show.
     */
    int FreeCalculations, tabPosition = 0, arrayIncrement = 1;
    boolean CalculationWorked;
    /**
     * Shared between GetInputData, addResults and showLists: addResults sets MiterAngle and
     * LengthA, and showLists and MiteredOffset read them afterwards.
     */
    double HeaderOD, FittingAngle, NoOfPieces, Radius, Offset, Run, MiterAngle, LengthA;
    /**
     * Each row is {label, rounded text, four-decimal text}, the three columns that fill expects.
     */
    List<String[]> resultRows = new ArrayList<>();
    ConvertUnit conv = new ConvertUnit();
    /**
     * Each pattern gets its minimum fraction digits in onCreate, so df4 always prints four places,
     * e.g. 2.5 as 2.5000.
     */
    DecimalFormat df4 = new DecimalFormat("#.####"), df2 = new DecimalFormat("#.##"), df1 = new DecimalFormat("#.#");

    // The ordinate-count buttons, in the order of the steps 16, 8, 4, 2, 1 through the 33 ordinates.
    private final int[] ordinateButtons = {R.id.rsrOrdinate8, R.id.rsrOrdinate16, R.id.rsrOrdinate32, R.id.rsrOrdinate64, R.id.rsrOrdinate128};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_pipe_parent);
        getSupportActionBar();

        // Both values are read once here; only FreeCalculations is read again in onResume.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        df4.setMinimumFractionDigits(4);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        InputHeaderOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputAngle = (EditText) findViewById(R.id.inputFittingAngle);
        InputNoOfPieces = (EditText) findViewById(R.id.inputNoOfPieces);
        InputRadius = (EditText) findViewById(R.id.inputRadius);
        InputOffset = (EditText) findViewById(R.id.inputOffset);
        InputRun = (EditText) findViewById(R.id.inputRun);
        ResultsList = (ListView) findViewById(R.id.listMiterResults);
        OrdinatesList = (ListView) findViewById(R.id.listOrdinatesResults);
        SpacingList = (ListView) findViewById(R.id.listLineSpacing);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        findViewById(R.id.pressCalculate).setOnClickListener(this);
        findViewById(R.id.pressClear).setOnClickListener(this);
        // SelectOrdinates[i] lines up with ordinateButtons[i], so index i stands for step 16 >> i
        // in both onClick and showLists.
        for (int i = 0; i < ordinateButtons.length; i++) {
            SelectOrdinates[i] = (TextView) findViewById(ordinateButtons[i]);
            SelectOrdinates[i].setOnClickListener(this);
        }
        // The elbow takes no offset or run.
        InputOffset.setVisibility(View.GONE);
        InputRun.setVisibility(View.GONE);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleResults)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));
        // Tab positions are used directly as the flipper's child index, so the tabs must stay in
        // the order of the flipper's children.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab slides the content in from the right, and a lower or the
                // same one from the left; the comparison needs the old position, so tabPosition is
                // updated only afterwards.
                if (tab.getPosition() > tabPosition) {
                    viewFlipper.setInAnimation(MiteredPipe.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(MiteredPipe.this, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(MiteredPipe.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(MiteredPipe.this, R.anim.slide_out_to_right);
                }
                tabPosition = tab.getPosition();
                viewFlipper.setDisplayedChild(tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fills the lists before any calculation: with CalculationWorked false the results list is
        // empty and every ordinate and spacing is 0.
        setImperialMetricButtons();
        showLists();
        showChart();
    }

    /** Pipe sizes from MiteredOffset90's chart; a row puts its OD (in the units used) in the OD input. */
    private void showChart() {
        // The four chart arrays are parallel: row i takes entry i of each, and the row count comes
        // from DataNPS.
        String[] columns = {"rowNPS", "rowNPSm", "rowOD", "rowODm"};
        List<Map<String, String>> values = new ArrayList<>();
        for (int i = 0; i < MiteredOffset90.DataNPS.length; i++) {
            String[] row = {MiteredOffset90.DataNPS[i], MiteredOffset90.DataNPSm[i], MiteredOffset90.DataOD[i], MiteredOffset90.DataODm[i]};
            Map<String, String> item = new HashMap<>();
            for (int c = 0; c < columns.length; c++) {
                item.put(columns[c], row[c]);
            }
            values.add(item);
        }
        ListView chart = (ListView) findViewById(R.id.listChartResults);
        chart.setAdapter(new SimpleAdapter(this, values, R.layout.miter_results_list_4columns, columns, new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4}));
        chart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same arrays, so the OD follows the units
                // selected at the moment of the click, not when the chart was built; the input tab
                // then opens.
                InputHeaderOD.setText(UnitsUsed.equals("metric") ? MiteredOffset90.DataODm[position] : MiteredOffset90.DataOD[position]);
                Toast.makeText(MiteredPipe.this, getString(R.string.toastHeaderODSet), Toast.LENGTH_SHORT).show();
                tabLayout.getTabAt(0).select();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pressCalculate:
                // Paid use is unlimited; otherwise each calculation that works uses one of the free
                // calculations, and at zero the support dialogue shows instead.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                } else if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    GetInputData();
                    // A run that fails a check leaves CalculationWorked false and costs nothing;
                    // the new count is written back at once.
                    if (CalculationWorked) {
                        FreeCalculations -= 1;
                        preferences.edit().putInt("FreeCalculations", FreeCalculations).apply();
                    }
                }
                break;
            case R.id.pressClear:
                // The flag drops before showLists so the lists go back to empty results and zeros;
                // the hidden offset and run inputs are cleared as well.
                CalculationWorked = false;
                for (EditText input : new EditText[]{InputHeaderOD, InputAngle, InputNoOfPieces, InputRadius, InputOffset, InputRun}) {
                    input.setText("");
                }
                showLists();
                Toast.makeText(this, getString(R.string.toastClearDataButton), Toast.LENGTH_LONG).show();
                break;
            case R.id.selectImperial:
            case R.id.selectMetric:
                // Results stay in the units they were worked in until Clear.
                String units = v.getId() == R.id.selectMetric ? "metric" : "imperial";
                // A change is refused only while results exist in the other units; picking the
                // current unit, or changing with no results, just repaints the buttons and hints.
                if (CalculationWorked && !units.equals(UnitsUsed)) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = units;
                    setImperialMetricButtons();
                }
                break;
            default:
                // N ordinates round the pipe map to a step of 128 / N through the 128 positions.
                for (int i = 0; i < ordinateButtons.length; i++) {
                    if (v.getId() == ordinateButtons[i]) {
                        // Index 0 gives 16 and index 4 gives 1; e.g. rsrOrdinate32 at index 2
                        // gives 16 >> 2 = 4, so 32 lines and 9 ordinates. An unmatched id keeps
                        // the old step, and the lists are redrawn either way.
                        arrayIncrement = 16 >> i;
                    }
                }
                showLists();
        }
    }

    /** Blank text or a lone "." counts as 0. */
    double value(EditText input) {
        // "2.5" gives 2.5; the lone dot is caught because Double.parseDouble rejects it while it
        // is still a partial entry.
        String text = input.getText().toString();
        return text.equals("") || text.equals(".") ? 0 : Double.parseDouble(text);
    }

    /** The angle each elbow turns; MiteredCustomOffset works it out from the offset and run. */
    double fittingAngle() {
        return value(InputAngle);
    }

    /**
     * The elbow accepts any angle strictly between 0 and 180 degrees; MiteredOffset narrows this
     * to above 0 up to 90.
     */
    boolean angleFits(double angle) {
        return angle > 0 && angle < 180;
    }

    private void GetInputData() {
        // Cleared first so a run that fails a check leaves no rows and no result flag from an
        // earlier run.
        CalculationWorked = false;
        HeaderOD = value(InputHeaderOD);
        NoOfPieces = value(InputNoOfPieces);
        Radius = value(InputRadius);
        // Offset and Run are read before fittingAngle(), which MiteredCustomOffset works out from
        // them.
        Offset = value(InputOffset);
        Run = value(InputRun);
        FittingAngle = fittingAngle();
        resultRows.clear();
        // Only the first failing check shows its toast, and then nothing is redrawn.
        if (HeaderOD <= 0) {
            Toast.makeText(this, getString(R.string.toastMiterHeaderOD), Toast.LENGTH_LONG).show();
        } else if (!angleFits(FittingAngle)) {
            Toast.makeText(this, getString(R.string.toastMiterAngle), Toast.LENGTH_LONG).show();
        } else if (NoOfPieces < 2) {
            Toast.makeText(this, getString(R.string.toastMiterOffsetNoPieces3), Toast.LENGTH_LONG).show();
        } else if (Radius < HeaderOD) {
            // As in the other mitered screens the radius must be at least the pipe OD.
            Toast.makeText(this, getString(R.string.toastReturnCheckRadius), Toast.LENGTH_LONG).show();
        } else if (addResults()) {
            // Only a true addResults sets the flag, redraws and jumps to the results tab; a
            // subclass returning false has already shown its toast.
            CalculationWorked = true;
            showLists();
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Adds the elbow's rows: n pieces give n - 1 welds, each turning angle / (n - 1), cut at half
     * that. The end piece A = R tan(miter) on the centre line, each middle piece B = 2A, and the
     * take-out from the intersection of the centre lines is R tan(angle / 2). False when the input
     * cannot be built (a toast tells why).
     */
    boolean addResults() {
        // Worked example: 4 pieces turning 90 with R 30 give 3 welds, 30 at each weld, a 15 miter,
        // A = 30 tan 15 = 8.0385, B = 16.0770 and a take-out of 30 tan 45 = 30.
        double welds = NoOfPieces - 1;
        double degreeAtEachWeld = FittingAngle / welds;
        MiterAngle = degreeAtEachWeld / 2;
        LengthA = Math.tan(Math.toRadians(MiterAngle)) * Radius;
        // With exactly 2 pieces there is no middle piece, so B shows 0 and its label reads 0
        // pieces.
        double pieceB = NoOfPieces > 2 ? 2 * LengthA : 0;
        addAngle("Angle", FittingAngle);
        // The weld count is written here directly because it is neither an angle nor a length; it
        // fills both value columns.
        resultRows.add(new String[]{"Welds", df1.format(welds), df1.format(welds)});
        addAngle("Degree at each weld", degreeAtEachWeld);
        addAngle("Miter angle", MiterAngle);
        addLength("A", LengthA);
        addLength("B (" + df1.format(NoOfPieces - 2) + " pieces)", pieceB);
        addLength("Take-out", takeOut());
        // The base elbow always succeeds; subclasses call it and then add their own rows.
        return true;
    }

    double takeOut() {
        // For a 90 turn tan 45 is 1, so the take-out equals R; MiteredOffset subtracts it once per
        // elbow.
        return Radius * Math.tan(Math.toRadians(FittingAngle / 2));
    }

    void addAngle(String label, double angle) {
        // Rows are {label, the angle to two places with the degree symbol, the angle to four
        // places}.
        resultRows.add(new String[]{label, getString(R.string.resultsAnswersWithDegreeSymbol, df2.format(angle)), df4.format(angle)});
    }

    void addLength(String label, double length) {
        // The rounded column is mm or inch text from ConvertUnit, chosen by UnitsUsed; the last
        // column is the raw value to four places in the units typed.
        resultRows.add(new String[]{label, UnitsUsed.equals("metric") ? conv.getMmString(length) : conv.getInchString(length), df4.format(length)});
    }

    /**
     * Rebuilds the results, ordinate and spacing lists. With 128 lines round the pipe the 33
     * ordinates run a quarter turn from the side (0) to the heel (32): r tan(miter) sin(i x 180 / 64)
     * back from the square line, the other quarters mirroring them. The spacing is the
     * circumference divided by the number of lines.
     */
    void showLists() {
        // Results show only after a calculation that worked; otherwise an empty list replaces
        // them.
        fill(ResultsList, CalculationWorked ? resultRows : new ArrayList<String[]>());
        List<String[]> ordinates = new ArrayList<>();
        List<String[]> spacing = new ArrayList<>();
        // rise is the largest ordinate, half the OD times tan(miter); e.g. OD 10 and a 22.5 miter
        // give 2.0711, and at position 16 sin 45 scales it to 1.4645.
        double rise = CalculationWorked ? HeaderOD / 2 * Math.tan(Math.toRadians(MiterAngle)) : 0;
        // Positions step by arrayIncrement, but the row number is the position over the step, so
        // step 4 shows rows 0 to 8 for positions 0 to 32.
        for (int i = 0; i <= 32; i += arrayIncrement) {
            double ordinate = rise * Math.sin(i * Math.PI / 64);
            ordinates.add(new String[]{i / arrayIncrement + ":", round(ordinate), df4.format(ordinate)});
        }
        // There are lines + 1 rows, covering both ends of the circumference; e.g. OD 10 with 8
        // lines gives 0, 3.9270, and so on up to 31.4159.
        int lines = 128 / arrayIncrement;
        for (int i = 0; i <= lines; i++) {
            double space = CalculationWorked ? i * Math.PI * HeaderOD / lines : 0;
            spacing.add(new String[]{i + ":", round(space), df4.format(space)});
        }
        fill(OrdinatesList, ordinates);
        fill(SpacingList, spacing);
        // Highlights the button whose 16 >> i matches the current step and resets the others.
        for (int i = 0; i < SelectOrdinates.length; i++) {
            boolean selected = arrayIncrement == 16 >> i;
            SelectOrdinates[i].setBackgroundResource(selected ? R.drawable.viega_shape_button_roundcorners_selected : R.drawable.viega_shape_button_roundcorners);
            SelectOrdinates[i].setTextColor(ContextCompat.getColor(this, selected ? R.color.colorWhite : R.color.colorViegaC6));
        }
    }

    private String round(double length) {
        // Same unit choice as addLength, used for the ordinate and spacing columns.
        return UnitsUsed.equals("metric") ? conv.getMmString(length) : conv.getInchString(length);
    }

    private void fill(ListView list, List<String[]> rows) {
        // Each row's first three strings go to the index, rounded and actual views of the
        // three-column layout.
        String[] columns = {"rowid", "col_1", "col_2"};
        int[] ids = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<Map<String, String>> values = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, String> item = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                item.put(columns[i], row[i]);
            }
            values.add(item);
        }
        list.setAdapter(new SimpleAdapter(this, values, R.layout.miter_results_list_3columns, columns, ids) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Even rows get the lighter grey to stripe the list; the colour is set on every
                // getView call because rows may be recycled.
                view.setBackgroundColor(position % 2 == 0 ? Color.rgb(247, 247, 247) : Color.rgb(239, 239, 239));
                return view;
            }
        });
    }

    private void setImperialMetricButtons() {
        // The selected unit gets the selected shape and white text, the other the plain shape; the
        // hints carry the unit the values are read in.
        boolean metric = UnitsUsed.equals("metric");
        SelectImperial.setBackgroundResource(metric ? R.drawable.viega_shape_button_roundcorners : R.drawable.viega_shape_button_roundcorners_selected);
        SelectMetric.setBackgroundResource(metric ? R.drawable.viega_shape_button_roundcorners_selected : R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(this, metric ? R.color.colorViegaC6 : R.color.colorWhite));
        SelectMetric.setTextColor(ContextCompat.getColor(this, metric ? R.color.colorWhite : R.color.colorViegaC6));
        String unit = metric ? " (mm)" : " (inch)";
        InputHeaderOD.setHint("Pipe OD" + unit);
        InputRadius.setHint("Radius" + unit);
        InputOffset.setHint("Offset" + unit);
        InputRun.setHint("Run" + unit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // The restricted MenuBuilder call makes icons show in the overflow menu; it is skipped if
        // the menu is of another type.
        if (menu instanceof MenuBuilder) {
            //noinspection RestrictedApi
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each social item opens its page through SharingOption and consumes the event; the
        // website item breaks and returns the superclass result instead.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left and only closes the screen from the first tab.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume so the next Calculate uses whatever count is stored, not the
        // one cached at create; isGameOn is not read again.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }
}
