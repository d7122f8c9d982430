/*
 * Checks that each listed screen closes on its first back action. The actions are a click on its
 * ivBack view, the home menu item for five of the screens, and onBackPressed for the recall list.
 * Each assertion reads isFinishing() right after that one call, so a screen that shows something
 * else first, or needs a second press, fails. The failure message is the screen's simple name.
 */
package com.sysabex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sysabex.Activity.ActivityRecallDetail;
import com.sysabex.Activity.CouponAndDealActivity;
import com.sysabex.Activity.DictionaryListActivity;
import com.sysabex.Activity.DictionaryWordInfoActivity;
import com.sysabex.Activity.MainOBDListActivity;
import com.sysabex.Activity.ObdCodeDetailActivity;
import com.sysabex.Activity.ObdCodesListActivity;
import com.sysabex.Activity.ObdSearchOptionActivity;
import com.sysabex.Activity.RecallMainActivity;
import com.sysabex.Activity.RecallSearchOptionActivity;
import com.sysabex.Activity.RepairCategoryListActivity;
import com.sysabex.Activity.RepairInstructionsListActivity;
import com.sysabex.Activity.RepairInstructionsOneActivity;
import com.sysabex.Activity.RetailBreakDownActivity;
import com.sysabex.Activity.SearchOptionActivity;
import com.sysabex.Activity.ShopAndReviewActivity;
import com.sysabex.Activity.ShopListActivity;
import com.sysabex.Activity.ViewAllObdCodesActivity;
import com.sysabex.Activity.WashBreakDownActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

public class NavigationTest extends AppTest {

    /**
     * One fixed set of string extras is handed to every screen here; details holds the JSON text
     * of an empty object.
     */
    private static final Intent EXTRAS = new Intent().putExtra("category", "Brakes").putExtra("repairName", "Brake Fluid Flush")
            .putExtra("code", "P0420").putExtra("Year", "2015").putExtra("Make", "Ford").putExtra("Model", "Focus")
            .putExtra("WashType", "Oil Change").putExtra("details", "{}");

    @Test
    public void backArrowAndHomeGoBackAtOnceWithoutAnInterstitial() {
        // Every screen in this list is expected to have an ivBack view. If findViewById returns
        // null for one, the test stops with a NullPointerException instead of a named assertion
        // failure.
        List<Class<? extends Activity>> withArrow = Arrays.asList(SearchOptionActivity.class, ShopListActivity.class,
                WashBreakDownActivity.class, RetailBreakDownActivity.class, RepairInstructionsOneActivity.class,
                RepairCategoryListActivity.class, RepairInstructionsListActivity.class, ObdSearchOptionActivity.class,
                MainOBDListActivity.class, ObdCodesListActivity.class, ObdCodeDetailActivity.class,
                ViewAllObdCodesActivity.class, DictionaryListActivity.class, DictionaryWordInfoActivity.class,
                ShopAndReviewActivity.class, CouponAndDealActivity.class, RecallSearchOptionActivity.class,
                ActivityRecallDetail.class);
        for (Class<? extends Activity> screen : withArrow) {
            // The Intent copy constructor gives each screen its own intent, so extras that one
            // screen changes don't reach the next.
            Activity activity = start(screen, new Intent(EXTRAS));
            activity.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // These five are also driven through android.R.id.home, the action bar's up id;
        // RoboMenuItem carries that id to onOptionsItemSelected without a real menu.
        for (Class<? extends Activity> screen : Arrays.asList(RepairCategoryListActivity.class, RepairInstructionsListActivity.class,
                MainOBDListActivity.class, ObdCodeDetailActivity.class, ViewAllObdCodesActivity.class)) {
            Activity activity = start(screen, new Intent(EXTRAS));
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // The recall list is not in the ivBack list and is checked through the system back key
        // instead.
        Activity recalls = start(RecallMainActivity.class, new Intent(EXTRAS));
        recalls.onBackPressed();
        assertTrue(recalls.isFinishing());
    }
}
