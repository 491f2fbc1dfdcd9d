/*
 * Tests the full-screen wallpaper viewer opened from MainActivity's grid. setUp launches
 * MainActivity against the stub server and waits for nine wallpapers with at least three cells
 * drawn. openFromGrid clicks a cell, takes the recorded intent-for-result and builds
 * ScreenSlidePagerActivity from it by hand, because Robolectric only records started activities.
 * It then waits for the favourite button to be enabled, which is when the page's image has loaded.
 * The tests cover the page counter, per-page button state, favourites, set-as-wallpaper, sharing,
 * saving and the interstitial counter.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.syrivel.com.hdpokewallpaper.Adapter.WallpaperPagerAdapter;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenSlidePagerActivityTest {
    StubServer server;
    MainActivity main;
    /**
     * The latest intent-for-result from the grid, kept so a test can feed a result back to
     * MainActivity.
     */
    IntentForResult opened;

    @Before
    public void setUp() throws Exception {
        StubServer.resetProcessState();
        server = StubServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nine is the number of wallpapers known after the stub server's check. More than two
        // children means cell 2 exists for the tests.
        StubServer.idleUntil(() -> grid().getAdapter().getCount() == 9 && grid().getChildCount() > 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    GridView grid() {
        return (GridView) main.findViewById(R.id.grid_view);
    }

    ScreenSlidePagerActivity openFromGrid(int position) throws Exception {
        // getChildAt takes a child index, which matches the adapter position only while the first
        // visible cell is position 0.
        StubServer.idleUntil(() -> grid().getChildCount() > position);
        grid().getChildAt(position).performClick();
        opened = shadowOf(main).getNextStartedActivityForResult();
        ScreenSlidePagerActivity viewer = Robolectric.buildActivity(ScreenSlidePagerActivity.class, opened.intent).setup().get();
        // The favourite button stays disabled until the current page's image has loaded, so this
        // waits for the load.
        StubServer.idleUntil(() -> viewer.favButton.isEnabled());
        return viewer;
    }

    String counter(Activity viewer) {
        return ((TextView) viewer.findViewById(R.id.txt_currentWall)).getText().toString();
    }

    String latestSweetTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing. The cast assumes the latest dialog is a
        // SweetAlertDialog.
        return dialog != null && dialog.isShowing() ? ((SweetAlertDialog) dialog).getTitleText() : null;
    }

    @Test
    public void gridTapOpensViewerAtThatWallpaperWithButtonsOnceLoaded() throws Exception {
        WallpaperObject tapped = (WallpaperObject) grid().getAdapter().getItem(2);
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        // A request started from a support fragment carries the fragment's index in the upper 16
        // bits; the lower 16 bits hold the code itself, here 1.
        assertEquals(1, opened.requestCode & 0xffff);
        // The counter is one-based: grid position 2 of 9 shows "3/9".
        assertEquals("3/9", counter(viewer));
        assertEquals(tapped.getId(), viewer.currentWallpaper.getId());
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.viewer_progressBar).getVisibility());
        assertTrue(viewer.saveButton.isEnabled() && viewer.wallpaperButton.isEnabled());
    }

    @Test
    public void buttonsFollowTheImageOfThePageSwipedTo() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        // Emptying the memory cache forces page 6 to load its image again, so its buttons start
        // disabled.
        ImageLoader.getInstance().clearMemoryCache();
        // false switches pages without smooth scrolling, so the counter updates at once: index 6
        // shows "7/9".
        viewer.viewPager.setCurrentItem(6, false);
        assertEquals("7/9", counter(viewer));
        assertFalse(viewer.favButton.isEnabled());
        // Waits for page 6's fragment to report its image loaded, which is when the buttons turn
        // on.
        StubServer.idleUntil(() -> ((WallpaperPagerAdapter) viewer.viewPager.getAdapter()).getFragments().get(6).isLoaded());
        assertTrue(viewer.favButton.isEnabled() && viewer.wallpaperButton.isEnabled());
    }

    @Test
    public void heartSetInViewerShowsAfterBackAndInFavourites() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        // The first tap marks the wallpaper and shows "Added!".
        viewer.favButton.performClick();
        assertEquals("Added!", latestSweetTitle());
        viewer.findViewById(R.id.button_back).performClick();
        assertTrue(viewer.isFinishing());
        // The viewer finishing does not deliver a result here, so it is fed to MainActivity by
        // hand. MainActivity then shows grid item 2 as selected.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertTrue(((WallpaperObject) grid().getAdapter().getItem(2)).isSelected());

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        ListView drawer = (ListView) main.findViewById(R.id.navigation_drawer);
        // Row 1 switches to favourites, whose grid should hold only the one marked wallpaper.
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        StubServer.idleUntil(() -> grid().getAdapter().getCount() == 1);
        ScreenSlidePagerActivity favourite = openFromGrid(0);
        assertEquals("1/1", counter(favourite));
        // The viewer opened from favourites shows the selected-heart drawable; a second tap
        // unmarks it and shows "Removed!".
        assertEquals(R.drawable.icon_heart_selected, shadowOf(favourite.favButton.getBackground()).getCreatedFromResId());
        assertEquals(viewer.currentWallpaper.getId(), favourite.currentWallpaper.getId());
        favourite.favButton.performClick();
        assertEquals("Removed!", latestSweetTitle());
    }

    @Test
    public void wallpaperButtonWritesTempPngAndOffersItToTheSystem() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        viewer.wallpaperButton.performClick();
        // Waits until the viewer has asked the system for a chooser.
        StubServer.idleUntil(() -> shadowOf(viewer).peekNextStartedActivityForResult() != null);
        IntentForResult chooser = shadowOf(viewer).getNextStartedActivityForResult();
        Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The image is expected as temp.png at the root of external storage.
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.png");
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser wraps an ATTACH_DATA intent pointing at that file, and decoding the file
        // proves a real image was written.
        assertEquals("android.intent.action.ATTACH_DATA", target.getAction());
        assertEquals(temp.getAbsolutePath(), target.getData().getPath());
        assertNotNull(BitmapFactory.decodeFile(temp.getPath()));
        // This request comes from the activity itself, so its code is 1 with no fragment bits to
        // mask.
        assertEquals(1, chooser.requestCode);
        // A RESULT_OK answer to request 1 shows the "Done!" toast and hides the progress bar.
        shadowOf(viewer).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals("Done!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, viewer.progressBar.getVisibility());

        // Storage gone: nothing is offered, and the app goes on.
        ShadowEnvironment.setExternalStorageDirectory(temp.toPath().resolve("missing"));
        // The storage root now lies under temp.png, a regular file, so that directory cannot be
        // created. Running the runnable directly must then start nothing.
        new ShareImageRunnable(new ShareClickListener(viewer), BitmapFactory.decodeFile(temp.getPath())).run();
        assertNull(shadowOf(viewer).getNextStartedActivityForResult());
    }

    @Test
    public void facebookAndTwitterButtonsShareTheStoreLink() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        // Both buttons must start a chooser whose SEND intent holds the store URL built from the
        // package name.
        for (int id : new int[]{R.id.button_fb, R.id.button_twitter}) {
            viewer.findViewById(id).performClick();
            Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("http://play.google.com/store/apps/details?id=" + viewer.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void saveButtonShownOnlyWhenShowDownloadIsYes() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        assertEquals(View.VISIBLE, viewer.saveButton.getVisibility());
        // Saving shows "Done!" and makes exactly one insert into the content resolver.
        viewer.saveButton.performClick();
        assertEquals("Done!", latestSweetTitle());
        assertEquals(1, shadowOf(viewer.getContentResolver()).getInsertStatements().size());
        // With ShowDownload set to "no", a newly opened viewer hides the save button.
        AdPreferences.setShowDownload(main, "no");
        assertEquals(View.GONE, openFromGrid(2).saveButton.getVisibility());
    }

    @Test
    public void sliderShowsLoadingAdsWhenSettlesReachTheInterval() throws Exception {
        ScreenSlidePagerActivity viewer = openFromGrid(2);
        // The interval and the count already reached are read first. Each setCurrentItem below,
        // switching between pages 0 and 1, counts as one settle, and the loop stops at the first
        // dialog or after 20 settles.
        int interval = AppUtils.adInterval;
        int settles = AppUtils.clickCounter;
        while (latestSweetTitle() == null && settles < 20) {
            viewer.viewPager.setCurrentItem(settles % 2, false);
            settles++;
        }
        assertEquals("Loading ads...", latestSweetTitle());
        // The dialog must appear exactly when the settle count reaches the interval. The counter
        // then resets to 0, and the new interval lies between 3 and 6.
        assertEquals(interval, settles);
        assertEquals(0, AppUtils.clickCounter);
        assertTrue(AppUtils.adInterval >= 3 && AppUtils.adInterval <= 6);
        // Two seconds later the "Loading ads..." dialog has closed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(latestSweetTitle());

        // With slider ads off, one more settle still raises the counter to the interval, but it
        // does not reset and no dialog is shown.
        AdPreferences.setDisplayAdsAtSlider(main, "no");
        AppUtils.clickCounter = AppUtils.adInterval - 1;
        viewer.viewPager.setCurrentItem(5, false);
        assertEquals(AppUtils.adInterval, AppUtils.clickCounter);
        // getLatestDialog still returns the earlier dialog, so the check is that it is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
