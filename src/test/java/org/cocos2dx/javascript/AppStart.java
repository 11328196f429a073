/*
 * Drives the whole app under Robolectric: launch builds the real launcher activity, start calls
 * each public ad entry point in a game's order, and show prints view counts after each step.
 * VIVOADSDK keeps its views in static fields, so show and the ad calls only work after launch.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric, then plays the
 * game script's calls, with the app's log on the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity for this package; otherwise the intent is
        // null and getComponent throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so onCreate and its ad setup
        // are done on return.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Activity activity = launch();
        show(activity, "start");
        VIVOADSDK.ShowBanner();
        show(activity, "ShowBanner");
        VIVOADSDK.CloseBanner();
        show(activity, "CloseBanner");
        VIVOADSDK.showChaPing();
        show(activity, "showChaPing");
        // nativeExpressView is set by showChaPing just above; the click runs the template's close
        // path and empties the container.
        VIVOADSDK.nativeExpressView.performClick();
        show(activity, "template ad's Close clicked");
        VIVOADSDK.showChaPing2();
        VIVOADSDK.loadImgCPAd();
        VIVOADSDK.ShowVideo();
        VIVOADSDK.CloseIcon();
        show(activity, "CloseIcon");
    }

    private static void show(Activity activity, String step) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("== " + step + ": " + content.getChildCount() + " views in the content, "
                + VIVOADSDK.view_root_banner.getChildCount() + " in the banner root, "
                + VIVOADSDK.container.getChildCount() + " in the template container");
    }
}
