// Stand-in for the Facebook link-content builder: holds the link only.
package com.facebook.share.model;

import android.net.Uri;

public class f {
    private Uri contentUrl;

    public f a(Uri contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    // Build.
    public f a() {
        return this;
    }

    public Uri b() {
        return contentUrl;
    }
}
