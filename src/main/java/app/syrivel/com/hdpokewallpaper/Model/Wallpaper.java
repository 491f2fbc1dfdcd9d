/*
 * Immutable holder of an app's icon URL, name and id. OtherAppGridAdapter shows the first two and
 * tags each cell with the id used to open the store page.
 */
package app.syrivel.com.hdpokewallpaper.Model;

/**
 * An entry of the other-apps list.
 */
public class Wallpaper {
    private String iconUrl;
    private String appName;
    private String appID;

    public Wallpaper(String iconUrl, String appName, String appID) {
        this.iconUrl = iconUrl;
        this.appName = appName;
        this.appID = appID;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppID() {
        return appID;
    }
}
