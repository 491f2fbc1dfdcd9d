/*
 * Opens a Twitter composer or a Facebook share dialog filled in with this app's Play Store page
 * link, built from the package name.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;

public class ShareUtils {
    public static void shareViaTwitter(Activity activity){
        // The try is required because the URL constructor throws the checked
        // MalformedURLException; any failure is only printed, so the composer simply does not
        // open.
        try{
            new TweetComposer.Builder(activity)
                    .url(new URL("http://play.google.com/store/apps/details?id=" + activity.getPackageName())).show();

        } catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void shareViaFacebook(Activity activity, Context context){
        // As in shareViaTwitter, any exception is printed and swallowed, so nothing reaches the
        // caller.
        try{
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                    .build());
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
