// Stand-in for Tencent GDT action reporting (an ad service, not served by any registry): logs
// each call with the values it received. Reports nothing.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {
    private static final String TAG = "GDTAction";

    public static void init(Context context, String appId, String userActionSetId) {
        Log.d(TAG, "init appId:" + appId + " userActionSetId:" + userActionSetId
                + " package:" + context.getPackageName());
    }

    public static void start() {
        Log.d(TAG, "start: reporting started");
    }
}
