package unnamed;

import android.util.Log;

import com.mivavo.novel.adapter.bean.Category;
import com.mivavo.novel.flagment.CategoryListFragment;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.CategoryParserUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the category list of a CategoryListFragment from a server JSON reply, and falls back to
 * built-in categories when the request fails or its reply does not parse.
 */
public class CategoryListResponseHandler extends JsonHttpResponseHandler{
	
final CategoryListFragment categoryFragment;
	
	public CategoryListResponseHandler(CategoryListFragment categoryFragment) {
		this.categoryFragment = categoryFragment;
	}

	@Override
	public void onFailure(Throwable e) {
		System.out.println("网络不可用，加载内置数据。。。");
		// Built-in data is loaded only while nothing has been loaded, so a failed later request
		// keeps the categories already shown.
		if(CategoryListFragment.getCategories(categoryFragment).isEmpty()){
			categoryFragment.loadDefaultCategory();
		}
	}
	@Override
	public void onSuccess(JSONObject response) {
		try {
			int resultCode = response.getInt("rs");
			// "rs" 0 carries a reason that is only printed. Result codes other than 0 and 1 are
			// ignored.
			if (resultCode == 0) {
				String reason = response.getString("reason");
				System.out.println("reason="+reason);
			}
			else if(resultCode == 1){
				JSONArray categoryList = response.getJSONArray("result");
				JSONObject categoryJson;
				int size = categoryList.length();
				for (int i = 0; i < size; i++) {
					categoryJson = (JSONObject) categoryList.get(i);
					//解析category
					Category category = CategoryParserUtil.parseCategory(categoryJson);
					// Parsed categories are appended to the existing list, not put in place of it.
					CategoryListFragment.getCategories(categoryFragment).add(category);
				}
				CategoryListFragment.getAdapter(categoryFragment).notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.e(getClass().getName(), e.toString());
			// Categories parsed so far stay shown; with none, the built-in ones are loaded as on a
			// failed request.
			CategoryListFragment.getAdapter(categoryFragment).notifyDataSetChanged();
			onFailure(e);
		}
	}
}
