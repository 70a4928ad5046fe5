/*
 * Process-wide registry of activities, kept in one instance that is created eagerly.
 */
package com.mivavo.novel.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下打开过的界面，退出应用时一并关闭。
 */
public class StackUtil {
	private static final StackUtil instance = new StackUtil();

	private final List<Activity> activities = new ArrayList<Activity>();

	private StackUtil() {
	}

	public static StackUtil getInstance() {
		return instance;
	}

	/** 界面每次 onStart 都会调用，已记下的不重复添加 */
	public void addActivity(Activity activity) {
		// contains compares with equals, which for an Activity is identity, so the same instance
		// is stored only once.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	/** 关闭记下的所有界面；不结束进程 */
	public void AppExit(Context context) {
		// The loop runs over a copy, so the list can change while activities finish without a
		// ConcurrentModificationException.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
