package pipe.allinone.com.pressfit;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity shows one layout picture in three web views at once and handles its own clicks and
 * touches. In the code shown, only selectMainImages changes that picture. It chooses the picture
 * from the two check boxes, from RolledOffset and from the two direction strings.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    //===========================================================
    //  Fields                                                   !
    //===========================================================
    WebView wvSettingsImage, wvInputImage, wvResultsImage;
    /**
     * This field is only ever compared exactly with 1. The value 1.0 selects the "ru" picture set,
     * and every other value selects the "rd" set, including 0, negatives, 2, 0.9999999 and NaN. If
     * a value is computed by arithmetic and ends one rounding step away from 1, the "rd" pictures
     * appear with no error.
     */
    double RolledOffset;
    /**
     * This field must be assigned before selectMainImages runs, because isChecked is called on it
     * directly. Its checked state gives the first letter of the two-letter ending of each file
     * name: "y" when checked, "n" when not.
     */
    CheckBox CheckboxUseFit1;
    /**
     * The same rule applies as for CheckboxUseFit1, but its checked state gives the second letter
     * of the ending. For example, Fit1 unchecked and Fit4 checked gives the ending "ny".
     */
    CheckBox CheckboxUseFit4;
    /**
     * This field must not be null when selectMainImages runs. Its equals is the very first call in
     * every direction test, so a null throws NullPointerException before any picture is loaded.
     * Matching is exact and case sensitive against "north", "east", "west" and "vert". Any other
     * text, such as "North" or "vertical", matches no branch. Its first letter becomes the first
     * letter of the direction pair in the file name, so "vert" becomes "v".
     */
    String Fitting2Direction;
    /**
     * This field is only compared after Fitting2Direction has matched, because && stops at the
     * first false test. A null here therefore throws only when Fitting2Direction is one of the
     * four recognised words, and is ignored otherwise. The recognised values are "north", "east",
     * "west" and "vert", and its first letter becomes the second letter of the direction pair.
     */
    String Fitting3Direction;

    //=====================================================================================================
    //  Method replaces the images in wvSettingsImage, wvInputImage and wvResultsImage with new ones       !
    //=====================================================================================================
    private void selectMainImages() {
        // SELECT main image file based on main parms
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Every file name follows one pattern. It starts with main_o90_, then "ru" when
            // RolledOffset equals 1 or "rd" otherwise, then the first letters of Fitting2Direction
            // and Fitting3Direction, then "y" or "n" for CheckboxUseFit1 and for CheckboxUseFit4.
            // For example, RolledOffset 1, north then east, Fit1 checked and Fit4 unchecked gives
            // main_o90_ru_ne_yn.png. Each of the eight blocks lists the same twelve direction
            // pairs in the same order. Adding a pair or renaming an asset therefore means editing
            // all eight copies. This method calls WebView methods, so it has to run on the thread
            // that created the views, normally the UI thread.
            if (RolledOffset == 1) {
                //North East, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Every branch sends the same file to all three views, so the settings, input
                    // and results views always show the same picture. The URL prefix reads from
                    // the app's assets folder. Nothing here checks that the file exists, so a
                    // misspelled name only shows up when the app runs, as a WebView error page
                    // instead of the picture.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                }
                // North West, Yes Yes ==============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    // These twelve tests are separate ifs, not an else-if chain, so all of them
                    // are evaluated even after one has matched. Each tests a different pair, so at
                    // most one loads anything.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                }
                // East Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    // With Fitting2Direction "east", all four Fitting3Direction values have a
                    // picture: vert, north, east and west. With "north" or "vert" as
                    // Fitting2Direction, only east and west are drawn. The pairs north-north,
                    // north-vert, vert-north and vert-vert, and any unrecognised word, load
                    // nothing. In those cases the three views keep whatever they showed before the
                    // call.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                }
                // East North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                }
                // East East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                }
                // East West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                }
                // West Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    // As with "east", all four Fitting3Direction values have a picture when
                    // Fitting2Direction is "west". An unrecognised word still falls through every
                    // test.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                }
                // West North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                }
                // West East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                }
                // West West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                }
                // Vertical East, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    // With "vert" as Fitting2Direction, "v" is the first letter of the direction
                    // pair, so this file is named ve, not "verte".
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                }
                // Vertical West, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                }
            } else {
                // North East, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // This is the else branch, reached for any RolledOffset other than exactly 1.
                    // It holds the same twelve pairs, in the same order, with "rd" in place of
                    // "ru".
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                }
                // North West, Yes Yes ==============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                }
                // East Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                }
                // East North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                }
                // East East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    // A pair can repeat one direction. East then east gives "ee", and the branch
                    // is independent of the east-west and east-north branches around it.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                }
                // East West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                }
                // West Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                }
                // West North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                }
                // West East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                }
                // West West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                }
                // Vertical East, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    // Example: RolledOffset 0, vert then east, with both boxes checked, resolves
                    // here to main_o90_rd_ve_yy.png.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                }
                // Vertical West, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                }
            }
        }
        // The four check box blocks are also separate ifs. Each tests a different combination of
        // the two checked states, so as long as neither box changes during the call, exactly one
        // block runs. isChecked is read again in each block's test rather than once at the start.
        if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Within each check box block, the same split applies: exactly 1 gives the "ru" files
            // and anything else gives the "rd" files.
            if (RolledOffset == 1) {
                //North East, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // The ending "ny" means Fit1 is unchecked and Fit4 is checked. Example: north
                    // then east with RolledOffset 1 gives main_o90_ru_ne_ny.png.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                }
                // North West, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                }
                // East Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                }
                // East North, No Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                }
                // East East, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                }
                // East West, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                }
                // West Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                }
                // West North, No Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                }
                // West East, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                }
                // West West, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                }
                // Vertical East, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                }
                // Vertical West, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                }
            } else {
                // North East, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Example: north then east, Fit1 unchecked, Fit4 checked, with RolledOffset 2,
                    // gives main_o90_rd_ne_ny.png. A RolledOffset of 1.5 gives the same file.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                }
                // North West, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                }
                // East Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                }
                // East North, No Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                }
                // East East, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                }
                // East West, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                }
                // West Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                }
                // West North, No Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                }
                // West East, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                }
                // West West, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                }
                // Vertical East, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                }
                // Vertical West, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                }
            }
        }
        // This block runs when Fit1 is checked and Fit4 is not, so every file here ends in "yn".
        // Note the letter order: the first letter follows Fit1 and the second follows Fit4,
        // regardless of the order the boxes appear on screen.
        if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            // As in the other blocks, any RolledOffset other than exactly 1 falls to the "rd"
            // files below.
            if (RolledOffset == 1) {
                //North East, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Example: RolledOffset 1, north then east, Fit1 checked and Fit4 unchecked
                    // gives main_o90_ru_ne_yn.png.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                }
                // North West, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                }
                // East Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                }
                // East North, Yes No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                }
                // East East, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                }
                // East West, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                }
                // West Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                }
                // West North, Yes No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                }
                // West East, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                }
                // West West, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                }
                // Vertical East, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                }
                // Vertical West, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                }
            } else {
                // North East, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Example: RolledOffset -1, north then east, Fit1 checked and Fit4 unchecked
                    // gives main_o90_rd_ne_yn.png, because only exactly 1 selects "ru".
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                }
                // North West, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                }
                // East Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                }
                // East North, Yes No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                }
                // East East, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                }
                // East West, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                }
                // West Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                }
                // West North, Yes No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                }
                // West East, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                }
                // West West, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                }
                // Vertical East, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                }
                // Vertical West, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                }
            }
        }
        // This block runs when neither box is checked, so every file here ends in "nn". Together,
        // the four blocks cover all four combinations of the two boxes, so some block always runs.
        // Whether a picture actually loads still depends on the direction pair.
        if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            // The same exact comparison with 1 applies here. A value of 1.0 computed elsewhere as
            // 0.1 added ten times is not equal to 1 and would select "rd".
            if (RolledOffset == 1) {
                // North East, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Example: RolledOffset 1, north then east, both boxes unchecked gives
                    // main_o90_ru_ne_nn.png.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                }
                // North West, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                }
                // East Vertical, No No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                }
                // East North, No No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                }
                // East East, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                }
                // East West, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                }
                // West Vertical, No No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                }
                // West North, No No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                }
                // West East, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                }
                // West West, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                }
                // Vertical East, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                }
                // Vertical West, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                }
            } else {
                // North East, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Example: RolledOffset 0, north then east, both boxes unchecked gives
                    // main_o90_rd_ne_nn.png.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                }
                // North West, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                }
                // East Vertical, No No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                }
                // East North, No No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                }
                // East East, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                }
                // East West, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                }
                // West Vertical, No No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                }
                // West North, No No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                }
                // West East, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                }
                // West West, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                }
                // Vertical East, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                }
                // Vertical West, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    // This is the last test in the method. If no branch in the block that ran
                    // matched, the method returns without changing any view, and no error or
                    // message is produced.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                }
            }
        }
    }

}
