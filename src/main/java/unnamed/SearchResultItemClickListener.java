/*
 * Opens the detail screen for a tapped search result. The Book at that position of the activity's
 * list view is turned into an Intent by BookParserUtil and started from
 * SearchQueryResultsActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.SearchQueryResultsActivity;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.util.BookParserUtil;

public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

	final SearchQueryResultsActivity activity ;

	public SearchResultItemClickListener(SearchQueryResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		final Intent intent = BookParserUtil.transferDataToInforActivity((Book) SearchQueryResultsActivity.getListView(activity)
				.getItemAtPosition(position),activity);
		activity.startActivity(intent);
	}

}
