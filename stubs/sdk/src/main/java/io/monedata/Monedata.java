/*
 * Stand-in for the Monedata SDK (io.monedata), which is not served: same package and names, only
 * the members the app calls. It collects and sends nothing.
 */
package io.monedata;

import android.content.Context;

public final class Monedata {
    private Monedata() {
    }

    public static void initialize(Context context, String assetKey, boolean enabled) {
    }
}
