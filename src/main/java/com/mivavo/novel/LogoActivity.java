/*
 * Splash screen that gathers device and environment values and caches most of them in the
 * "parameters" preferences file. onCreate starts LogoInitRunnable on a new thread and posts
 * LogoToSourceRunnable to a Handler created on the calling thread, to run one second later.
 * startInit is a static entry point that forwards to the private initParameters. Each cached value
 * is read first and fetched again only while it still holds its unset marker, so later runs reuse
 * the stored imei, imsi, os, ss and ua.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.mivavo.novel.util.NetworkUtils;
import com.mivavo.novel.util.PreferencesUtils;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

import unnamed.LogoInitRunnable;
import unnamed.LogoToSourceRunnable;

public class LogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_logo);

        new Thread(new LogoInitRunnable(this)).start();

        // The delay is in milliseconds, so LogoToSourceRunnable runs 1000 ms after onCreate,
        // whether or not the thread started above has finished.
        new Handler().postDelayed(new LogoToSourceRunnable(this), 1000);
    }


    /**
     * Static and taking the activity explicitly, so code outside this class can reach the private
     * initParameters.
     */
    public static void startInit(LogoActivity activity) {
        activity.initParameters();
    }

    /**
     * 获取各种参数并存入SharedPreferences中，如果已经存在则后续不再获取
     * 
     * imei 国际移动设备识别码
     * imsi 国际移动用户识别码
     * ua user agent
     * os os版本号
     * p 空
     * ss 手机分辨率
     * net 网络类型
     */
    private void initParameters() {
        // 获取imei
        TelephonyManager tm = (TelephonyManager)this.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // An empty stored string counts as absent, so the id is read from TelephonyManager only in
        // that case and then written back.
        String imei = PreferencesUtils.getStringPreference(this.getApplication(), "parameters", "imei", "");
        if ("".equals(imei)) {
            imei = tm.getDeviceId();
            PreferencesUtils.setStringPreference(getApplication(), "parameters", "imei", imei);
        }
        // 获取imsi
        String imsi = PreferencesUtils.getStringPreference(this.getApplication(), "parameters", "imsi", "");
        if ("".equals(imsi)) {
            imsi = tm.getSubscriberId();
            PreferencesUtils.setStringPreference(getApplication(), "parameters", "imsi", imsi);
        }
        // 获取os
        int os = PreferencesUtils.getIntPreference(this.getApplication(), "parameters", "os", -1);
        // -1 serves as the unset marker here, since SDK_INT is a positive API level.
        if (os == -1) {
            os = Build.VERSION.SDK_INT;
            PreferencesUtils.setIntPreference(getApplication(), "parameters", "os", os);
        }
        // 获取手机分辨率
        String ss = PreferencesUtils.getStringPreference(this.getApplication(), "parameters", "ss", "");
        if ("".equals(ss)) {
            WindowManager wm = (WindowManager)getApplication().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // Stored as width "x" height in pixels; for example, 1080 and 1920 give "1080x1920".
            ss = screenWidth + "x" + screenHeight;
            PreferencesUtils.setStringPreference(getApplication(), "parameters", "ss", ss);
        }

        // 获取网络类型
        int net = NetworkUtils.getNetworkState(this.getApplication());
        ZLAndroidApplication.mNetWorkState = net;

        // 获取UA
        String ua = PreferencesUtils.getStringPreference(this, "parameters", "ua", "");
        if ("".equals(ua)) {
            // A WebView is created only to read its default user agent string; it is laid out at
            // zero size and never attached to a window.
            WebView webview = new WebView(this);
            webview.layout(0, 0, 0, 0);
            ua = webview.getSettings().getUserAgentString();
            PreferencesUtils.setStringPreference(this, "parameters", "ua", ua);
            Log.d("initUA", "come here");
        }
        Log.d("initUA", ua);



        Log.d("initParameters", "imei: " + imei + "; imsi: " + imsi + "; os: " + os + "; p: ; ss: " + ss + "; net: " + net);
    }
}
