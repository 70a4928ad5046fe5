package unnamed;

import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.BookListUnderCategoryFragment;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.BookParserUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryBookResponseHandler extends JsonHttpResponseHandler{

	private final int pageSize;
	final BookListUnderCategoryFragment fragment;

	public CategoryBookResponseHandler(BookListUnderCategoryFragment fragment, int pageSize){
		super();
		this.fragment = fragment;
		this.pageSize = pageSize;
	}

	@Override
	public void onFailure(Throwable e) {
		Toast.makeText(BookListUnderCategoryFragment.getContext(fragment),
				R.string.network_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			int rs = response.getInt("rs");
			if (rs == 0) {
				String reason = response.getString("reason");
				System.out.println("reason=" + reason);
			} else if (rs == 1) {
				// hasMore is set before parsing, so it holds even if a book then fails to parse.
				BookListUnderCategoryFragment.setHasMore(fragment,response.getBoolean("next"));//是否有更多的书籍
				JSONArray array = response.getJSONArray("result");
				int len = array.length();
				Book book;
				for (int i = 0; i < len; i++) {
					// Each book is tagged with the fragment's category name.
					book = BookParserUtil.packageBookUnderCategory((JSONObject)array.get(i),BookListUnderCategoryFragment.getCategoryName(fragment));
					BookListUnderCategoryFragment.getBooks(fragment).add(book);
				}
				// E.g. with pageSize 20: 20 books move page 3 to 4; 12 books keep page 3 while
				// those 12 stay in the list.
				if (len == pageSize) {
					BookListUnderCategoryFragment.setPage(fragment,BookListUnderCategoryFragment.getPage(fragment)+1);
				} // 如果服务器返回的数据量小于 每页的数据量，那么不自增，下次重复请求。
				BookListUnderCategoryFragment.getAdapter(fragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
