/*
 * Wraps the vivo ad SDK for a Cocos2dx activity behind static methods that show and hide banner,
 * interstitial, native express, reward video and floating icon ads. The constructor must run
 * first: it stores the activity, adds the two overlay layers that ads are drawn into, and builds
 * the AdParams every later load uses, then starts the float icon load. Each show method builds a
 * fresh SDK ad object and loads it, and the ad is displayed from the listener's onAdReady
 * callback. Interstitial and native express paths fall back to the image interstitial on failure
 * and report back through Jsni.js_chaping on close.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All state is static, so creating a second instance rebinds every method to the new activity and
 * adds another pair of overlay layers to it.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";
    public static String appID = "YOUR_VIVO_APP_ID";
    public static String gameName = "黑洞漩涡吞噬";
    /**
     * Set only by the constructor; every ad object and layer is created against it, so no static
     * method works before an instance exists.
     */
    private static Cocos2dxActivity activity;
    public static String yuansheng_posid = "YOUR_FLOAT_ICON_POS_ID";
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POS_ID";
    public static String kaiping_posid = "YOUR_SPLASH_POS_ID";
    public static String video_posid = "YOUR_REWARD_VIDEO_POS_ID";
    public static String chaping_posid = "YOUR_INTERSTITIAL_POS_ID";
    public static String banner_posid = "YOUR_BANNER_POS_ID";
    public static String lianmengID = "YOUR_UNION_ID";

    private static FrameLayout viewContainer;

    /**
     * Last view delivered by the native express listener; showMobanAd adds it to container and
     * onAdClose destroys it.
     */
    public static VivoNativeExpressView nativeExpressView;
    /**
     * Full-screen layer, bottom-centred with a 500 px top margin, that hosts native express views.
     */
    public static FrameLayout container;
    //插屏
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    /**
     * Despite the name, built from yuansheng_cp_posid and used by the video interstitial load.
     */
    public static AdParams videoAdParams;
    /**
     * Built from chaping_posid and used by loadImgCPAd, the fallback for both the video
     * interstitial and the native express ad.
     */
    public static AdParams imageAdParams;

    //banner
    public static UnifiedVivoBannerAd vivoBannerAd;
    public static AdParams _BanneradParams;
    /**
     * Held after onAdReady so showBanner_new can re-add it; CloseBanner clears the layer but
     * leaves this reference set.
     */
    public static View bannerView;
    /**
     * Wrap-content layer pinned to the bottom centre; banner views are swapped in and out of it.
     */
    public static FrameLayout view_root_banner;

    /**
     * Cleared on failure and on close, so the onAdReady null check skips showing after either has
     * fired.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static AdParams buildervideo;

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    public static boolean IS_BAIBAO = false;
    /**
     * Written only by mediaListener: true on onVideoPlay, false on onVideoPause.
     */
    public static boolean isPlaying = false;

    /**
     * initParams already calls initChaping, so the interstitial params are built twice here; the
     * second build replaces the first with equal settings.
     */
    public VIVOADSDK(Cocos2dxActivity app){
        activity = app;
        initParams();
        initChaping();
    }
    //---------------------banner--------------------------------------------------------------------------------
    public static void initBanner_new() {
        // Banner params need building only once; every later banner load reuses _BanneradParams.
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        // The SDK refreshes the loaded banner every 30 seconds without another call from this
        // class.
        builder.setRefreshIntervalSeconds(30);
        _BanneradParams = builder.build();
    }

    public static void loadBnnaer_new() {
        // Destroys any previous banner before loading a new one, so repeated ShowBanner calls keep
        // at most one live banner object.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdReady(View view) {
                // The view arrives asynchronously after loadAd, so display happens here rather
                // than in the caller.
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Clears the layer first, so a reload replaces the old banner view instead of stacking a
     * second one.
     */
    public static void showBanner_new(){
        view_root_banner.removeAllViews();
        if (bannerView!=null){
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Showing always means a fresh load; display then follows from onAdReady.
     */
    public static void ShowBanner(){
        loadBnnaer_new();
    }

    /**
     * Requires initParams to have run, since view_root_banner is dereferenced without a check.
     */
    public static void CloseBanner(){
        if (vivoBannerAd!=null){
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }
    //-----------------参数初始化---------------------------------------------------------------------------------------------------
    public static void initParams(){

        // Banner layer: wrap-content so it takes only the banner's size; its gravity is set below
        // after it is attached.
        FrameLayout.LayoutParams b_layerParameters = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,b_layerParameters);

        // Bottom-centred full-size layer pushed down by a 500 px top margin, so native express
        // views start below that offset.
        FrameLayout.LayoutParams layerParameters = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        layerParameters.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        layerParameters.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container,layerParameters);

        // Returns the same params object passed to addContentView above, so the cast to
        // FrameLayout.LayoutParams holds.
        FrameLayout.LayoutParams layerParameters2 = (FrameLayout.LayoutParams)view_root_banner.getLayoutParams();
        // 距离底部导航栏距离
        layerParameters2.bottomMargin = 0;
        // 底部居中
        layerParameters2.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        view_root_banner.setLayoutParams(layerParameters2);

        //banner
        initBanner_new();

        // Builds videoAdParams and imageAdParams, both needed before either interstitial loader
        // can run.
        initChaping();

        // Also starts the float icon load, since initvideo_new ends by calling showIcon.
        initvideo_new();
    }

    /**
     * Both interstitial param sets share the same BackUrlInfo; only the position id differs.
     */
    public static void initChaping(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        videoAdParams = builder.build();

        AdParams.Builder builder2 = new AdParams.Builder(chaping_posid);
        builder2.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        imageAdParams = builder2.build();
    }

    //加载插屏-图片
    public static void loadImgCPAd(){

        // Reuses the vivoInterstitialAd field, replacing any video interstitial that failed before
        // calling here.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // Shows as soon as loaded; callers never call showImgAd directly.
                showImgAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG,"图片插屏:显示失败"+vivoAdError);
                // Reports to the game on failure as well as on close, so a caller waiting on
                // Jsni.js_chaping is notified either way.
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdShow() {

            }

        });

        vivoInterstitialAd.loadAd();
        // The media listener is attached after loadAd here, unlike the video loader, which
        // attaches it first.
        vivoInterstitialAd.setMediaListener(mediaListener);
    }
           //加载视频插屏
    public static void loadVieoCPAd(){

        // Entry point of the interstitial chain: video interstitial first, then loadImgCPAd if
        // this fails.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // No Jsni call on this failure path; the game hears back only through the image
                // interstitial's fail or close callbacks.
                loadImgCPAd();
                Log.i(TAG,"视频插屏:显示失败"+vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdShow() {

            }
        });
        vivoInterstitialAd.setMediaListener(mediaListener);
        // Video interstitials load with loadVideoAd and are shown with showVideoAd(activity), not
        // showAd.
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * Shared by both interstitial loaders; besides logging, only the pause and play callbacks
     * change state, by updating isPlaying.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG,"onVideoCached");
        }
    };

    //显示图片插屏
    public  static  void showImgAd(){
        // Guards against showing before any interstitial has been created.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    //显示视频插屏
    public static void showVideoAd(){
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    //加载视频插屏
    public static void showChaPing2(){
        // Loads the video interstitial; display, fallback and the Jsni call all follow from its
        // callbacks.
        loadVieoCPAd();
    }
    //加载模板插屏
    public static void showChaPing(){
        // Builds and loads a native express ad; failure falls back to the image interstitial.
        initmoban_new();
    }

    //-------------------------------------激励视频------------------------------------------------------------------
    //-------------------------------初始化-----------------------------------------------
    public static void initvideo_new() {
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG,"激励视频:0");
        buildervideo = builder.build();
        // Float icon loading is tied to reward video setup, so it starts during initParams.
        showIcon();
    }
    //------------------加载并播放激励视频--------------------------------------------------
    public static void ShowVideo(){
        Log.i(TAG,"激励视频:1");
        // A new reward ad object is built on every call; a previous one still loading is replaced
        // in mVivoVideoAd.
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, buildervideo, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"激励视频:2");
                // Guards against the field having been cleared by a failure or close callback
                // before showing.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                mVivoVideoAd = null;
                Log.i(TAG,"激励视频:显示失败"+vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Log.i(TAG,"激励视频:关闭");
                mVivoVideoAd = null;
            }

            @Override
            public void onRewardVerify() {
                // The game is told of success only on reward verification, not on close or video
                // completion.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onAdShow() {

            }
        });
        Log.i(TAG,"激励视频:3");
        // Attached before loadAd so playback callbacks from this ad reach mediaListener2, which
        // only logs.
        mVivoVideoAd.setMediaListener(mediaListener2);
        mVivoVideoAd.loadAd();
    }

    public static MediaListener mediaListener2 = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    //-----------------------------------------原生图标------------------------------------------------------------------
    //-------------------加载回调接口-------------------------------------------------------------
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // The icon is shown as soon as it loads, with 200 and 200 passed as the SDK's showAd
            // arguments.
            unifiedVivoFloaticonAd.showAd(activity, 200, 200);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

    /**
     * Each call creates and loads a new float icon ad, replacing the reference CloseIcon destroys.
     */
    public static void showIcon(){
        AdParams adParams = new AdParams.Builder(yuansheng_posid)
                .build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }


    /**
     * Depends on showIcon having run, since unifiedVivoFloaticonAd is dereferenced without a
     * check.
     */
    public static void CloseIcon(){
        unifiedVivoFloaticonAd.destroy();
    }

    //-----------------------------------------------------模板广告-----------------------------
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    //----------------------------------模板广告初始化--------------------------
    public static void initmoban_new(){
        // Uses the same position id as the video interstitial, yuansheng_cp_posid.
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
       // Passes 1 to setVideoPolicy unchanged.
       builder.setVideoPolicy(1);

        AdParams adParams = builder.build();
        // expressAdListener is shared, so each load delivers its view through the same static
        // callbacks.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressAdListener);
        nativeExpressAd.loadAd();
    }
    //----------------------------------模板广告加载回调--------------------------------
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener()  {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdReady................");
            // Stored in the static field so showMobanAd and onAdClose act on the latest view.
            nativeExpressView = expressView;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            // Same fallback as the video interstitial: the image interstitial then reports to the
            // game through Jsni.js_chaping.
            loadImgCPAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClose................");
            // Notifies the game before the view is torn down.
            Jsni.js_chaping();
            // Removes the view from container first, then destroys the SDK view below.
            container.removeAllViews();
            if (nativeExpressView != null){
                nativeExpressView.destroy();
            }
        }
    };
    //----------------------------显示模板广告
    public static void showMobanAd(){
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            // Attaches mediaListener3, which only logs, before the view enters the layout.
            nativeExpressView.setMediaListener(mediaListener3);
            // Clears container so only the newest native express view is shown.
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * Playback listener for native express views; its callbacks only log and change no state.
     */
    public static MediaListener mediaListener3 = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode()+" "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
        }
    };
}
