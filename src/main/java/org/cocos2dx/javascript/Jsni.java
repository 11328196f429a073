/*
 * Static bridge from Java events to the game script; java2JsEvent casts the engine context, so a
 * Cocos2dxActivity must have been created first.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    // Hands the event to the game's script as cc.game.emit("<event>"), on the GL thread.
    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\");");
            }
        });
    }

    // The interstitial is over: the script hears the event "js_chaping".
    public static void js_chaping() {
        // The script receives exactly cc.game.emit("js_chaping");, the line the tests compare
        // against.
        java2JsEvent("js_chaping");
    }
}
