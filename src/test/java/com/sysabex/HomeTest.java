/*
 * Checks the home screen against the stub servers and faked Android services. openHome starts
 * MainActivity and waits until the server config has filled the provider tiles, and most tests
 * begin there. Other tests bind a stub billing service to check the premium flag and unbinding,
 * change the server config with putConfig and restore it afterwards, save a repair request and
 * read it back through ParseQuery, and follow the mail, rate and chat tiles.
 */
package com.sysabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.sysabex.Activity.MainActivity;
import com.sysabex.CustomView.RegularEdittext;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    private static MainActivity openHome() {
        MainActivity home = start(MainActivity.class, null);
        TextView provider4 = home.findViewById(R.id.provider4Name);
        // The fourth provider's name is set from the config, so its text marks that the config has
        // loaded.
        waitFor("config", () -> provider4.getText().toString().equals("Oil Express"));
        return home;
    }

    @Test
    public void opensWithConfigFromServerAndUnpaid() {
        MainActivity home = openHome();
        assertEquals("Car Repair Estimates", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Parts Depot", ((TextView) home.findViewById(R.id.provider1Name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llSerchOption).getVisibility());
        // The screen view is checked through messages logged under the tag "Analytics".
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("Main Screen")));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home);
        assertEquals("$9.99", preferences.getString("sub_price_2", null));
        // With no billing stub bound in this test, the stored premium flag is "no".
        assertEquals("no", preferences.getString("premium", null));
    }

    @Test
    public void ownedSubscriptionMakesPremium() {
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // Answers the billing bind intent with this stub, so MainActivity talks to it instead of a
        // store app.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "Billing"), new IInAppBillingService.Stub() {
                    @Override
                    public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                        Bundle owned = new Bundle();
                        owned.putInt("RESPONSE_CODE", 0);
                        // Response code 0 with one owned item, "monthly", is the answer after
                        // which the test expects "yes" to be stored.
                        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList("monthly")));
                        return owned;
                    }
                });
        MainActivity home = start(MainActivity.class, null);
        waitFor("billing", () -> "yes".equals(PreferenceManager.getDefaultSharedPreferences(home).getString("premium", null)));
    }

    @Test
    public void closingHomeUnbindsBilling() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() has bound the billing connection; the first bound connection is the one expected
        // to be unbound.
        ServiceConnection billing = application.getBoundServiceConnections().get(0);
        // Destroying the activity must unbind that same connection object.
        home.destroy();
        assertTrue(application.getUnboundServiceConnections().contains(billing));
    }

    /** Changes the server's config with the master key that stubs/start-servers.sh gives it. */
    private static void putConfig(String params) throws Exception {
        // Builds the config endpoint from the same server URL and app id resources the app uses.
        HttpURLConnection put = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.parse_server_url)
                + "/config").openConnection();
        put.setRequestMethod("PUT");
        put.setRequestProperty("X-Parse-Application-Id", RuntimeEnvironment.getApplication().getString(R.string.parse_app_id));
        // The master key is what lets this PUT change the config.
        put.setRequestProperty("X-Parse-Master-Key", "localMasterKey");
        put.setRequestProperty("Content-Type", "application/json");
        put.setDoOutput(true);
        try (OutputStream body = put.getOutputStream()) {
            // Wraps params as {"params": ...} in UTF-8; a value of {"__op":"Delete"} removes that
            // key, as the next test does.
            body.write(("{\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
        }
        // Fails the test unless the server accepted the change.
        assertEquals(200, put.getResponseCode());
    }

    @Test
    public void partsTileWithoutSupplierAsksToTryLater() throws Exception {
        MainActivity home = openHome();
        // Removes Parts_Supplier after the home screen has already loaded its config.
        putConfig("{\"Parts_Supplier\":{\"__op\":\"Delete\"}}");
        try {
            home.findViewById(R.id.partsBuy).performClick();
            // With no supplier, the tile shows the try-again toast and starts nothing.
            waitFor("a message", () -> home.getString(R.string.try_again_later).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            // Puts the supplier back even on failure, since providerAndPartsTilesOpenConfigUrls
            // expects it.
            putConfig("{\"Parts_Supplier\":\"https://parts-supplier.example.com\"}");
        }
    }

    @Test
    public void providerAndPartsTilesOpenConfigUrls() {
        MainActivity home = openHome();
        home.findViewById(R.id.provider3).performClick();
        // The provider tile opens its URL at once, so no wait is needed.
        assertEquals("https://tire-town.example.com", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.partsBuy).performClick();
        // The parts tile starts its browser later, so the test peeks, which leaves the intent in
        // place for the read below.
        waitFor("parts supplier", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("https://parts-supplier.example.com", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void repairRequestIsSavedAndEmptyEmailAsksAgain() throws Exception {
        MainActivity home = openHome();
        home.findViewById(R.id.llRequestRepair).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) first.findViewById(R.id.emailCapture)).setText("");
        // An empty email is refused with a toast and the form comes back as a new dialog.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Email Cannot be blank!", ShadowToast.getTextOfLatestToast());
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second != first && second.isShowing());

        // A name unique to this run, so the query finds this request and not one saved by earlier
        // runs against the same server.
        String name = "Tester " + System.nanoTime();
        fill(second, R.id.nameCapture1, name);
        fill(second, R.id.emailCapture, "driver@example.com");
        fill(second, R.id.zipCapture, "97201");
        fill(second, R.id.car, "2012 Honda Civic");
        fill(second, R.id.problem, "Squeaky brakes");
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        List<ParseObject> saved = new ArrayList<>();
        waitFor("saved request", () -> {
            try {
                // find() is a blocking query; it runs anew on each pass until the saved row shows
                // up.
                saved.addAll(ParseQuery.getQuery("QuoteRequest").whereEqualTo("user_name", name).find());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !saved.isEmpty();
        });
        ParseObject request = saved.get(0);
        assertEquals("driver@example.com", request.getString("main_contact"));
        assertEquals("97201", request.getString("user_entered_location"));
        assertEquals("2012 Honda Civic", request.getString("vehicle"));
        assertEquals("Squeaky brakes", request.getString("repairIssue"));
        // The app also records its own package name on the request.
        assertEquals("com.sysabex", request.getString("packageName"));
    }

    private static void fill(AlertDialog dialog, int id, String text) {
        EditText field = dialog.findViewById(id);
        // Also checks that each form field is a RegularEdittext.
        assertTrue(field instanceof RegularEdittext);
        field.setText(text);
    }

    @Test
    public void mailRateAndChatTiles() {
        MainActivity home = openHome();
        home.findViewById(R.id.featureRequest).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The tile starts a chooser; the mail intent itself is wrapped inside it as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Suggestion for your Car Repair Guide App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        home.findViewById(R.id.rateApp).performClick();
        // Activity checks are off here, so the store link is recorded even though nothing resolves
        // it.
        assertEquals("market://details?id=com.sysabex", shadowOf(home).getNextStartedActivity().getDataString());
        // With no store app, the web listing opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.sysabex"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing resolves, to a fake browser, so the store link fails and the app
        // falls back to it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.rateApp).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
        // Turned off again so later starts in this test need no resolver.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        home.findViewById(R.id.llChat).performClick();
        // next() launches the started class, so the chat screen is created for real.
        assertTrue(next(home) instanceof ZopimChatActivity);
    }
}
