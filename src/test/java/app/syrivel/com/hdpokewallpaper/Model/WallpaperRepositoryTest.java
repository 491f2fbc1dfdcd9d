/*
 * Exercises WallpaperRepository together with WallpaperDownloadTask, WallpaperCache and
 * AdPreferences against JSON files from the stub server. check runs the task's download and then
 * its result handling on the test thread, and returns how many wallpapers were new. write builds
 * custom responses in a temporary folder. The tests cover the order of new items, the first-run
 * and later limits, the favourites list, and failures that must leave the stored list, cache and
 * ad settings unchanged.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.cache.WallpaperCache;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WallpaperRepositoryTest {
    /**
     * write appends the first adKeys of these nine keys, so passing 8 leaves out LoadAdsAfterView.
     */
    static final String[] AD_KEYS = {"displayAdsAtMain", "displayAdsAfterChangeWall", "displayAdsAfterShare",
            "displayAdsAtSlider", "displayAdsAfterDownload", "BannerAdsType", "FullAdsType", "ShowDownload",
            "LoadAdsAfterView"};
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();
    StubServer server;

    @Before
    public void setUp() {
        StubServer.resetProcessState();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    // Both halves of the task: the download, then its result on this, the UI thread.
    int check(WallpaperRepository repository, String file) {
        WallpaperDownloadTask task = new WallpaperDownloadTask(repository);
        // The URL points at the stub server's fixed port; with no server running, the download
        // fails.
        int added = task.downloadWallpapers("http://127.0.0.1:" + StubServer.PORT + "/" + file);
        task.handleResult(added);
        return added;
    }

    static String ids(List<WallpaperObject> wallpapers) {
        return wallpapers.stream().map(WallpaperObject::getId).collect(Collectors.joining(","));
    }

    /**
     * Example: write(root, "a.data", 0, 2, "", 1) gives
     * {"data":[{"id":"n0","thumb":"t","image":"i"},{"id":"n1","thumb":"t","image":"i"}],"displayAdsAtMain":"yes"}.
     * extra goes just before the closing bracket of data, so it must begin with a comma.
     */
    static void write(File root, String name, int first, int count, String extra, int adKeys) throws Exception {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = first; i < first + count; i++) {
            json.append(i > first ? "," : "").append("{\"id\":\"n" + i + "\",\"thumb\":\"t\",\"image\":\"i\"}");
        }
        json.append(extra).append("]");
        for (int i = 0; i < adKeys; i++) json.append(",\"" + AD_KEYS[i] + "\":\"yes\"");
        Files.write(new File(root, name).toPath(), json.append("}").toString().getBytes());
    }

    @Test
    public void checkPutsNewOnesFirstAsTheCacheListsThemAndSavesTheAdSettings() throws Exception {
        server = StubServer.start();
        WallpaperRepository repository = new WallpaperRepository(context);
        // The six wallpapers already present plus three new ones give nine, newest first. The
        // cache must list them in the same order.
        assertEquals(3, check(repository, "json_1.data"));
        assertEquals("9,8,7,6,5,4,3,2,1", ids(repository.getWallpapers()));
        assertEquals(ids(repository.getWallpapers()), ids(new WallpaperCache(context).getCachedWallpapers()));
        assertTrue(AdPreferences.isShowDownload(context) && AdPreferences.isDisplayAdsAtSlider(context));
        // Running the same file again adds nothing. A new repository reads all nine back from the
        // cache.
        assertEquals(0, check(repository, "json_1.data"));
        assertEquals(9, new WallpaperRepository(context).getWallpapers().size());
    }

    @Test
    public void firstRunCheckTakesEveryNewWallpaperLaterChecksAtMostOneHundred() throws Exception {
        File root = tmp.newFolder();
        // The two files hold disjoint ids, n0 to n149 and n150 to n299, and all nine ad keys.
        write(root, "a.data", 0, 150, "", 9);
        write(root, "b.data", 150, 150, "", 9);
        server = StubServer.start(root);
        AppUtils.initPreferences(context);
        WallpaperRepository repository = new WallpaperRepository(context);
        assertEquals(150, check(repository, "a.data"));
        // After this second initPreferences call the check counts as a later one: 150 new ids are
        // offered but only 100 are taken.
        AppUtils.initPreferences(context);
        assertEquals(100, check(repository, "b.data"));
    }

    @Test
    public void favouritesListHoldsTheMarkedWallpaperAndNoNewOnesFromACheck() throws Exception {
        WallpaperCache cache = new WallpaperCache(context);
        WallpaperRepository repository = new WallpaperRepository(context);
        // Index 1 of the starting list "6,5,4,3,2,1" is the wallpaper with id 5.
        WallpaperObject favourite = repository.getWallpapers().get(1);
        favourite.setSelected(true);
        cache.updateFavorite(favourite);
        favourite.setSelected(false);
        // Clearing the flag only on the object does not let it be added again, because its id is
        // already in the cache.
        assertFalse(cache.addWallpaper(favourite));
        // With the cache turned off, the reload shows only the favourites, and the three new
        // wallpapers from the check do not join them.
        repository.setUseCache(false);
        repository.reloadWallpapers();
        server = StubServer.start();
        assertEquals(3, check(repository, "json_1.data"));
        assertEquals("5", ids(repository.getWallpapers()));
        assertTrue(repository.getWallpapers().get(0).isSelected());
    }

    @Test
    public void serverDownOrResponseLackingAKeyChangesNothingAndReportsZero() throws Exception {
        File root = tmp.newFolder();
        // no_ad_key.data lacks LoadAdsAfterView; no_thumb.data has a sixth entry with no thumb.
        write(root, "no_ad_key.data", 0, 5, "", 8);
        write(root, "no_thumb.data", 0, 5, ",{\"id\":\"x\",\"image\":\"i\"}", 9);
        AppUtils.initPreferences(context);
        WallpaperRepository repository = new WallpaperRepository(context);
        // No server is running yet, so this check fails and reports 0.
        assertEquals(0, check(repository, "json_1.data"));
        server = StubServer.start(root);
        for (String file : new String[]{"no_ad_key.data", "no_thumb.data"}) {
            assertEquals(file, 0, check(repository, file));
        }
        // After all three failures the list, the saved ids and the ad preferences are still as
        // they were before.
        assertEquals("6,5,4,3,2,1", ids(repository.getWallpapers()));
        assertEquals(6, new WallpaperCache(context).getSavedIds().size());
        assertFalse(AdPreferences.isDisplayAdsAtSlider(context));
        assertTrue(AdPreferences.shouldLoadAll(context));
    }
}
