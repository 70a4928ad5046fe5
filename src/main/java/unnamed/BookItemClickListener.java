/*
 * Opens the detail screen for the tapped recommended book, using BookParserUtil to build the
 * Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.flagment.RecommendFragment;
import com.mivavo.novel.util.BookParserUtil;

public class BookItemClickListener implements AdapterView.OnItemClickListener {
	final RecommendFragment recommendFragment;
	
	public BookItemClickListener(RecommendFragment recommendFragment) {
		this.recommendFragment = recommendFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Reads the item through the ListView, so the position is resolved by the view's own
		// adapter rather than by indexing the books list directly.
		Book book = (Book) RecommendFragment.getListView(recommendFragment).getItemAtPosition(position);
		//确定后续的动作,跳转到相应的类里
        Intent intent = BookParserUtil.transferDataToInforActivity(book, RecommendFragment.getContext(recommendFragment));
        recommendFragment.startActivity(intent);
	}
}
