/*
 * Checks for a newer app version for SettingsActivity. Both callbacks first dismiss the activity's
 * progress dialog if it is showing, and a network failure then toasts network_error. When "rs" is
 * 1, the "result" object is read into a Version carrying the constructor's appId. A server
 * versionCode above ZLibrary's current one goes to UpdateManager.checkUpdateInfo; otherwise a
 * toast says no upgrade is needed.
 */
package unnamed;

import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.SettingsActivity;
import com.mivavo.novel.bean.Version;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.UpdateManager;

import org.geometerplus.zlibrary.core.library.ZLibrary;
import org.json.JSONObject;

public class VersionCheckResponseHandler extends JsonHttpResponseHandler {


	private final int appId;
	final SettingsActivity activity;

	public VersionCheckResponseHandler(SettingsActivity activity,
			int appId) {
		this.activity = activity;
		this.appId = appId;
	}

	@Override
	public void onFailure(Throwable e) {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		Toast.makeText(activity, R.string.network_error,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(JSONObject response) {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		try {
			int rs = response.getInt("rs");
			if (rs == 0) {
				String reason = response.getString("reason");
				System.out.println("reason=" + reason);
			} else if (rs == 1) {
				JSONObject object = response.getJSONObject("result");
				if (object != null) {
					// Every field is required. A missing or mistyped one throws, which skips both
					// the update and the toast and only prints its message.
					long versionId = object.getLong("versionId");
					String appName = object.getString("appName");
					int versionCode = object.getInt("versionCode");
					String versionName = object
							.getString("versionName");
					String downloadName = object
							.getString("downloadName");
					String downloadPath = object.getString("downloadPath");
					String comment = object.getString("comment");
					int status = object.getInt("status");
					long createTime = object.getLong("createTime");
					long updateTime = object.getLong("updateTime");
					Version version = new Version(versionId, appId,
							appName, versionCode, versionName,
							downloadName, downloadPath, comment,
							status, createTime, updateTime);
					// For example, a current code of 5 and a server code of 6 start the update
					// flow, while equal codes, 6 and 6, show the up-to-date toast.
					if (ZLibrary.Instance().getVersionCode() < version.getVersionCode()) {
						UpdateManager manager = new UpdateManager(
								activity, version);
						manager.checkUpdateInfo();
					}else{
						Toast.makeText(activity,"已是最新版本了,无需升级",Toast.LENGTH_SHORT).show();
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
