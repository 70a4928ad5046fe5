/*
 * Collects feedback text and contact details and sends them to the feedback URL with HttpUtil.get,
 * showing a progress dialog while the request runs. The dialog is kept in a public field, where
 * the FeedbackResponseHandler, which is built on this activity, can reach it. A click on the left
 * header button finishes the screen.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;
import com.mivavo.novel.util.StackUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeedbackResponseHandler;

public class FeedbackActivity extends Activity {

	EditText contentInput = null;
	EditText contactInput = null;
	public ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feedback);
		contentInput = (EditText) findViewById(R.id.input);
		contactInput = (EditText) findViewById(R.id.contact);
		TextView titleTextView = (TextView) findViewById(R.id.top_text);
		String titleName = this.getResources().getString(
				R.string.feedback_title);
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
		case R.id.submit:
			// 点击"提交"：内容不为空时提交反馈
			String content = contentInput.getText().toString();
			// Empty content sends nothing and shows no message, while whitespace alone still
			// counts as content.
			if (!content.equals("")) {
				String contact = contactInput.getText().toString();
				// 显示等待对话框（用户体验更好）
				progressDialog = ProgressDialog.show(this, "", "正在提交 …", true,
						true);
				submitFeedback(content, contact);
			}
			break;
		case R.id.left_imgbtn://返回主页点击事件
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 提交信息到服务器
	 * 
	 * @param content
	 * @param contact
	 */
	private void submitFeedback(String content, String contact) {
		// The text is sent as the "content" parameter and the contact as "contact", and the
		// contact may be empty.
		Map<String, String> params = new HashMap<String, String>();
		params.put("content", content);
		params.put("contact", contact);
		RequestParams requestParams = new RequestParams(params);

		HttpUtil.get(this, null, false, HttpUrlEnum.FEEDBACK_URL.getValue(),
				requestParams, new FeedbackResponseHandler(this));
	}
}
