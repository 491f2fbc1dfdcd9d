// Stand-in for the tweet composer: its builder hands the link to the system share chooser.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Intent;

import java.net.URL;

/**
 * Unlike Twitter Kit, which opens the Twitter composer, show only offers the link to a chooser.
 */
public class TweetComposer {

    public static class Builder {
        private final Activity activity;
        private URL url;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url.toString());
            activity.startActivity(Intent.createChooser(intent, "Share"));
        }
    }
}
