/*
 * Drives the app under Robolectric the way a device and then a game would: it resolves the
 * package's launch intent, starts whichever activity that intent names, calls the AppLog wrapper
 * on MainActivity, then UMengHelper, then GDTActivity, and finally cycles pause and resume.
 * Nothing is asserted; the stub SDKs' log lines are the output. PandaTest checks these same paths
 * one at a time.
 */
package com.CyroLin.Panda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host's part (launch intent, activity start) and then the game scripts' calls.
 */
@RunWith(RobolectricTestRunner.class)
public class PandaExample {
    @Test
    public void run() throws Exception {
        // Echoes every Log call, the stub SDKs' lines included, to standard output; ShadowLog
        // still keeps them for getLogsForTag.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry rather than a fixed name. With no
        // launcher, launch is null and this line throws NullPointerException; asSubclass throws
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so it is live before the
        // calls below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();

        MainActivity main = MainActivity.GetInstance();
        main.InitSDK("example-app-id", "example-channel");
        main.SetUserAccount("player-1");
        main.SendEvent("game_start");
        main.SendEventWithVal("level_up", "level", "2");

        UMConfigure.setLogEnabled(true);
        UMengHelper.Init("example-umeng-key", "example-channel", main);
        UMengHelper.OnEvent("shop_open");
        UMengHelper.OnEvent("item_buy", "sword");
        UMengHelper.OnEvent("stage_clear", new String[] {"stage", "stars"}, new String[] {"3", "2"});

        // Init must run before OnRegister and OnLogin, which report nothing until it has (see
        // PandaTest.gdtReportsNothingBeforeInit).
        GDTActivity.Init(main, "example-gdt-app-id", "example-action-set");
        GDTActivity.OnRegister("player-1", true);
        GDTActivity.OnLogin("player-1", true);

        controller.pause().resume();
    }
}
