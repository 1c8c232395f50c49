package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvancedPipeMainMenuTest {

    /** Each section's links open their calculators; a key of another section is left to the page. */
    @Test
    public void menuLinksOpenTheirCalculators() {
        Activity menu = Robolectric.setupActivity(AdvancedPipeMainMenu.class);
        // Keys are grouped by the page that carries them: offsets, then back-to-back fittings,
        // then fitting data and squaring.
        Object[][] links = {
                {R.id.mainContent1, "basicoffset", AdvancedOffset.class},
                {R.id.mainContent1, "rollingoffset", AdvancedRollOffset.class},
                {R.id.mainContent1, "offsetslider", AdvancedOffsetFixedSlider.class},
                {R.id.mainContent1, "offsetslidergh", AdvancedOffsetFixedGH.class},
                {R.id.mainContent1, "teeoffset", AdvancedReducingOffset.class},
                {R.id.mainContent1, "rolloffsetslider", AdvancedRollOffsetFixedSlider.class},
                {R.id.mainContent2, "back2back", AdvancedB2BOdd.class},
                {R.id.mainContent2, "back2back90odd", AdvancedB2B90Odd.class},
                {R.id.mainContent2, "back2backslider", AdvancedB2BSlider.class},
                {R.id.mainContent2, "back2back90slider", AdvancedB2B90Slider.class},
                {R.id.mainContent3, "miscfittingdata", AdvancedFittingData.class},
                {R.id.mainContent3, "calculate2fittings", AdvancedFittingDataB2B.class},
                {R.id.mainContent3, "miscsquare", AdvancedSquareFitup.class},
                {R.id.mainContent3, "misc90oddsquare", Advanced90SquareFitup.class}};
        for (Object[] link : links) {
            WebView page = menu.findViewById((Integer) link[0]);
            // Calls the client's override hook directly, so no page load is needed.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "pipefitter://" + link[1]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // screen its own link started.
            assertEquals(((Class<?>) link[2]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        WebView first = menu.findViewById(R.id.mainContent1);
        // back2back belongs to the second page, so the first page's client must return false and
        // leave the URL to the WebView.
        assertFalse(shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first, "pipefitter://back2back"));
    }
}
