/* Stand-in for the Cocos2d-x engine, which no registry serves: no GL thread, no script engine. See README. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the engine's onCreate, no GL view is built here; only sContext is recorded.
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    /** There is no GL thread: the runnable runs at once. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
