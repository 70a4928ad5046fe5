/*
 * Hands browser downloads to other apps through an ACTION_VIEW Intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.mivavo.novel.kbrowser.KbrowserActivity;

public class KbrowserDownloadListener implements DownloadListener{
	final KbrowserActivity activity;
	
	public KbrowserDownloadListener(KbrowserActivity kbrowserActivity) {
		this.activity = kbrowserActivity;
	}

	@Override
	public void onDownloadStart(final String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		System.out.println("onDownloadStart...");
		if (url != null && url.startsWith("http://") && !url.contains(".apk")) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
