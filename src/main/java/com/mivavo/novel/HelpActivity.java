/*
 * Shows a static help screen with no window title and header text from a string resource. On each
 * start it hands itself to the shared StackUtil instance, and a left header button click finishes
 * it.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivavo.novel.util.StackUtil;

public class HelpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help);
		TextView titleTextView = (TextView) findViewById(R.id.top_text);
		String titleName = this.getResources().getString(R.string.help_text);
		titleTextView.setText(titleName);
	}

	@Override
	protected void onStart() {
		StackUtil.getInstance().addActivity(this);
		super.onStart();
	}

	//点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_imgbtn://返回主页点击事件
			this.finish();
			break;
		default:
			break;
		}
	}
}
