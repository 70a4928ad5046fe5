/*
 * Reacts to the result of sending feedback from FeedbackActivity. Both callbacks first dismiss the
 * activity's progress dialog if it is showing. A network failure toasts network_error; a reply
 * with "rs" 1 toasts succeed_back, while "rs" 0 only prints the server's reason.
 */
package unnamed;

import android.widget.Toast;

import com.mivavo.novel.FeedbackActivity;
import com.mivavo.novel.R;
import com.mivavo.novel.http.JsonHttpResponseHandler;

import org.json.JSONObject;

public class FeedbackResponseHandler extends JsonHttpResponseHandler {

	final FeedbackActivity activity ;
	public FeedbackResponseHandler(FeedbackActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(Throwable e) {
			if(activity.progressDialog != null && activity.progressDialog.isShowing()){
				activity.progressDialog.dismiss();
			}
			Toast.makeText(activity,
					R.string.network_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(JSONObject response) {
			if(activity.progressDialog != null && activity.progressDialog.isShowing()){
				activity.progressDialog.dismiss();
			}
			// Any other rs value shows nothing. A missing field is caught, and only its message is
			// printed.
			try {
				int rs = response.getInt("rs");
				if (rs == 0) {
					String reason = response.getString("reason");
					System.out.println("reason=" + reason);
				} else if (rs == 1) {
					Toast.makeText(activity, R.string.succeed_back,
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
	}

}
