/*
 * Waits for provider1Name to change from the provider string, then prints the visible texts. It
 * then lays the decor view out at exactly 1080 by 2400 and draws it into a bitmap of that size,
 * which NATIVE graphics mode renders as real pixels.
 */
package com.sysabex;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysabex.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start here: MainActivity under Robolectric, its host. Prints the home screen's texts
 * and saves it as target/home.png. Run by the README's start command, not by the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity home = start(MainActivity.class, null);
        TextView provider1 = home.findViewById(R.id.provider1Name);
        waitFor("config", () -> !provider1.getText().toString().equals(home.getString(R.string.provider)));
        View screen = home.getWindow().getDecorView();
        print(screen);
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2400);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException;
        // for PNG the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, along with its children, and
     * prints each non-empty TextView, which includes buttons and edit fields.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
