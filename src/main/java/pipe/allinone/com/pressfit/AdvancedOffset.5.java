package pipe.allinone.com.pressfit;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;

/**
 * Screen that shows the results of an offset calculation and keeps three instruction images in
 * step with the chosen fittings. Fields are package-private, and OutputResult reads them without
 * checking that they are set.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {
    
    // conversion class
    ConvertUnit conv;
    
    // units and format
    String UnitsUsed,FormatUsed;
    /**
     * These are only tested for the substring "Street". Fit2Selected is paired with the Fit1
     * checkbox and Fit3Selected with the Fit4 checkbox, and each is read only while its checkbox
     * is ticked.
     */
    String Fit2Selected,Fit3Selected;
    
    // checkbox used
    CheckBox CheckboxUseFit1,CheckboxUseFit4;
    /**
     * Held as a double but compared with ==, so it must hold exactly 1, 2, 3 or 4. Any other value
     * makes selectMainImages load nothing.
     */
    double OffsetOption;
    
    // offset values
    double ValueA,ValueB,ValueC,ValueD,ValueE,ValueF,ValueG,ValueH, Cutlength1, Cutlength2, Cutlength3;
    
    /**
     * Each Actual view gets a plain number formatted by df3. The matching Formatted view gets the
     * ConvertUnit string for the chosen format, from the same converted value.
     */
    TextView FormattedResultsA,FormattedResultsB,FormattedResultsC,FormattedResultsD,FormattedResultsE,FormattedResultsF,FormattedResultsG,FormattedResultsH;
    /**
     * Row A shows ValueD, ValueC and ValueF again. Row B shows Cutlength1 to Cutlength3. Column 1
     * belongs to Fit1 and column 3 to Fit4.
     */
    TextView FormattedCutPipeA1,FormattedCutPipeA2, FormattedCutPipeA3;
    TextView FormattedCutPipeB1,FormattedCutPipeB2, FormattedCutPipeB3;
    
    TextView ActualResultsA,ActualResultsB,ActualResultsC,ActualResultsD,ActualResultsE,ActualResultsF,ActualResultsG,ActualResultsH;
    TextView ActualCutPipeA1,ActualCutPipeA2,ActualCutPipeA3;
    TextView ActualCutPipeB1,ActualCutPipeB2,ActualCutPipeB3;
    
    // TABS
    TabLayout tabLayout;
    
    // INSTRUCTION IMAGES
    WebView wvInputImage,wvSettingsImage,wvResultsImage;
    /**
     * onBackPressed reads this to step back one tab, so it must track the tab that is currently
     * selected.
     */
    int tabPosition;
    
    // DECIMAL FORMAT
    DecimalFormat df3 = new DecimalFormat("#.###");
    
    // final output of the results and output formatting
    private void OutputResult() {
        
        //conversion of inch to metric
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm") )){
            // result values
            ActualResultsA.setText(df3.format(ValueA*25.4));
            // Imperial input shown in a metric format is multiplied by 25.4, which always gives
            // millimetres, for example 2 in gives 50.8. df3 keeps at most three decimals and drops
            // trailing zeros, so 50.8 prints as "50.8" and 2.0 prints as "2".
            ActualResultsB.setText(df3.format(ValueB*25.4));
            ActualResultsC.setText(df3.format(ValueC*25.4));
            ActualResultsD.setText(df3.format(ValueD*25.4));
            ActualResultsE.setText(df3.format(ValueE*25.4));
            ActualResultsF.setText(df3.format(ValueF*25.4));
            ActualResultsG.setText(df3.format(ValueG*25.4));
            ActualResultsH.setText(df3.format(ValueH*25.4));
            
            // Row A repeats ValueD, ValueC and ValueF in that order. It must use the same
            // conversion as the result rows so the two rows agree.
            ActualCutPipeA1.setText(df3.format(ValueD*25.4));
            ActualCutPipeA2.setText(df3.format(ValueC*25.4));
            ActualCutPipeA3.setText(df3.format(ValueF*25.4));
            
            ActualCutPipeB1.setText(df3.format(Cutlength1*25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2*25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3*25.4));
            
            // The value handed to getCmString here is in millimetres, the same number getMmString
            // receives in the next branch.
            if(FormatUsed.equals("cm")){
                FormattedResultsA.setText(conv.getCmString(ValueA*25.4));
                FormattedResultsB.setText(conv.getCmString(ValueB*25.4));
                FormattedResultsC.setText(conv.getCmString(ValueC*25.4));
                FormattedResultsD.setText(conv.getCmString(ValueD*25.4));
                FormattedResultsE.setText(conv.getCmString(ValueE*25.4));
                FormattedResultsF.setText(conv.getCmString(ValueF*25.4));
                FormattedResultsG.setText(conv.getCmString(ValueG*25.4));
                FormattedResultsH.setText(conv.getCmString(ValueH*25.4));
                
                FormattedCutPipeA1.setText(conv.getCmString(ValueD*25.4));
                FormattedCutPipeA2.setText(conv.getCmString(ValueC*25.4));
                FormattedCutPipeA3.setText(conv.getCmString(ValueF*25.4));
                
                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1*25.4));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2*25.4));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3*25.4));
            }
            
            if(FormatUsed.equals("mm")){
                
                FormattedResultsA.setText(conv.getMmString(ValueA*25.4));
                FormattedResultsB.setText(conv.getMmString(ValueB*25.4));
                FormattedResultsC.setText(conv.getMmString(ValueC*25.4));
                FormattedResultsD.setText(conv.getMmString(ValueD*25.4));
                FormattedResultsE.setText(conv.getMmString(ValueE*25.4));
                FormattedResultsF.setText(conv.getMmString(ValueF*25.4));
                FormattedResultsG.setText(conv.getMmString(ValueG*25.4));
                FormattedResultsH.setText(conv.getMmString(ValueH*25.4));
                
                FormattedCutPipeA1.setText(conv.getMmString(ValueD*25.4));
                FormattedCutPipeA2.setText(conv.getMmString(ValueC*25.4));
                FormattedCutPipeA3.setText(conv.getMmString(ValueF*25.4));
                
                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1*25.4));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2*25.4));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3*25.4));
            }
            
            
        }
        
        //convertion of metric to imperial
        else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch") )){
            // result values
            ActualResultsA.setText(df3.format(ValueA/25.4));
            // Metric input shown in feet or inches is divided by 25.4, so millimetres become
            // inches, for example 50.8 gives 2. The input must therefore be in millimetres for
            // these figures to be right.
            ActualResultsB.setText(df3.format(ValueB/25.4));
            ActualResultsC.setText(df3.format(ValueC/25.4));
            ActualResultsD.setText(df3.format(ValueD/25.4));
            ActualResultsE.setText(df3.format(ValueE/25.4));
            ActualResultsF.setText(df3.format(ValueF/25.4));
            ActualResultsG.setText(df3.format(ValueG/25.4));
            ActualResultsH.setText(df3.format(ValueH/25.4));
            
            ActualCutPipeA1.setText(df3.format(ValueD/25.4));
            ActualCutPipeA2.setText(df3.format(ValueC/25.4));
            ActualCutPipeA3.setText(df3.format(ValueF/25.4));
            
            ActualCutPipeB1.setText(df3.format(Cutlength1/25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2/25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3/25.4));
            
            // getFeetString receives inches here, the same scale it receives from imperial input
            // in the branch below.
            if(FormatUsed.equals("feet")){
                FormattedResultsA.setText(conv.getFeetString(ValueA/25.4));
                FormattedResultsB.setText(conv.getFeetString(ValueB/25.4));
                FormattedResultsC.setText(conv.getFeetString(ValueC/25.4));
                FormattedResultsD.setText(conv.getFeetString(ValueD/25.4));
                FormattedResultsE.setText(conv.getFeetString(ValueE/25.4));
                FormattedResultsF.setText(conv.getFeetString(ValueF/25.4));
                FormattedResultsG.setText(conv.getFeetString(ValueG/25.4));
                FormattedResultsH.setText(conv.getFeetString(ValueH/25.4));
                
                FormattedCutPipeA1.setText(conv.getFeetString(ValueD/25.4));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueC/25.4));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueF/25.4));
                
                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1/25.4));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2/25.4));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3/25.4));
            }
            
            if(FormatUsed.equals("inch")){
                FormattedResultsA.setText(conv.getInchString(ValueA/25.4));
                FormattedResultsB.setText(conv.getInchString(ValueB/25.4));
                FormattedResultsC.setText(conv.getInchString(ValueC/25.4));
                FormattedResultsD.setText(conv.getInchString(ValueD/25.4));
                FormattedResultsE.setText(conv.getInchString(ValueE/25.4));
                FormattedResultsF.setText(conv.getInchString(ValueF/25.4));
                FormattedResultsG.setText(conv.getInchString(ValueG/25.4));
                FormattedResultsH.setText(conv.getInchString(ValueH/25.4));
                
                FormattedCutPipeA1.setText(conv.getInchString(ValueD/25.4));
                FormattedCutPipeA2.setText(conv.getInchString(ValueC/25.4));
                FormattedCutPipeA3.setText(conv.getInchString(ValueF/25.4));
                
                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1/25.4));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2/25.4));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3/25.4));
            }
            
            
            
        }
        
        //no unit conversion, only formatting
        else {
            
            // result values
            ActualResultsA.setText(df3.format(ValueA));
            // This branch handles imperial shown in feet or inches, metric shown in cm or mm, and
            // any other UnitsUsed value. If FormatUsed matches none of the four formats, the
            // Formatted views keep their previous text.
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualResultsH.setText(df3.format(ValueH));
            
            ActualCutPipeA1.setText(df3.format(ValueD));
            ActualCutPipeA2.setText(df3.format(ValueC));
            ActualCutPipeA3.setText(df3.format(ValueF));
            
            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));
            
            
            if(FormatUsed.equals("feet")){
                FormattedResultsA.setText(conv.getFeetString(ValueA));
                FormattedResultsB.setText(conv.getFeetString(ValueB));
                FormattedResultsC.setText(conv.getFeetString(ValueC));
                FormattedResultsD.setText(conv.getFeetString(ValueD));
                FormattedResultsE.setText(conv.getFeetString(ValueE));
                FormattedResultsF.setText(conv.getFeetString(ValueF));
                FormattedResultsG.setText(conv.getFeetString(ValueG));
                FormattedResultsH.setText(conv.getFeetString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getFeetString(ValueD));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueC));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3));
            }
            
            if(FormatUsed.equals("inch")){
                
                FormattedResultsA.setText(conv.getInchString(ValueA));
                FormattedResultsB.setText(conv.getInchString(ValueB));
                FormattedResultsC.setText(conv.getInchString(ValueC));
                FormattedResultsD.setText(conv.getInchString(ValueD));
                FormattedResultsE.setText(conv.getInchString(ValueE));
                FormattedResultsF.setText(conv.getInchString(ValueF));
                FormattedResultsG.setText(conv.getInchString(ValueG));
                FormattedResultsH.setText(conv.getInchString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getInchString(ValueD));
                FormattedCutPipeA2.setText(conv.getInchString(ValueC));
                FormattedCutPipeA3.setText(conv.getInchString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3));
                
            }
            
            if(FormatUsed.equals("cm")){
                
                FormattedResultsA.setText(conv.getCmString(ValueA));
                FormattedResultsB.setText(conv.getCmString(ValueB));
                FormattedResultsC.setText(conv.getCmString(ValueC));
                FormattedResultsD.setText(conv.getCmString(ValueD));
                FormattedResultsE.setText(conv.getCmString(ValueE));
                FormattedResultsF.setText(conv.getCmString(ValueF));
                FormattedResultsG.setText(conv.getCmString(ValueG));
                FormattedResultsH.setText(conv.getCmString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getCmString(ValueD));
                FormattedCutPipeA2.setText(conv.getCmString(ValueC));
                FormattedCutPipeA3.setText(conv.getCmString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3));
            }
            if(FormatUsed.equals("mm")){
                
                FormattedResultsA.setText(conv.getMmString(ValueA));
                FormattedResultsB.setText(conv.getMmString(ValueB));
                FormattedResultsC.setText(conv.getMmString(ValueC));
                FormattedResultsD.setText(conv.getMmString(ValueD));
                FormattedResultsE.setText(conv.getMmString(ValueE));
                FormattedResultsF.setText(conv.getMmString(ValueF));
                FormattedResultsG.setText(conv.getMmString(ValueG));
                FormattedResultsH.setText(conv.getMmString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getMmString(ValueD));
                FormattedCutPipeA2.setText(conv.getMmString(ValueC));
                FormattedCutPipeA3.setText(conv.getMmString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3));
            }
        }
        
        // The overrides below must run after all the numbers are written, or they would be
        // overwritten. They run in this order: "N/A" for street fittings, then "---" for zero
        // values, then "---" for unticked fits. A later rule wins over an earlier one.
        if(CheckboxUseFit1.isChecked()){
            // The check is a case-sensitive substring match. It blanks only the B cut for this
            // fit, while the A cut stays visible.
            if (Fit2Selected.contains("Street")) {
                FormattedCutPipeB1.setText("N/A");
                ActualCutPipeB1.setText("N/A");
            }
            
        }
        // This is the same street rule for the third column, driven by the Fit4 checkbox and
        // Fit3Selected.
        if(CheckboxUseFit4.isChecked()){
            if (Fit3Selected.contains("Street")) {
                FormattedCutPipeB3.setText("N/A");
                ActualCutPipeB3.setText("N/A");
            }
            
        }
        
        //removing value D since it's not used
        if(ValueD==0){
            // Only an exact 0 counts as unused, so a tiny nonzero result still shows. ValueA,
            // ValueB and ValueC are never hidden. The A-row copies of D and F are not hidden by
            // these checks either.
            FormattedResultsD.setText("---");
        }
        if(ValueD==0){
            ActualResultsD.setText("---");
        }
        //removing value E since it's not used
        if(ValueE==0){
            FormattedResultsE.setText("---");
        }
        if(ValueE==0){
            ActualResultsE.setText("---");
        }
        //removing value F since it's not used
        if(ValueF==0){
            FormattedResultsF.setText("---");
        }
        if(ValueF==0){
            ActualResultsF.setText("---");
        }
        //removing value G since it's not used
        if(ValueG==0){
            FormattedResultsG.setText("---");
        }
        if(ValueG==0){
            ActualResultsG.setText("---");
        }
        //removing value H since it's not used
        if(ValueH==0){
            FormattedResultsH.setText("---");
        }
        if(ValueH==0){
            ActualResultsH.setText("---");
        }
        
        //remove fit4 inputs- since it's not used
        if(!CheckboxUseFit4.isChecked()){
            // An unticked Fit4 blanks the whole third column whatever Cutlength3 holds. Because
            // this runs last, it covers anything set above.
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }
        
        //remove fit1 inputs- since it's not used
        if(!CheckboxUseFit1.isChecked()){
            // This does the same for Fit1 and the first column.
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }
        
    }
    
    
    /**
     * Back moves through the tabs before it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // On any tab after the first, back selects the previous tab. On the first tab, it closes
        // the activity.
        if(tabPosition>0){
            tabLayout.getTabAt(tabPosition-1).select();
        }else {
            finish();
        }
    }
    
    /**
     * Loads one image into all three WebViews. The file is chosen by the two checkboxes and
     * OffsetOption, which gives 4 × 4 = 16 assets. All 16 must exist under the asset path used
     * here.
     */
    private void selectMainImages(){
        
        // In the file name, the first letter is y when Fit1 is ticked and n when it is not. The
        // last letter does the same for Fit4. The two middle letters come from OffsetOption: 1
        // gives "nn", 2 gives "nv", 3 gives "vn" and 4 gives "vv". For example, Fit1 ticked, Fit4
        // unticked and option 2 gives main_bo_ynvn.png.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            // The four checkbox blocks cover every combination and do not overlap, so exactly one
            // block runs on each call.
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
            }
        }
        // Only Fit4 is ticked, so every file in this block starts with n and ends with y.
        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
            }
        }
        // Only Fit1 is ticked, so every file in this block starts with y and ends with n.
        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
            }
        }
        // Neither fit is ticked, so every file in this block starts and ends with n.
        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
            }
        }
    }
    
}
