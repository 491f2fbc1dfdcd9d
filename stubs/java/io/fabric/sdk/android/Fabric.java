// Stand-in for the Fabric kit registry.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    // No-op: the kit registry is not needed by the stand-ins.
    public static void with(Context context, Object... kits) {
    }
}
