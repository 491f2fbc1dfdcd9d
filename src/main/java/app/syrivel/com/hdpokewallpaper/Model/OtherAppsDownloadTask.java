/*
 * Fetches a JSON list of other apps on a worker thread, has the owning OtherAppsModel parse it
 * into Wallpaper items, and stores them on the Global application object. The item count then goes
 * to the model's observers on the UI thread through setChanged and notifyObservers, and any
 * failure yields a count of 0.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.os.AsyncTask;
import android.util.Log;

import app.syrivel.com.hdpokewallpaper.Ultilities.Global;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Task that downloads the list of other apps and stores it in the Application Context
 *
 */
class OtherAppsDownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Supplies the JSON parser, the context that is cast to Global, and the observers that receive
     * the result.
     */
    final OtherAppsModel owner;
    InputStream stream = null;
    HttpURLConnection connection = null;
    OtherAppsDownloadTask(OtherAppsModel owner) {
        super();
        this.owner = owner;
    }

    protected Integer downloadOtherApps(String... urls) {
        int appCount = 0;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection)url.openConnection();
            connection.setInstanceFollowRedirects(true);
            HttpURLConnection.setFollowRedirects(true);
            connection.connect();
            // A non-200 status is only logged and reading still goes ahead; for statuses of 400
            // and above getInputStream throws an IOException, so the task reports 0.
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
            // readLine drops line breaks, so the lines are joined with nothing between them, which
            // JSON parsing tolerates.
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
            ArrayList<Wallpaper> otherApps = owner.parseOtherApps(returnString.toString());
            // If owner.context is not a Global instance, this cast throws ClassCastException,
            // which is caught below, and the list is not stored.
            Global global = (Global) owner.context;
            global.setWallpapers(otherApps);
            appCount = otherApps.size();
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
        return appCount;
    }

    protected void handleResult(Integer result) {
        // Observable only notifies after setChanged, which OtherAppsModel widens to package access
        // for this call.
        owner.setChanged();
        owner.notifyObservers(result);
    }

    @Override
    protected Integer doInBackground(String... params) {
        return downloadOtherApps(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        handleResult(result);
    }
}
