/*
 * Checks, under Robolectric, what MainActivity, UMengHelper and GDTActivity hand on to the
 * analytics SDKs. The stub SDKs log their arguments, so most tests compare the newest line under a
 * tag with an exact string. MobclickAgent is replaced with Mockito's mockStatic inside
 * try-with-resources, which restores the real class when the block closes. Each test starts from a
 * fresh activity built from the launch intent, after the helpers' static state is cleared.
 */
package com.CyroLin.Panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PandaTest {
    /**
     * Must equal the app's package name, since every stub line that prints
     * context.getPackageName() is compared against it.
     */
    private static final String PKG = "com.CyroLin.Panda";
    private Intent launch;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // The helpers hold their context and init flag in static fields that outlive a test;
        // clearing them makes every test start uninitialised, which the two nothing-before-init
        // tests depend on.
        UMengHelper.m_Context = null;
        UMengHelper.m_HasInit = false;
        GDTActivity.m_Context = null;
        GDTActivity.m_HasInit = false;
        Context context = RuntimeEnvironment.getApplication();
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The tests later call pause and resume on this same controller to drive MainActivity's
        // lifecycle.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = MainActivity.GetInstance();
    }

    /**
     * Returns the newest message under tag, or null when none was logged, so assertEquals reports
     * a mismatch instead of throwing on an empty list.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launcherIsMainActivityAndGetInstanceReturnsIt() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(controller.get(), main);
    }

    @Test
    public void initSdkHandsAppIdChannelAndSettingsToAppLog() {
        main.InitSDK("app-1", "channel-1");
        // Index 0 requires setEncryptAndCompress to be logged before init within InitSDK.
        assertEquals("setEncryptAndCompress:true", ShadowLog.getLogsForTag("AppLog").get(0).msg);
        // Pins every InitConfig value InitSDK chooses; changing any setting means changing this
        // string.
        assertEquals("init appId:app-1 channel:channel-1 uriConfig:0 imeiEnable:false autoTrackEnabled:true"
                + " logEnable:false enablePlay:true package:" + PKG, lastLog("AppLog"));
    }

    @Test
    public void sendEventCarriesNameAndUserAccount() {
        main.SetUserAccount("user-1");
        main.SendEvent("start");
        // params:none means the one-argument onEventV3 was used, which passes a null JSONObject;
        // the id comes from the preceding SetUserAccount.
        assertEquals("onEventV3 event:start params:none userUniqueId:user-1", lastLog("AppLog"));
    }

    @Test
    public void sendEventWithValSendsItsPairOrAnEmptyObjectForANullKey() {
        main.SetUserAccount("user-2");
        main.SendEventWithVal("level", "lv", "2");
        assertEquals("onEventV3 event:level params:{\"lv\":\"2\"} userUniqueId:user-2", lastLog("AppLog"));
        // A null key still sends the event through the two-argument form, with an empty object
        // rather than none.
        main.SendEventWithVal("level", null, "3");
        assertEquals("onEventV3 event:level params:{} userUniqueId:user-2", lastLog("AppLog"));
    }

    @Test
    public void umengInitStartsUMengAndItsModules() {
        UMengHelper.Init("key-1", "channel-1", main);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("init package:" + PKG, lastLog("UMGameAgent"));
        assertEquals("enableYm1 package:" + PKG + " enable:false", lastLog("UYMManager"));
    }

    @Test
    public void umengEventsReachMobclickAgentInAllThreeForms() {
        UMengHelper.Init("key-1", "channel-1", main);
        // Within this block every MobclickAgent static call is a recorded no-op; verify also
        // checks the context argument, so the helper must pass the activity given to Init.
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            UMengHelper.OnEvent("open");
            UMengHelper.OnEvent("buy", "sword");
            UMengHelper.OnEvent("clear", new String[] {"stage", "stars"}, new String[] {"3", "2"});
            agent.verify(() -> MobclickAgent.onEvent(main, "open"));
            agent.verify(() -> MobclickAgent.onEvent(main, "buy", "sword"));
            // The arrays are paired by index into stage=3 and stars=2; Map equality compares
            // entries, not map type.
            agent.verify(() -> MobclickAgent.onEvent(main, "clear", Map.of("stage", "3", "stars", "2")));
        }
    }

    @Test
    public void umengMapEventRules() {
        UMengHelper.Init("key-1", "channel-1", main);
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // The helper reads values by each key's index, so two keys with one value reach
            // values[1] and throw rather than skip the key.
            assertThrows(ArrayIndexOutOfBoundsException.class,
                    () -> UMengHelper.OnEvent("short", new String[] {"a", "b"}, new String[] {"1"}));
            // Only the keys are walked: the second a overwrites the first (a=2) and the extra
            // value 3 is never read.
            UMengHelper.OnEvent("repeat", new String[] {"a", "a"}, new String[] {"1", "2", "3"});
            agent.verify(() -> MobclickAgent.onEvent(main, "repeat", Map.of("a", "2")));
        }
    }

    @Test
    public void pauseAndResumeReachUMengOnceStarted() {
        UMengHelper.Init("key-1", "channel-1", main);
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            controller.pause().resume();
            agent.verify(() -> MobclickAgent.onPause(main));
            agent.verify(() -> MobclickAgent.onResume(main));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UMGameAgent");
        // UMGameAgent is not mocked, so its stub still logs; onPause must be second to last and
        // onResume last.
        assertEquals("onPause package:" + PKG, logs.get(logs.size() - 2).msg);
        assertEquals("onResume package:" + PKG, lastLog("UMGameAgent"));
    }

    @Test
    public void umengDoesNothingBeforeInit() {
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            controller.pause().resume();
            UMengHelper.OnEvent("open");
            UMengHelper.OnEvent("buy", "sword");
            UMengHelper.OnEvent("clear", new String[] {"stage"}, new String[] {"3"});
            // Fails on any MobclickAgent call at all, the lifecycle ones included.
            agent.verifyNoInteractions();
        }
        // The lifecycle forwarding is gated too, not only the MobclickAgent calls.
        assertTrue(ShadowLog.getLogsForTag("UMGameAgent").isEmpty());
    }

    @Test
    public void gdtInitStartsReportingOfRegisterAndLogin() {
        GDTActivity.Init(main, "gdt-1", "set-1");
        // init must be the first GDTAction line and start the last, so Init calls them in that
        // order.
        assertEquals("init appId:gdt-1 userActionSetId:set-1 package:" + PKG,
                ShadowLog.getLogsForTag("GDTAction").get(0).msg);
        assertEquals("start: reporting started", lastLog("GDTAction"));
        GDTActivity.OnRegister("acc-1", true);
        assertEquals("onRegister account:acc-1 succ:true", lastLog("ActionUtils"));
        // The success flag is passed through unchanged, false included.
        GDTActivity.OnLogin("acc-1", false);
        assertEquals("onLogin account:acc-1 succ:false", lastLog("ActionUtils"));
    }

    @Test
    public void gdtReportsNothingBeforeInit() {
        GDTActivity.OnRegister("acc-1", true);
        GDTActivity.OnLogin("acc-1", true);
        // Without Init neither method reaches ActionUtils.
        assertTrue(ShadowLog.getLogsForTag("ActionUtils").isEmpty());
    }
}
