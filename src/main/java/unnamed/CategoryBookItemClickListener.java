/*
 * Opens a book's detail screen when a row of the category book list is tapped. The tapped item is
 * read by position from the fragment's list view and cast to Book. BookParserUtil turns it into an
 * Intent, which the fragment starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.BookListUnderCategoryFragment;
import com.mivavo.novel.util.BookParserUtil;

public class CategoryBookItemClickListener implements
		AdapterView.OnItemClickListener{

	final BookListUnderCategoryFragment fragment;
	public CategoryBookItemClickListener(BookListUnderCategoryFragment fragment){
		this.fragment = fragment;
	}
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        final Intent intent = BookParserUtil.transferDataToInforActivity((Book)BookListUnderCategoryFragment.getBookListView(fragment).getItemAtPosition(position)
				, BookListUnderCategoryFragment.getContext(fragment));
		fragment.startActivity(intent);
    }
}
