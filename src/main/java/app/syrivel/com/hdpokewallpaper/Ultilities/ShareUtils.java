package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.share.widget.p;

import java.net.URL;

public class ShareUtils {
    public static void shareViaTwitter(Activity activity){
        // Any exception is only printed, so the caller gets no sign that sharing failed.
        try{
            new com.twitter.sdk.android.a.b(activity)
                    .a(new URL("http://play.google.com/store/apps/details?id=" + activity.getPackageName())).d();

        } catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The link is built from the running app's package name. Exceptions are printed and not
     * rethrown.
     */
    public static void shareViaFacebook(Activity activity, Context context){
        try{
            p shareDialog = new p(activity);
            shareDialog.a(new com.facebook.share.model.f()
                    .a(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                    .a());
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
