package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.TopFragment;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.BookParserUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Appends one page of top-list books to a TopFragment. pageSize is the count asked for per
 * request.
 */
public class TopBookResponseHandler extends JsonHttpResponseHandler{
	final TopFragment topFragment;
	private final int pageSize;

	public TopBookResponseHandler(TopFragment topFragment, int pageSize) {
		this.topFragment = topFragment;
		this.pageSize = pageSize;
	}

	@Override
	public void onFailure(Throwable e) {
		// No built-in fallback here: every failure only shows a timeout toast.
		Toast.makeText(TopFragment.getActivityContext(topFragment), R.string.network_timeout_please_retry_later, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			int resultCode = response.getInt("rs");
			if (resultCode == 0) {
				String reason = response.getString("reason");
				System.out.println("reason=" + reason);
			}else if (resultCode == 1) {
				// Stored before the books are parsed, so it holds even if parsing a book throws.
				boolean hasMore = response.getBoolean("next");
				TopFragment.setHasMore(topFragment, hasMore);
				
				JSONArray bookList = response.getJSONArray("result");
				JSONObject bookJson;
				int size = bookList.length();
				for (int i = 0; i < size; i++) {
					bookJson = (JSONObject) bookList.get(i);
					// 解析book
					Book book = BookParserUtil.packageBook(bookJson);
					TopFragment.getBooks(topFragment).add(book);
				}
				// Page advances on any page that brought books, so a short page is not asked for
				// again and listed twice; an empty page keeps it.
				if(size > 0){
					//获取到数据，才加1
					TopFragment.setPage(topFragment, TopFragment.getPage(topFragment)+1);
				}
				TopFragment.getAdapter(topFragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			// Books parsed before the failure stay in the list, so the adapter is told of them.
			TopFragment.getAdapter(topFragment).notifyDataSetChanged();
			Log.e(getClass().getName(), e.toString());
		}
	}
}
