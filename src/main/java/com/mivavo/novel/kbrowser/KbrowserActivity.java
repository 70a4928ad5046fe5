/*
 * Loads the page named by the "url" intent extra into the activity's WebView.
 */
package com.mivavo.novel.kbrowser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivavo.novel.R;

import unnamed.KbrowserDownloadListener;

/**
 * In-app browser on the "url" extra. Links open in the same WebView; downloads go to
 * KbrowserDownloadListener.
 */
public class KbrowserActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kbrowser);
		WebView webView = (WebView) findViewById(R.id.webView);
		// Without a WebViewClient, a WebView hands link clicks to an outside browser; the default
		// client keeps them in this view.
		webView.setWebViewClient(new WebViewClient());
		webView.setDownloadListener(new KbrowserDownloadListener(this));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
