/*
 * Runs as a demonstration rather than a check: it asserts nothing and only writes a picture and
 * console lines. NATIVE graphics mode is needed for the drawing to produce real pixels. If the
 * expected six drawer rows and nine wallpapers never appear, idleUntil gives up after ten seconds
 * and the output shows whatever had loaded. The finally block stops the server even when a step
 * throws, so the fixed port is freed.
 */
package app.syrivel.com.hdpokewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.syrivel.com.hdpokewallpaper.Activity.MainActivity;

/**
 * Starts the app as a device would: the stand-in server on 127.0.0.1, MainActivity launched, its
 * start-up work finished; writes target/start.png and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartExample {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.grid_view);
            ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
            StubServer.idleUntil(() -> drawer.getAdapter().getCount() == 6 && grid.getAdapter().getCount() == 9);
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. A zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The target directory has to exist already; FileOutputStream does not create it.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                System.out.println("drawer: " + drawer.getAdapter().getItem(i));
            }
            System.out.println("wallpapers in the grid: " + grid.getAdapter().getCount());
            System.out.println("screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }
}
