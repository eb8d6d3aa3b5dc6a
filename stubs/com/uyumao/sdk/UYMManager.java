// Stand-in for UMeng's UYMManager module (not served by any registry): logs each call with the
// context's package name and the flag.
package com.uyumao.sdk;

import android.content.Context;
import android.util.Log;

public class UYMManager {
    private static final String TAG = "UYMManager";

    public static void enableYm1(Context context, boolean enable) {
        Log.d(TAG, "enableYm1 package:" + context.getPackageName() + " enable:" + enable);
    }
}
