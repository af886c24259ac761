/*
 * Keeps one shared static ad-event listener behind a singleton, plus three event-name strings.
 * getListener returns that listener, which is null until assigned, and onAdEvent receives an event
 * name with Bundle params.
 */
package com.velvovik.sdk.base;

import android.os.Bundle;

public final class AdEventHub {

    private static AdEventListener listener;

    private AdEventHub() {
    }

    public static final AdEventHub INSTANCE = new AdEventHub();

    public static String impressionEvent = "CAS_Impression";
    public static String failEvent = "CAS_Fail";
    public static String psvEvent = "PSV_AdEvent";

    public final AdEventListener getListener() {
        return listener;
    }

    public interface AdEventListener {

        void onAdEvent(String event, Bundle params);
    }
}
