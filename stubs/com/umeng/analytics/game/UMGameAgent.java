// Stand-in for UMeng's game analytics module (not served by any registry): logs each call with
// the context's package name. Sends nothing.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void init(Context context) {
        Log.d(TAG, "init package:" + context.getPackageName());
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume package:" + context.getPackageName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause package:" + context.getPackageName());
    }
}
