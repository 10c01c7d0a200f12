/*
 * Boots the real launcher activity under Robolectric and captures its home screen as images. It
 * waits on visible state rather than time: tags loaded and progress bar hidden for the first page,
 * then the second page's list present, saving a PNG after each.
 */
package com.ralvobex.robinpc.constitutionofindia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start: launches the manifest's launcher activity in Robolectric, lets the first-run
 * import finish and saves both home pages as target/home-sections.png and target/home-overview.png.
 * The default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Passes a lambda that ignores each command it receives.
        Host.startWorkManager(command -> { });
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launcher class from the manifest's launch intent, so the test follows
        // whatever activity is declared there.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume so its views exist.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView tags = activity.findViewById(R.id.tagsRv);
        Host.until(() -> tags.getAdapter().getItemCount() > 0
                && activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        save(activity, "target/home-sections.png");
        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(1, false);
        Host.until(() -> activity.findViewById(R.id.sectionsRv) != null);
        save(activity, "target/home-overview.png");
    }

    private static void save(Activity activity, String path) throws IOException {
        View window = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality 100 has no effect; the relative path needs an
            // existing target directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
