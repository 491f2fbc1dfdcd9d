// Stand-in for the Facebook share dialog: hands the link to the system share chooser.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.f;

public class p {
    private final Activity activity;

    public p(Activity activity) {
        this.activity = activity;
    }

    // Show.
    public void a(f content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.b().toString());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
