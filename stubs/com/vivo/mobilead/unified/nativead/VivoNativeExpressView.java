/* Stand-in for the vivo ad SDK, which no registry serves: synchronous, no network. See README. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The template ad: a solid green panel with the word "Close"; a click on it closes the ad. */
public class VivoNativeExpressView extends TextView {
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setText("Close");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 128, 0));
        setGravity(Gravity.CENTER);
        setMinWidth(600);
        setMinHeight(400);
        setOnClickListener(view -> listener.onAdClose(this));
    }

    /** The placeholder plays no video, so the listener is never told of one. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
