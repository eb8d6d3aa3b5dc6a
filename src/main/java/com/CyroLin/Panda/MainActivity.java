/*
 * Unity host activity that also exposes analytics calls. onCreate publishes the activity as the
 * static instance that GetInstance returns. InitSDK configures and starts AppLog, after which
 * SetUserAccount and the event methods forward ids, names and values to it. Pause and resume are
 * relayed to UMengHelper, which ignores them until its own Init has run.
 */
package com.CyroLin.Panda;

import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    //实例
    protected static MainActivity m_Instance;
    /**
     * Returns null until onCreate has run.
     */
    public static  MainActivity GetInstance()
    {
        return m_Instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        m_Instance = this;
    }

    public void InitSDK(String asAppid, String channelId) {
        final InitConfig initConfig = new InitConfig(asAppid,channelId);
        initConfig.setUriConfig(0);
        //关闭IMEI信息获取
        initConfig.setImeiEnable(false);
        //启用自动化埋点全埋点
        initConfig.setAutoTrackEnabled(true);
        //日志调试（正式上线关闭）
        initConfig.setLogEnable(false);

        AppLog.setEncryptAndCompress(true);

        initConfig.setEnablePlay(true);
        AppLog.init(this, initConfig );
    }

    public void SetUserAccount(String openID) {
        AppLog.setUserUniqueID( openID );

    }

    public void SendEvent( String eventName ) {
        AppLog.onEventV3(eventName);

    }

    public void SendEventWithVal( String eventName, String key, String value ) {
        JSONObject jsonObject = new JSONObject();
        // If put fails, the trace is printed and the event is still sent with whatever the object
        // holds, possibly no properties at all.
        try {
            jsonObject.put( key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(eventName, jsonObject);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengHelper.OnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMengHelper.OnResume();
    }
}
