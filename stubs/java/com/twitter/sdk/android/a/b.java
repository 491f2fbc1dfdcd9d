// Stand-in for the tweet composer: hands the link to the system share chooser.
package com.twitter.sdk.android.a;

import android.app.Activity;
import android.content.Intent;

import java.net.URL;

public class b {
    private final Activity activity;
    private URL url;

    public b(Activity activity) {
        this.activity = activity;
    }

    public b a(URL url) {
        this.url = url;
        return this;
    }

    // Show.
    public void d() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url.toString());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
