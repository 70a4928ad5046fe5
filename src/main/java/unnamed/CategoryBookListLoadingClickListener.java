/*
 * Handles a tap on the category list's load-more button. It swaps the button for the progress bar,
 * then posts a CategoryBookListRefreshRunnable to the fragment's handler to load the next page.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.BookListUnderCategoryFragment;

public class CategoryBookListLoadingClickListener implements View.OnClickListener {
	final BookListUnderCategoryFragment fragment;
	public CategoryBookListLoadingClickListener(BookListUnderCategoryFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		BookListUnderCategoryFragment.getProgressBar(fragment).setVisibility(View.VISIBLE);
		BookListUnderCategoryFragment.getLoadMoreButton(fragment).setVisibility(View.GONE);
		BookListUnderCategoryFragment.getHandler(fragment).post(new CategoryBookListRefreshRunnable(this));
	}
}
