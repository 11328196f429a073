/*
 * Checks VIVOADSDK through the stub SDK classes: each test launches the app, calls one entry
 * point, then inspects the content views or the script lines the bridge logged. The position ids
 * are static and shared by every test. A failed load is forced by emptying one id, which
 * AdParams.loadError turns into onAdFailed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each job launched as the start does, then the failed loads, each set off by an empty position id. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * These are read once when the class loads, before any test edits them, so restorePositionIds
     * can put the working ids back.
     */
    private static final String BANNER = VIVOADSDK.banner_posid;
    private static final String NATIVE_CP = VIVOADSDK.yuansheng_cp_posid;
    private static final String CHAPING = VIVOADSDK.chaping_posid;
    private static final String VIDEO = VIVOADSDK.video_posid;
    /**
     * Compared as whole strings with the logged lines, so any change in how an event is quoted
     * breaks these tests.
     */
    private static final String CHAPING_OVER = "cc.game.emit(\"js_chaping\");";
    private static final String REWARD = "cc.game.emit(\"playADSuccess\");";

    @After
    public void restorePositionIds() {
        VIVOADSDK.banner_posid = BANNER;
        VIVOADSDK.yuansheng_cp_posid = NATIVE_CP;
        VIVOADSDK.chaping_posid = CHAPING;
        VIVOADSDK.video_posid = VIDEO;
    }

    /**
     * Returns, in order, every line evalString logged under the bridge's tag; the tests compare
     * whole lists, so an extra or repeated emit fails them.
     */
    private static List<String> script() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startAddsBannerRootTemplateContainerAndFloatIcon() throws Exception {
        ViewGroup content = content(AppStart.launch());

        // The children come in a fixed order: banner root, template container, float icon. The
        // icon's 200/200 margins are the x and y passed to the icon ad's showAd.
        assertEquals(3, content.getChildCount());
        assertSame(VIVOADSDK.view_root_banner, content.getChildAt(0));
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, banner.gravity);
        assertSame(VIVOADSDK.container, content.getChildAt(1));
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams();
        assertEquals(200, icon.leftMargin);
        assertEquals(200, icon.topMargin);
    }

    @Test
    public void showBannerKeepsOneBannerAndCloseBannerEmptiesTheRoot() throws Exception {
        AppStart.launch();
        VIVOADSDK.ShowBanner();
        // A second ShowBanner must still leave only one banner in the root.
        VIVOADSDK.ShowBanner();

        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(VIVOADSDK.bannerView, VIVOADSDK.view_root_banner.getChildAt(0));

        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void templateInterstitialClosedTellsTheScriptAndEmptiesTheContainer() throws Exception {
        AppStart.launch();
        VIVOADSDK.showChaPing();

        assertEquals(1, VIVOADSDK.container.getChildCount());
        View template = VIVOADSDK.container.getChildAt(0);
        assertSame(VIVOADSDK.nativeExpressView, template);
        assertTrue(script().isEmpty());

        // The click runs the template's onAdClose, which must both emit the event and empty the
        // container.
        template.performClick();
        assertEquals(List.of(CHAPING_OVER), script());
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void videoInterstitialPlaysThroughAndCloseTellsTheScript() throws Exception {
        AppStart.launch();
        // isPlaying is static and an earlier test may have left it true, so it is cleared here for
        // the assertion below to mean anything.
        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing2();

        assertTrue(VIVOADSDK.isPlaying);
        // The stub's showVideoAd calls start, play and completion in turn. One log under the
        // onVideoCompletion tag shows the media listener was attached.
        assertEquals(1, ShadowLog.getLogsForTag("onVideoCompletion").size());
        assertEquals(List.of(CHAPING_OVER), script());
    }

    @Test
    public void imageInterstitialCloseTellsTheScript() throws Exception {
        AppStart.launch();
        VIVOADSDK.loadImgCPAd();

        assertEquals(List.of(CHAPING_OVER), script());
    }

    @Test
    public void verifiedRewardSendsPlayADSuccess() throws Exception {
        AppStart.launch();
        VIVOADSDK.ShowVideo();

        // The stub reward ad verifies and then closes; only playADSuccess is expected, so the
        // close must emit nothing.
        assertEquals(List.of(REWARD), script());
    }

    @Test
    public void closeIconTakesTheFloatIconAway() throws Exception {
        ViewGroup content = content(AppStart.launch());
        VIVOADSDK.CloseIcon();

        // Two children are left and the container is still at index 1, so the icon that was at
        // index 2 has been removed.
        assertEquals(2, content.getChildCount());
        assertSame(VIVOADSDK.container, content.getChildAt(1));
    }

    @Test
    public void failedBannerAddsNoView() throws Exception {
        // With an empty id, loadError returns an error, so the banner listener gets onAdFailed and
        // adds no view.
        VIVOADSDK.banner_posid = "";
        AppStart.launch();
        VIVOADSDK.ShowBanner();

        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void failedInterstitialsFallBackToTheImageInterstitial() throws Exception {
        AppStart.launch();
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.showChaPing();

        // The template fails, so the fallback image interstitial shows and closes at once. That
        // gives one js_chaping and leaves the container empty.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of(CHAPING_OVER), script());

        AppStart.launch();
        // Drops the first half's logs, so the next script() holds only what showChaPing2 sends.
        // yuansheng_cp_posid stays empty until @After runs.
        ShadowLog.clear();
        VIVOADSDK.showChaPing2();
        assertEquals(0, ShadowLog.getLogsForTag("onVideoStart").size());
        assertEquals(List.of(CHAPING_OVER), script());
    }

    @Test
    public void failedImageInterstitialStillTellsTheScript() throws Exception {
        VIVOADSDK.chaping_posid = "";
        AppStart.launch();
        VIVOADSDK.loadImgCPAd();

        // The failure path still emits js_chaping, exactly once.
        assertEquals(List.of(CHAPING_OVER), script());
    }

    @Test
    public void failedRewardVideoSendsNothing() throws Exception {
        VIVOADSDK.video_posid = "";
        AppStart.launch();
        VIVOADSDK.ShowVideo();

        assertTrue(script().isEmpty());
    }
}
