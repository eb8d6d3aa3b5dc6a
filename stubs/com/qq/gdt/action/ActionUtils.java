// Stand-in for Tencent GDT's ActionUtils (an ad service, not served by any registry): logs each
// reported action with the account and success flag. Reports nothing.
package com.qq.gdt.action;

import android.util.Log;

public class ActionUtils {
    private static final String TAG = "ActionUtils";

    public static void onRegister(String account, boolean succ) {
        Log.d(TAG, "onRegister account:" + account + " succ:" + succ);
    }

    public static void onLogin(String account, boolean succ) {
        Log.d(TAG, "onLogin account:" + account + " succ:" + succ);
    }
}
