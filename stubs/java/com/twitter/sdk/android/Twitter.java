// Stand-in for the Twitter kit: holds its auth config.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class Twitter {
    private final TwitterAuthConfig config;

    public Twitter(TwitterAuthConfig config) {
        this.config = config;
    }
}
