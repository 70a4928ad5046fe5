package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.RecommendFragment;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.BookParserUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Appends one page of recommended books to a RecommendFragment. pageSize is the number of books
 * asked for per request.
 */
public class RecommendBookResponseHandler extends JsonHttpResponseHandler{
	final RecommendFragment recommendFragment;
	private final int pageSize;

	public RecommendBookResponseHandler(RecommendFragment recommendFragment, int pageSize) {
		this.recommendFragment = recommendFragment;
		this.pageSize = pageSize;
	}

	@Override
	public void onFailure(Throwable e) {
		// With an empty list the built-in books are shown. Otherwise the books already loaded stay
		// and only a timeout toast appears.
		if (RecommendFragment.getBooks(recommendFragment).isEmpty()) {
			recommendFragment.loadDefaultBook();
		}else {
			Toast.makeText(RecommendFragment.getContext(recommendFragment), R.string.network_timeout_please_retry_later, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			int resultCode = response.getInt("rs");
			if (resultCode == 0) {
				String reason = response.getString("reason");
				System.out.println("reason=" + reason);
			}else if (resultCode == 1) {
				// "next" is stored before parsing, so it is set even if a book then fails to
				// parse.
				boolean hasMore = response.getBoolean("next");
				RecommendFragment.setHasMore(recommendFragment, hasMore);
				
				JSONArray bookList = response.getJSONArray("result");
				JSONObject bookJson;
				int size = bookList.length();
				for (int i = 0; i < size; i++) {
					bookJson = (JSONObject) bookList.get(i);
					// 解析book
					Book book = BookParserUtil.packageBook(bookJson);
					RecommendFragment.getBooks(recommendFragment).add(book);
				}
				// Any page that brought books advances the page number, so a short page is not asked
				// for again and listed twice; an empty page leaves it.
				if(size > 0){
					//获取到数据，才加1
					RecommendFragment.setPage(recommendFragment, RecommendFragment.getPage(recommendFragment)+1);
				}
				RecommendFragment.getAdapter(recommendFragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			// Books parsed before the failure stay in the list, so the adapter is told of them.
			RecommendFragment.getAdapter(recommendFragment).notifyDataSetChanged();
			Log.e(getClass().getName(), e.toString());
		}
	}
}
