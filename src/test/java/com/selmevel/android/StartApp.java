/*
 * Opens whatever activity the package's launch intent names, then repeatedly waits for the current
 * screen to start another and builds that one with the very intent it was started with, so its
 * extras arrive as on a device. The chain stops when a screen starts nothing within waitFor's
 * time, or after ten hops. The last activity is settled for 1.5 s, its texts are gathered by
 * AppRule.shownTexts and printed under its class name, and its decor view is drawn into an
 * ARGB_8888 bitmap saved as PNG.
 */
package com.selmevel.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): opens the app from the manifest's launcher activity as a user
 * does, against the local backend replacement, follows the screens it opens, prints the texts on
 * the screen it reaches and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRule.server();
        // getLaunchIntentForPackage resolves the launcher activity from the merged manifest; had
        // none matched it would be null and the next line would throw a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selmevel.android");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().visible().get();
        // Follow each screen the current one opens, as the user would see it.
        for (int i = 0; i < 10; i++) {
            // activity is reassigned each round, so the lambda below captures this effectively
            // final copy; the ten-round bound stops a chain of screens that keep opening others.
            Activity current = activity;
            // The result is not asserted: a screen that opens nothing marks the end of the chain,
            // and the null check below then ends the loop.
            AppRule.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }
        AppRule.settle(1500);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRule.shownTexts(root, texts);
        System.out.println("SCREEN: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
        // laid-out size, which for the 360x640 dp xhdpi qualifiers (2 pixels per dp) is at most
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if no target
        // folder exists there.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png.getAbsolutePath());
    }
}
