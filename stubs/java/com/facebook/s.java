// Stand-in for the Facebook SDK entry point.
package com.facebook;

import android.content.Context;

public class s {

    // Initialise the SDK: a no-op, the stand-ins need no set-up.
    public static void a(Context context) {
    }
}
