/*
 * Static wrapper over the UMeng analytics SDKs. Init stores the context, calls
 * UYMManager.enableYm1 with false, initializes the common and game agents with manual page
 * collection, then sets m_HasInit. MainActivity relays onResume and onPause to OnResume and
 * OnPause, which need both the context and the flag. The OnEvent overloads check only the context,
 * so a call that arrives after Init stores it but before the flag is set still goes through.
 */
package com.CyroLin.Panda;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uyumao.sdk.UYMManager;

import java.util.HashMap;

public class UMengHelper {
    static Context m_Context;
    static boolean m_HasInit = false;

    public static void Init(String appKey, String channel, Context activity)
    {
        m_Context = activity;
        UYMManager.enableYm1(activity, false);
        UMConfigure.init(activity, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE,
                "");
        UMGameAgent.init(activity);
        //页面统计 手动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        Log.d("UmengInit", "id:" + appKey + " channel:" + channel + " activity:" + activity.getPackageName());
        m_HasInit = true;
    }

    public static void OnResume()
    {
        if (m_Context == null || !m_HasInit) {
            return;
        }
        MobclickAgent.onResume(m_Context);
        UMGameAgent.onResume(m_Context);
    }

    public static void OnPause()
    {
        if (m_Context == null || !m_HasInit) {
            return;
        }
        MobclickAgent.onPause(m_Context);
        UMGameAgent.onPause(m_Context);
    }

    public static void OnEvent(String eventID)
    {
        if (m_Context == null) {
            return;
        }
        MobclickAgent.onEvent(m_Context, eventID);
    }

    public static void OnEvent(String eventID, String attr)
    {
        if (m_Context == null) {
            return;
        }
        MobclickAgent.onEvent(m_Context, eventID, attr);
    }

    public static void OnEvent(String eventID, String[] key, String[] val)
    {
        if (m_Context == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        // The key array sets the length, so val needs at least as many entries or the loop throws
        // ArrayIndexOutOfBoundsException. A repeated key keeps its last value: keys {a,a} with
        // vals {1,2} map a to 2.
        int len = key.length;
        for(int i = 0; i < len; i++)
        {
            map.put(key[i], val[i]);
        }
        MobclickAgent.onEvent(m_Context, eventID, map);
    }
}
