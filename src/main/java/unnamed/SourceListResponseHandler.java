/*
 * Fills a SourceListFragment's sources from a JSON reply whose "rs" is 0 (a reason is logged) or 1
 * (entries are in "result"). If the request fails while the list is still empty, the fragment's
 * built-in JSON is run through the same handleResult path.
 */
package unnamed;

import android.util.Log;

import com.mivavo.novel.adapter.bean.Source;
import com.mivavo.novel.flagment.SourceListFragment;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.SourceParserUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SourceListResponseHandler extends JsonHttpResponseHandler{
	
	final SourceListFragment sourceListFragment;
	
	public SourceListResponseHandler(SourceListFragment sourceListFragment) {
		this.sourceListFragment =sourceListFragment;
	}

	@Override
	public void onFailure(Throwable e) {
		System.out.println("网络不可用，加载内置数据。。。");
		// A list that already has entries is left untouched on failure, so the built-in data is
		// never appended twice.
		if (SourceListFragment.getSources(sourceListFragment).isEmpty()) {
			try {
				JSONObject response = new JSONObject(SourceListFragment.fetchSourceJson(sourceListFragment));
				handleResult(response);
			} catch (JSONException e1) {
				Log.e(getClass().getName(), e1.getMessage());
			}
		}
	}

	public void handleResult(JSONObject response) {
		try {
			int resultCode = response.getInt("rs");
			if (resultCode == 0) {
				String reason = response.getString("reason");
				System.out.println("reason="+reason);
			} else if (resultCode == 1) {
				JSONArray sourceList = response.getJSONArray("result");
				JSONObject sourceJson;
				int size = sourceList.length();
				for (int i = 0; i < size; i++) {
					sourceJson = (JSONObject) sourceList.get(i);
					// 解析source
					Source source = SourceParserUtil.ParseSource(sourceJson);
					// Sources of type 2 are skipped and never added to the list.
					if (source.getType() == 2) {
						continue;
					}
					SourceListFragment.getSources(sourceListFragment).add(source);
				}
				// The adapter is told only after the whole array is parsed; an exception partway
				// through leaves earlier sources in the list and only logs.
				SourceListFragment.getAdapter(sourceListFragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.e(getClass().getName(), e.getMessage());
		}
	}
	
	@Override
	public void onSuccess(JSONObject response) {
		handleResult(response);
	}
}
