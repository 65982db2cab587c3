/*
 * Walks the app from the splash screen through up to four started activities, with the network
 * reported as online. start lets each screen's queued work run, hands it to show, skips started
 * Intents that name no component, and builds the next activity from the first one that does. show
 * lays out and draws the whole decor view into a bitmap and then calls printTexts, which walks the
 * view tree depth first.
 */
package com.application.marathisuvicharanddinvishesh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): launches the launcher activity under Robolectric as a user's launch does (online),
 * follows each screen the app opens, saves a PNG of it in target/screens and prints its texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Gives the active network the INTERNET capability, so code that checks connectivity sees
        // the device as online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after four screens even if the screens keep starting one another, and stops
        // earlier when a screen starts nothing.
        for (int screen = 0; activity != null && screen < 4; screen++) {
            // Each of the 60 rounds sleeps 50 ms of real time for background threads and advances
            // the main looper by 500 ms. That adds up to about 3 seconds of wall time and 30
            // seconds of looper time per screen.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            }
            show(activity);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Intents without a component are implicit requests rather than app screens. They are
            // printed by action and skipped.
            while (next != null && next.getComponent() == null) {
                System.out.println("   (asks: " + next.getAction() + ")");
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // Class.forName loads the started class by name, and asSubclass throws if that class
            // is not an Activity.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The exact 1080 by 2280 size matches the bitmap below, so the whole drawn window fits the
        // image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so a screen shown twice
        // overwrites its earlier PNG.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so texts on hidden panels and empty
        // texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Recurses into every child in index order, so texts print in tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
