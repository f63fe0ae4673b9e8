/*
 * Launches the app the way a launcher would. It resolves the package's MAIN/LAUNCHER activity,
 * builds it through Robolectric and lets its delayed work run for 600 ms, then prints which screen
 * it started next. Last, it draws the window into a bitmap and writes it as target/launch.png.
 * Native graphics mode lets the canvas produce real pixels.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as a launcher would (README: mvn -q test -Dtest=StartApp):
 * prints the launcher activity and the screen it moves on to, and saves its screen as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If the manifest declares no launcher activity, launcher is null and the next line
        // throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // asSubclass throws a ClassCastException if the resolved name is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // Runs posted work due within 600 ms, so a screen that starts its successor after a delay
        // of up to 600 ms is caught; a longer delay shows "nothing".
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        System.out.println("Started: " + activity.getClass().getName());
        // Only the first started activity is printed; any later ones stay in the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("It started: " + (next == null ? "nothing" : next.getComponent().getClassName()));

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must already be laid out by
        // setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/launch.png");
    }
}
