/*
 * Exposes the list held by the Global application object, read once at construction; the given
 * context must itself be that Global instance.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.content.Context;

import app.syrivel.com.hdpokewallpaper.Ultilities.Global;

import java.util.ArrayList;

public class AppListHolder {
    private ArrayList<Wallpaper> apps;
    private Context context;

    public AppListHolder(Context context){
        this.context = context;
        apps = ((Global) context).getWallpapers();
    }

    public ArrayList<Wallpaper> getApps() {
        return apps;
    }
}
