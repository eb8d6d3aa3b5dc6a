// Stand-in for ByteDance AppLog (ad conversion analytics, not served by any registry): keeps the
// user unique id and logs each call with the values it received. Sends nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    static String userUniqueId;

    public static void setEncryptAndCompress(boolean enable) {
        Log.d(TAG, "setEncryptAndCompress:" + enable);
    }

    public static void init(Context context, InitConfig initConfig) {
        Log.d(TAG, "init appId:" + initConfig.appId + " channel:" + initConfig.channel
                + " uriConfig:" + initConfig.uriConfig + " imeiEnable:" + initConfig.imeiEnable
                + " autoTrackEnabled:" + initConfig.autoTrackEnabled + " logEnable:" + initConfig.logEnable
                + " enablePlay:" + initConfig.enablePlay + " package:" + context.getPackageName());
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
        Log.d(TAG, "setUserUniqueID:" + id);
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, "onEventV3 event:" + event + " params:" + (params == null ? "none" : params)
                + " userUniqueId:" + userUniqueId);
    }
}
