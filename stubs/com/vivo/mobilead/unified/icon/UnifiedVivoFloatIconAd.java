/* Stand-in for the vivo ad SDK, which no registry serves: synchronous, no network. See README. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private final View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
        icon = new View(activity);
        icon.setBackgroundColor(Color.rgb(255, 140, 0));
    }

    public void loadAd() {
        VivoAdError error = params.loadError();
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    /** Adds the icon, a solid orange square, to the activity's content with its corner at (x, y). */
    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(icon, params);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
