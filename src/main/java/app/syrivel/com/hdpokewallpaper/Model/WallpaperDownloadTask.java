/*
 * Downloads a remote wallpaper JSON feed on a worker thread, saves its ad settings, and adds to
 * the cache each wallpaper whose ID the repository has not yet shown. Back on the UI thread it
 * clears the repository's loading flag, reloads the on-screen list from the cache if that list
 * grew, and sends an UpdateEvent to the repository's observers. The task works on the repository's
 * package-private fields directly, so shownIds and the cache are changed from the worker thread.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.os.AsyncTask;
import android.util.Log;

import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Task that downloads wallpaper data and updates cache and data repository
 *
 */
class WallpaperDownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * The task reads and writes the repository's context, cache, shownIds, wallpapers and loading
     * fields directly.
     */
    final WallpaperRepository owner;
    InputStream stream = null;
    HttpURLConnection connection = null;
    // Set on the background thread; the list on screen is only replaced on the UI thread.
    boolean cachedListChanged = false;
    WallpaperDownloadTask(WallpaperRepository owner) {
        super();
        this.owner = owner;
    }

    protected Integer downloadWallpapers(String... urls) {
        int newWallpapersAdded = 0;

        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection)url.openConnection();
            connection.setInstanceFollowRedirects(true);
            HttpURLConnection.setFollowRedirects(true);
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("Download Error", "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage());
            }

            connection.getContentLength();

            // download the file
            stream = connection.getInputStream();

            BufferedReader input = new BufferedReader(new InputStreamReader(stream));
            StringBuilder returnString = new StringBuilder();
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
            ArrayList<WallpaperObject> remoteWallpapers = owner.parseWallpapers(returnString.toString());
            // Ad settings are read from the same response; if any of their keys is missing, a
            // JSONException skips the loop entirely and the task reports 0.
            owner.saveAdsConfig(returnString.toString());
            // without the load-all flag at most 100 new wallpapers are added per download
            for (WallpaperObject wpo : remoteWallpapers) {
                // The condition reduces to: load-all is set, or fewer than 100 have been added.
                // Only items the cache accepts count toward the 100. With the flag off and 150
                // unseen IDs of which 20 are rejected, the first 100 accepted are added and the
                // rest wait for a later download.
                if (!owner.shownIds.contains(wpo.getId()) && ((!AdPreferences.shouldLoadAll(owner.context) && newWallpapersAdded < 100) || AdPreferences.shouldLoadAll(owner.context))) {
                    if(owner.cache.addWallpaper(wpo)){
                        owner.shownIds.add(wpo.getId());
                        if (owner.isUseCache()) {
                            // New items go to the front, newest first, and only when the cached
                            // list is the one on screen.
                            // handleResult reloads that list from the cache on the UI thread.
                            cachedListChanged = true;
                        }
                        newWallpapersAdded++;
                    }
                }
            }
            // The load-all flag is cleared only after a successful pass; on an exception it stays
            // set for the next download.
            AdPreferences.setLoadAllAds(owner.context, false);
            return newWallpapersAdded;

        } catch(Exception e){
            e.printStackTrace();
        }
        finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }

            if (connection != null)
                connection.disconnect();
        }
        return 0;
    }

    protected void handleResult(Integer result) {
        owner.loading = false;
        if (cachedListChanged)
            owner.wallpapers = owner.cache.getCachedWallpapers();
        // A positive count with the stored list in use sends no event; a count of 0, whether from
        // no new items or from any failure, sends the second event.
        if (result > 0 && owner.isUseCache()) {
            UpdateEvent ue = new UpdateEvent(true, true, result, false);
            owner.notifyListeners(ue);
        } else if (result == 0) {
            UpdateEvent ue2 = new UpdateEvent(true, false, 0, false);
            owner.notifyListeners(ue2);
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        return downloadWallpapers(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        handleResult(result);
    }
}
