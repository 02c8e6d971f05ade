/*
 * Writes a debug message to the Android log under the fixed tag utility.
 */
package com.utility;

import android.util.Log;

public class CULogUtil {
    public static void d(String message) {
        Log.d("utility", message);
    }
}
