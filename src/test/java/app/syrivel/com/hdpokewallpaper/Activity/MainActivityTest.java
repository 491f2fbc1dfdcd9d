/*
 * Starts the main activity against StubServer and waits until its wallpaper grid holds nine
 * entries.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // Process state is reset before the server starts, so the activity begins as a fresh
        // process with a reachable server.
        StubServer.resetProcessState();
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsBundledWallpapersThenTheServersNewOnes() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        // The assertion repeats the wait's condition, so a wait that returns without reaching nine
        // entries still fails the test.
        StubServer.idleUntil(() -> grid.getAdapter().getCount() == 9);
        assertEquals(9, grid.getAdapter().getCount());
    }
}
