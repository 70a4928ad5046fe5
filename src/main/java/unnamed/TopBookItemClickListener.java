/*
 * Opens the detail screen for the tapped top-list book, using BookParserUtil to build the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.TopFragment;
import com.mivavo.novel.util.BookParserUtil;

public class TopBookItemClickListener implements AdapterView.OnItemClickListener {
	final TopFragment topFragment;
	
	public TopBookItemClickListener(TopFragment topFragment) {
		this.topFragment = topFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the item through the book ListView, so the position is resolved by the view's own
		// adapter.
		Book book = (Book) TopFragment.getBookList(topFragment).getItemAtPosition(position);
		//确定后续的动作,跳转到相应的类里
        Intent intent = BookParserUtil.transferDataToInforActivity(book, TopFragment.getActivityContext(topFragment));
        topFragment.startActivity(intent);
	}
}
