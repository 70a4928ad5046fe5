/*
 * When run, gathers device and app parameters into the "parameters" preferences, then reports the
 * outcome through the Handler. run calls initParameters and posts successWhat with a status
 * string, or failWhat if any Exception escapes. imei, imsi, os, ss and c are computed and stored
 * only when the stored value is missing, so the first successful run fixes them. net is read each
 * time and not stored, while v is rewritten on every run.
 */
package com.mivavo.novel.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.mivavo.novel.util.NetworkUtils;
import com.mivavo.novel.util.PreferencesUtils;

public class InitRunnable implements Runnable {
	
	private Context context;
	private Handler handler;
	private int successWhat;
	private int failWhat;
	
	public InitRunnable(Context context, Handler handler, int successWhat, int failWhat) {
		this.context = context;
		this.handler = handler;
		this.successWhat = successWhat;
		this.failWhat = failWhat;
	}

    @Override
    public void run() {
    	try {
    		initParameters();
			
			// Reached only if initParameters completed; the message goes to the Handler's thread,
			// where `what` distinguishes success from failure and obj carries the text.
			handler.obtainMessage(successWhat, "初始化成功").sendToTarget();
        } catch (Exception e) {
        	// Any Exception, for example a SecurityException from getDeviceId without permission,
        	// is reported instead of thrown; Errors still propagate.
        	handler.obtainMessage(failWhat, "初始化失败").sendToTarget();
        }
    }
    
    private void initParameters() {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei, imsi;
		int os;
		String ss;
		int net;
		int v;
		int c;
		
		imei = PreferencesUtils.getStringPreference(context, "parameters", "imei", "");
		// An empty stored value counts as missing and triggers a query of the device id, which is
		// then saved.
		if("".equals(imei)){
			imei = tm.getDeviceId();
			PreferencesUtils.setStringPreference(context, "parameters", "imei", imei);
		}
		
		imsi = PreferencesUtils.getStringPreference(context, "parameters", "imsi", "");
		if("".equals(imsi)){
			imsi = tm.getSubscriberId();
			PreferencesUtils.setStringPreference(context, "parameters", "imsi", imsi);
		}
		
		os = PreferencesUtils.getIntPreference(context, "parameters", "os", -1);
		// -1 marks an unset value; SDK_INT is always positive, so a stored level is never mistaken
		// for missing.
		if(os == -1){
			os = Build.VERSION.SDK_INT;
			PreferencesUtils.setIntPreference(context, "parameters", "os", os);
		}
		
		ss = PreferencesUtils.getStringPreference(context, "parameters", "ss", "");
		if("".equals(ss)){
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			int screenWidthPixels = metrics.widthPixels;
			int screenHeightPixels = metrics.heightPixels;
			// Width then height in pixels, e.g. "720x1280"; stored once, so the orientation at
			// first run decides the order.
			ss = screenWidthPixels + "x" + screenHeightPixels;
			PreferencesUtils.setStringPreference(context, "parameters", "ss", ss);
		}
		
		// Not cached, since the network state can change between runs.
		net = NetworkUtils.getNetworkState(context);
		
		// Read on every run, so an upgrade stores its new version; 1 if the package is not found.
		v = 1;
		try {
			PackageManager manager = context.getPackageManager();
		    PackageInfo info = manager.getPackageInfo("com.mivavo.novel", 
		    		PackageManager.GET_CONFIGURATIONS);
		    v = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(getClass().getName(), e.getMessage());
		}
		PreferencesUtils.setIntPreference(context, "parameters", "v", v);
		
		c = PreferencesUtils.getIntPreference(context, "parameters", "c", -1);
		if(c == -1){
			// 1000 is written only on first run; any stored value is left as is.
			c = 1000;
			PreferencesUtils.setIntPreference(context, "parameters", "c", c);
		}
		
		// The values are only logged here; p is always empty, and the locals are not returned.
		Log.d("initParameters", "imei: " + imei 
				+ "; imsi: " + imsi 
				+ "; os: " + os
				+ "; p: " + ""
				+ "; ss: " + ss 
				+ "; net: " + net 
				+ "; v: " + v 
				+ "; c: " + c 
				);
	}

}
