/*
 * Opens the book list of a category when a row of the category list is tapped. The position
 * indexes the fragment's category list directly. The category's id and name go to
 * BookListUnderCategoryActivity as the "categoryId" and "categoryName" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.BookListUnderCategoryActivity;
import com.mivavo.novel.adapter.bean.Category;
import com.mivavo.novel.flagment.CategoryListFragment;

public class CategoryItemClickListener implements
		AdapterView.OnItemClickListener{

	final CategoryListFragment fragment;
	public CategoryItemClickListener(CategoryListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Category category = CategoryListFragment.getCategories(fragment).get(position);
		Intent intent = new Intent(CategoryListFragment.getContext(fragment),BookListUnderCategoryActivity.class);
		intent.putExtra("categoryId",category.getId());
		intent.putExtra("categoryName",category.getName());
		fragment.startActivity(intent);
	}
}
