/*
 * Fills SearchQueryResultsActivity with books from a search JSON response. When "rs" is 1, each
 * entry of "result" is packed into a Book and appended to the activity's list, and then the
 * adapter is refreshed once. When "rs" is 0, the server's reason is shown as a toast, and a
 * network failure toasts network_error.
 */
package unnamed;

import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.SearchQueryResultsActivity;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.BookParserUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultResponseHandler extends JsonHttpResponseHandler {

	final SearchQueryResultsActivity activity ;
	public SearchResultResponseHandler(SearchQueryResultsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable e) {
		Toast.makeText(activity,
				R.string.network_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			Book book;
			int rs = response.getInt("rs");
			if (rs == 0) {
				String reason = response.getString("reason");
				Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
			}else if(rs == 1){
				JSONArray array = response.getJSONArray("result");
				int len = array.length();
				// If an entry fails to parse, the earlier entries stay in the list, but the
				// adapter is not notified of them.
				for(int i = 0; i < len ; i++){
					book = BookParserUtil.packageBook((JSONObject)array.get(i));
					SearchQueryResultsActivity.getBooks(activity).add(book);
				}
				SearchQueryResultsActivity.getAdapter(activity).notifyDataSetChanged();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
