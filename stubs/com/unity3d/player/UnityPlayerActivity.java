// Stand-in for the Unity engine's activity, which MainActivity extends: a plain Activity.
// Unity's player and renderer are not rebuilt.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
