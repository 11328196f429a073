/* Stand-in for the Cocos2d-x engine, which no registry serves: no GL thread, no script engine. See README. */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /** There is no script engine: the line is logged, so a run shows what reached the script. */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
