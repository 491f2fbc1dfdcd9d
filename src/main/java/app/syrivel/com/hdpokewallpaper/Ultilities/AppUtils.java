package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import app.syrivel.com.hdpokewallpaper.PublicLibrary.RateMeMaybeFragment;
import app.syrivel.com.hdpokewallpaper.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * App-wide state and helpers. The static fields live as long as the process.
 */
public class AppUtils {
    public static boolean needsRefresh = false;
    public static boolean wallpaperCheckDone = false;
    public static boolean usingStored = false;
    public static int loadCounter = 0;
    public static int clickCounter = 0;
    public static int adInterval = 3;
    public static int displayValue = 0;

    /**
     * Runs at every start: the first wallpaper list asks the server once, and the very first run
     * takes every new wallpaper of that check.
     */
    public static void initPreferences(Context context) {
        needsRefresh = true;
        adInterval = randomAdInterval(context);
        if (!context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).contains("SHOULD_LOAD_ALL")) {
            AdPreferences.setLoadAllAds(context, true);
        }
    }

    /**
     * Sets up the image loader, with its disk cache, once per process.
     */
    public static void initAppListener(Context context, Activity activity) {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCacheSize(50 * 1024 * 1024)
                .build());
    }

    /**
     * A whole number from LoadAdsAfterView to twice it, never below 1.
     */
    public static int randomAdInterval(Context context) {
        int base = Math.max(1, AdPreferences.getLoadAdsAfterView(context));
        return base + new Random().nextInt(base + 1);
    }

    public static int calculateDisplayValue(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Writes the bitmap as a PNG under external storage and returns the file's path.
     */
    public static String saveBitmap(Bitmap bitmap, String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        FileOutputStream stream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } finally {
            stream.close();
        }
        return file.getAbsolutePath();
    }

    public static Uri getFileUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static void openAppPage(Activity activity, String id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
    }

    public static void openStorePage(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    /**
     * Opens this app's store page; asking for a rating stops.
     */
    public static void rateApp(Activity activity) {
        AdPreferences.disableAskToRate(activity);
        openStorePage(activity);
    }

    public static void showRateDialog(FragmentActivity activity) {
        RateMeMaybeFragment dialog = new RateMeMaybeFragment();
        dialog.setup(R.drawable.icon_share150, "Rate this App",
                "If you enjoy this app, would you mind taking a moment to rate it?",
                "Rate it", "Later", "No, thanks", new RateAppListener(activity));
        dialog.show(activity.getSupportFragmentManager(), "rate_dialog");
    }
}
