/*
 * Keeps the wallpaper list shown on screen and the IDs already added to the WallpaperCache, and
 * reports changes to observers as UpdateEvent objects. On construction it seeds the cache from a
 * bundled asset file, then loads the cached list. refresh notifies observers and starts a
 * WallpaperDownloadTask, which edits these package-private fields directly and sends the final
 * event. useCache chooses whether reloads use the cached or the stored list.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.content.Context;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.cache.WallpaperCache;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model / Repository layer responsible for reading wallpaper data
 * Manages data from cache and checking for updates and notifies UI via events
 *
 */
public class WallpaperRepository extends Observable{
    Context context;
    /**
     * The list currently exposed to callers, replaced as a whole rather than edited here; the
     * constructor sets it before any download can start, since buildJsonUrl reads its size.
     */
    ArrayList<WallpaperObject> wallpapers;
    /**
     * IDs already placed in the cache, starting from the cache's saved IDs; both the asset seeding
     * and downloads skip any ID already listed.
     */
    ArrayList<String> shownIds;
    private boolean useCache = true;
    /**
     * Set by reloadWallpapers and cleared only by a download task's handleResult.
     */
    boolean loading = false;
    WallpaperCache cache;
    public WallpaperRepository(Context context) {
        this.context = context;
        cache = new WallpaperCache(context);
        // Seeding must come first so that the list loaded next can include the asset wallpapers.
        loadInitialWallpapers();
        loadCachedWallpapers();
    }

    private ArrayList<WallpaperObject> readAssetWallpapers(String filename){
        ArrayList<WallpaperObject> wallpapers = new ArrayList<>();
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = context.getAssets().open(filename);
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                // Newlines are kept here, unlike in the download tasks; either way the JSON parses
                // the same.
                returnString.append(line);
                returnString.append('\n');
            }
            input.close();
            wallpapers = parseWallpapers(returnString.toString());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return wallpapers;

    }

    void notifyListeners(UpdateEvent ue){
        // Observable delivers nothing unless setChanged is called first.
        setChanged();
        notifyObservers(ue);
    }

    /**
     * Expects an object with a data array whose entries each have string id, thumb and image
     * values; one bad entry throws and discards the whole list.
     */
    ArrayList<WallpaperObject> parseWallpapers(String json) throws JSONException{
        ArrayList<WallpaperObject> wallpapers = new ArrayList<>();
        JSONObject obj = new JSONObject(json);
        JSONArray m_jArry = obj.getJSONArray("data");

        for (int i = 0; i < m_jArry.length(); i++) {
            JSONObject c = m_jArry.getJSONObject(i);

            String id = c.getString("id");
            String thumb = c.getString("thumb");
            String image = c.getString("image");

            WallpaperObject wpo = new WallpaperObject(id, image, thumb, false);
            wallpapers.add(wpo);
        }
        return wallpapers;
    }

    /**
     * All nine keys are read before any preference is written, so a missing key throws without
     * leaving the settings half updated.
     */
    final void saveAdsConfig(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        String adsAtMain = obj.getString("displayAdsAtMain");
        String adsAfterWallpaper = obj.getString("displayAdsAfterChangeWall");
        String adsAfterShare= obj.getString("displayAdsAfterShare");
        String adsAtSlider = obj.getString("displayAdsAtSlider");
        String adsAfterDownload = obj.getString("displayAdsAfterDownload");
        String typeBanner = obj.getString("BannerAdsType");
        String typeFull = obj.getString("FullAdsType");
        String showDownload = obj.getString("ShowDownload");
        String loadAfterView = obj.getString("LoadAdsAfterView");


        AdPreferences.setDisplayAdsAfterChangeWall(context, adsAfterWallpaper);
        AdPreferences.setDisplayAdsAfterShare(context, adsAfterShare);
        AdPreferences.setDisplayAdsAtSlider(context, adsAtSlider);
        AdPreferences.setDisplayAdsAtMain(context, adsAtMain);
        AdPreferences.setDisplayAdsAfterDownload(context, adsAfterDownload);
        AdPreferences.setBannerAdsType(context, typeBanner);
        AdPreferences.setFullAdsType(context, typeFull);
        AdPreferences.setShowDownload(context, showDownload);
        AdPreferences.setLoadAdsAfterView(context, loadAfterView);
    }

    private void loadInitialWallpapers(){
        shownIds = cache.getSavedIds();
        ArrayList<WallpaperObject> assetWallpapers = readAssetWallpapers("json.data");
        for (WallpaperObject wpo : assetWallpapers) {
            // IDs the cache reports as saved are skipped, so bundled wallpapers are not added
            // twice; an ID joins shownIds only if the cache accepts it.
            if (!shownIds.contains(wpo.getId())) {
                if(cache.addWallpaper(wpo)){
                    shownIds.add(wpo.getId());
                }
            }
        }
    }

    public ArrayList<WallpaperObject> getWallpapers() {
        return wallpapers;
    }

    public void refresh(Context context){
        // Observers hear this start event right away; the result event comes later from the task's
        // handleResult.
        UpdateEvent ue = new UpdateEvent(false, false, 0, true);
        notifyListeners(ue);
        //Load Primary Data
        WallpaperDownloadTask downloadTask = new WallpaperDownloadTask(this);
        downloadTask.execute(buildJsonUrl(context));
    }

    public String buildJsonUrl(Context context){
        // Integer division picks the file. Sizes 0–499 give json_1.data and 500–999 give
        // json_2.data. For example, 1200 wallpapers gives json_3.data.
        int pages = wallpapers.size()/500 + 1;
        return context.getResources().getString(R.string.json_data_url) + "json_" + pages + ".data";
    }

    public boolean isUseCache(){
        return useCache;
    }

    public boolean isLoading() {
        return loading;
    }

    public void reloadWallpapers(){
        if(isUseCache()){
            loadCachedWallpapers();
        }
        else{
            loadStoredWallpapers();
        }
        // No download starts here; loading stays true until a WallpaperDownloadTask runs
        // handleResult.
        loading = true;
        UpdateEvent ue = new UpdateEvent(false, true, 0, false);
        notifyListeners(ue);
    }

    public void loadCachedWallpapers(){
        this.wallpapers = cache.getCachedWallpapers();
        // AppUtils.usingStored records which list is loaded: false here, true after
        // loadStoredWallpapers.
        AppUtils.usingStored = false;
    }

    public void loadStoredWallpapers(){
        this.wallpapers = cache.getStoredWallpapers();
        AppUtils.usingStored = true;
    }

    /**
     * Takes effect on the next reloadWallpapers call; the current list is not swapped here.
     */
    public void setUseCache(boolean useCache){
        this.useCache = useCache;
    }
    @Override
    public void addObserver(Observer observer){
        super.addObserver(observer);
        // The flag is cleared after the refresh starts, so only the first observer added while it
        // is set triggers a download.
        if(AppUtils.needsRefresh){
            refresh(context);
            AppUtils.needsRefresh = false;
        }
    }
}
