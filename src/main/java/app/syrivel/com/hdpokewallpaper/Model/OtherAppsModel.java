package app.syrivel.com.hdpokewallpaper.Model;

import android.content.Context;

import app.syrivel.com.hdpokewallpaper.R;

import java.util.ArrayList;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model / Repository layer responsible for reading the list of other apps and storing it in the Application Context
 *
 */
public class OtherAppsModel extends Observable{
    Context context;
    /**
     * Construction starts the download at once. Observers added afterwards receive the app count
     * from the task.
     */
    public OtherAppsModel(Context context){
        this.context = context;

        String url = context.getResources().getString(R.string.other_app_data_url);
        //Load Primary Data
        OtherAppsDownloadTask downloadTask = new OtherAppsDownloadTask(this);
        downloadTask.execute(url);
    }

    /**
     * Each entry needs "appIcon", "appName" and "appID". They are passed to Wallpaper in that
     * order.
     */
    final ArrayList<Wallpaper> parseOtherApps(String json) throws JSONException {
        ArrayList<Wallpaper> Wallpapers = new ArrayList<>();
        JSONObject obj = new JSONObject(json);
        JSONArray m_jArry = obj.getJSONArray("data");

        for (int i = 0; i < m_jArry.length(); i++) {
            JSONObject c = m_jArry.getJSONObject(i);

            String iconUrl = c.getString("appIcon");
            String appName = c.getString("appName");
            String appID = c.getString("appID");
            Wallpaper wallpaper = new Wallpaper(iconUrl, appName, appID);
            Wallpapers.add(wallpaper);
        }
        return Wallpapers;
    }

    /**
     * Lets the download task in this package mark the model as changed.
     */
    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }
}
