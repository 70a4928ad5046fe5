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
				// A page that brought books, full or not, is not asked for again, so none is listed
				// twice; an empty page is asked for again.
				if (len > 0) {
					BookListUnderCategoryFragment.setPage(fragment,BookListUnderCategoryFragment.getPage(fragment)+1);
				} // 服务器返回了数据就自增，返回空页则下次重复请求。
				BookListUnderCategoryFragment.getAdapter(fragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			// Books parsed before the failure stay in the list, so the adapter is told of them.
			BookListUnderCategoryFragment.getAdapter(fragment).notifyDataSetChanged();
			System.out.println(e.getMessage());
		}
	}

}
