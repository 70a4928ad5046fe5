/*
 * Shows a static about screen with no window title and sets its header text from a string
 * resource. On every start it hands itself to the shared StackUtil instance, and a click on the
 * left header button finishes it.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivavo.novel.util.StackUtil;

public class AboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android throws once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		TextView titleTextView = (TextView) findViewById(R.id.top_text);
		String titleName = this.getResources().getString(R.string.about_text);
		titleTextView.setText(titleName);
	}

    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        super.onStart();
    }

    //AboutActivity 点击事件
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
