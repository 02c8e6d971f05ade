// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static Context application;

    public static void initialize(Context context) {
        application = context.getApplicationContext();
    }

    public static boolean isInitialized(Context context) {
        return context.getApplicationContext() == application;
    }
}
