// Stand-in for the Facebook SDK entry point.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    // A no-op: the stand-ins need no set-up.
    public static void sdkInitialize(Context context) {
    }
}
