/*
 * Keeps one Activity in a static field set by init; getContext and getActivity both return it, and
 * both give null before init.
 */
package com.utility.ad;

import android.app.Activity;
import android.content.Context;

public class AdManager {
    private static Activity activity;

    public static void init(Activity activity) {
        AdManager.activity = activity;
    }

    public static Context getContext() {
        return activity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
