/*
 * Shows a version-update dialog built from a Version's name and comment, with this object as the
 * listener for both buttons.
 */
package com.mivavo.novel.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivavo.novel.bean.Version;

/**
 * 提示用户有新版本：确定则用浏览器打开下载地址，取消则关闭对话框。
 */
public class UpdateManager implements DialogInterface.OnClickListener {

	private Context context;
	private Version version;

	public UpdateManager(Context context, Version version) {
		this.context = context;
		this.version = version;
	}

	/**
	 * Needs a Context that can show a dialog, such as an Activity. It returns once the dialog is
	 * shown, without waiting for the user's choice.
	 */
	public void checkUpdateInfo() {
		new AlertDialog.Builder(context)
				.setTitle("软件版本更新")
				.setMessage("发现新版本 " + version.getVersionName() + "\n"
						+ version.getComment())
				.setPositiveButton("立即下载", this)
				.setNegativeButton("以后再说", this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The dialog is dismissed for either button. Only the positive one opens the download
		// path, through whatever app handles ACTION_VIEW for that URI.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(version.getDownloadPath())));
		}
	}
}
