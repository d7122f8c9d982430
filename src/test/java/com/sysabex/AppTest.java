package com.sysabex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the app under Robolectric against the servers of stubs/start-servers.sh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs the main looper until condition holds; Parse and Ion answer on it. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The activity that activity last started, launched as the app would. */
    protected static Activity next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            fail("No activity was started");
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until list has an adapter with count rows. */
    protected static void waitForRows(ListView list, int count) {
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** Waits for list to have count rows and gives the row at position. */
    protected static View row(ListView list, int count, int position) {
        waitForRows(list, count);
        return list.getAdapter().getView(position, null, list);
    }

    /** Types a vehicle into a Year/Make/Model search screen, searches, and gives the screen it opens. */
    protected static Activity searchVehicle(Activity search, String year, String make, String model) {
        ((EditText) search.findViewById(R.id.etYear)).setText(year);
        ((EditText) search.findViewById(R.id.etMake)).setText(make);
        ((EditText) search.findViewById(R.id.etModel)).setText(model);
        search.findViewById(R.id.btnSearch).performClick();
        return next(search);
    }
}
