/*
 * Wraps an action-reporting SDK behind static calls. Init stores the context, initializes and
 * starts the SDK, then sets the shared flag that OnRegister and OnLogin check. Calls made before
 * Init has run return without reporting anything, and nothing is queued.
 */
package com.CyroLin.Panda;

import android.content.Context;
import android.util.Log;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

public class GDTActivity
{
    static Context m_Context;
    static boolean m_HasInit = false;

    public static void Init(Context activity, String appId, String account)
    {
        m_Context = activity;
        GDTAction.init(activity, appId, account);
        GDTAction.start();
        Log.d("GDTInit", "userActionSetId:" + account + " activity:" + activity.getPackageName());
        m_HasInit = true;
    }

    public static void OnRegister(String account, boolean succ) {
        if(m_Context == null || !m_HasInit) {
            return;
        }
        ActionUtils.onRegister(account, succ);
    }

    public static void OnLogin(String account, boolean succ){
        if (m_Context == null || !m_HasInit) {
            return;
        }
        ActionUtils.onLogin(account ,succ);
    }
}
