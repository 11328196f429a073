/* Stand-in for the vivo ad SDK, which no registry serves: synchronous, no network. See README. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** An empty position id fails; any other is ready at once, with a solid blue bar as its view. */
    public void loadAd() {
        VivoAdError error = params.loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        View banner = new View(activity);
        banner.setBackgroundColor(Color.BLUE);
        banner.setLayoutParams(new ViewGroup.LayoutParams(640, 100));
        listener.onAdReady(banner);
    }

    /** Nothing is loading or refreshing, so there is nothing to stop. */
    public void destroy() {
    }
}
