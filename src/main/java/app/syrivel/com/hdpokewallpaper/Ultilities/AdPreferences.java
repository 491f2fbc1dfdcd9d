/*
 * Reads and writes the app's ad and rating settings through static calls on one private
 * SharedPreferences file named MyPreferences. The display flags are stored as strings and count as
 * on only when they equal exactly "yes", so "Yes" or "true" read as off. Each getter supplies its
 * own default for an unset key, and each setter commits before returning. AdManager uses the
 * full-ads type and the display flags to decide what to load and show.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {
    /**
     * Stores show as given; a null value removes the key, so the getter falls back to its default.
     */
    public static void setDisplayAdsAtMain(Context context, String show) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("displayAdsAtMain", show);
        // commit writes synchronously, and its boolean success result is ignored.
        myPrefsEditor.commit();

    }

    /**
     * Read back by shouldLoadAll, which defaults to false when this was never called.
     */
    public static void setLoadAllAds(Context context, boolean load) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putBoolean("SHOULD_LOAD_ALL", load);
        myPrefsEditor.commit();

    }

    public static boolean isDisplayAdsAtMain(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        // Unlike the other display flags this one defaults to "yes", so ads at main stay on until
        // some other value is stored.
        String state = "yes";
        state = myPrefs.getString("displayAdsAtMain", state);

        return state.equals("yes") ? true : false;
    }

    public static void setDisplayAdsAfterChangeWall(Context context, String show) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("displayAdsAfterChangeWall", show);
        myPrefsEditor.commit();

    }

    /**
     * One of the three flags that AdManager.loadAdmob checks before requesting an Admob ad; unset
     * means off.
     */
    public static boolean isDisplayAdsAfterChangeWall(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "no";
        state = myPrefs.getString("displayAdsAfterChangeWall", state);

        return state.equals("yes") ? true : false;
    }

    public static void setDisplayAdsAfterShare(Context context, String show) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("displayAdsAfterShare", show);
        myPrefsEditor.commit();

    }

    /**
     * Also checked by AdManager.loadAdmob; off unless stored as exactly "yes".
     */
    public static boolean isDisplayAdsAtSlider(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "no";
        state = myPrefs.getString("displayAdsAtSlider", state);

        return state.equals("yes") ? true : false;
    }

    public static void setDisplayAdsAtSlider(Context context, String show) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("displayAdsAtSlider", show);
        myPrefsEditor.commit();

    }

    /**
     * The third flag checked by AdManager.loadAdmob; an unset key reads as "no".
     */
    public static boolean isDisplayAdsAfterDownload(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "no";
        state = myPrefs.getString("displayAdsAfterDownload", state);

        return state.equals("yes") ? true : false;
    }

    /**
     * Returns the stored text unchanged, or "Admob" when nothing was stored.
     */
    public static String getBannerAdsType(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "Admob";
        state = myPrefs.getString("BannerAdsType", state);

        return state;
    }

    public static void setDisplayAdsAfterDownload(Context context, String show) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("displayAdsAfterDownload", show);
        myPrefsEditor.commit();
    }

    /**
     * Defaults to "Admob". AdManager.showAd puts Admob first only when this equals "Admob"
     * exactly, so any other value lets a loaded Facebook ad go first.
     */
    public static String getFullAdsType(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "Admob";
        state = myPrefs.getString("FullAdsType", state);

        return state;
    }

    public static void setBannerAdsType(Context context, String t) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("BannerAdsType", t);
        myPrefsEditor.commit();

    }

    public static void setFullAdsType(Context context, String t) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("FullAdsType", t);
        myPrefsEditor.commit();
    }

    /**
     * Defaults to true, so asking is allowed until disableAskToRate stores false; no method here
     * sets it back to true.
     */
    public static boolean shouldAskToRate(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        boolean state = true;
        state = myPrefs.getBoolean("SHOULD_ASK_TO_RATE", state);

        return state;
    }

    public static void disableAskToRate(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putBoolean("SHOULD_ASK_TO_RATE", false);
        myPrefsEditor.commit();

    }

    public static void setShowDownload(Context context, String show) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        myPrefsEditor.putString("ShowDownload", show);
        myPrefsEditor.commit();

    }

    /**
     * Stores an int parsed from the text and keeps 3 if parsing fails, which includes null. For
     * example, "5" stores 5 and "five" stores 3.
     */
    public static void setLoadAdsAfterView(Context context, String load) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor myPrefsEditor = myPrefs.edit();
        int res = 3;
        try {
            res = Integer.parseInt(load);
        } catch (NumberFormatException nfe) {
        };
        myPrefsEditor.putInt("LoadAdsAfterView", res);
        myPrefsEditor.commit();
    }

    /**
     * Off unless setLoadAllAds stored true.
     */
    public static boolean shouldLoadAll(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        boolean state = false;
        state = myPrefs.getBoolean("SHOULD_LOAD_ALL", state);

        return state;
    }

    /**
     * Off unless ShowDownload was stored as exactly "yes".
     */
    public static boolean isShowDownload(Context context) {

        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        String state = "no";
        state = myPrefs.getString("ShowDownload", state);

        return state.equals("yes") ? true : false;
    }

    /**
     * An unset key gives 3, the same fallback setLoadAdsAfterView uses for unparseable text.
     */
    public static int getLoadAdsAfterView(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);
        int state = 3;
        state = myPrefs.getInt("LoadAdsAfterView", state);

        return state;
        // 3 Default
    }
}
