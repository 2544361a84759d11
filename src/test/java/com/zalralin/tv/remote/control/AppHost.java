package com.zalralin.tv.remote.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.zalralin.tv.remote.control.ui.activity.SplashActivity;

import standin.RokuStandIn;

/**
 * Starts the app in its host, as a phone would, with a Roku stand-in on the network (its requests print as
 * "RokuStandIn received: ..."): Robolectric creates RokuApp from the manifest,
 * the launcher activity starts, the main looper runs through the splash, and each screen that
 * shows is printed with its texts and saved as target/screens/NAME.png.
 * Run: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        RokuStandIn roku = RokuStandIn.open();
        roku.echo = true;
        // The phone is on the Roku's Wi-Fi.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(
                Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        try {
            run();
        } finally {
            roku.stop();
        }
    }

    /**
     * Each step advances the main looper's clock by 1 s so that posted splash work can run, and a
     * step whose screen started nothing is skipped. A step that does move on idles another second,
     * so the looper clock advances by 10 to 20 s in all.
     */
    private void run() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity consumes the intent, so each started screen is built once.
            // Only the current activity is asked, so an intent that an earlier screen starts later
            // is not followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            // The class is looked up by the name in the intent's component. The intent itself is
            // passed so the new screen sees its extras, and setup takes it through create, start
            // and resume.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next);
            activity = controller.setup().get();
            // A second idle lets the new screen's posted work run before it is printed and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(activity);
        }
    }

    /**
     * Texts are gathered first, then the decor view is drawn at its current layout size. A view
     * that was never laid out measures 0 by 0, and Math.max turns that into a 1 by 1 bitmap
     * because createBitmap rejects zero sizes.
     */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + " texts=" + texts);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs leaves an existing folder
        // alone. A screen class that is reached twice overwrites its earlier PNG.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out =
                new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE is skipped together with
     * its whole subtree, so a VISIBLE button inside an INVISIBLE group adds nothing. Empty texts
     * are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
