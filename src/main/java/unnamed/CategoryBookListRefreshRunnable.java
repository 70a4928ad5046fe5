/*
 * Runs the posted load-more step for the category book list. It triggers loading of the next page,
 * then brings back the load-more button and hides the progress bar that the click listener showed.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.BookListUnderCategoryFragment;

class CategoryBookListRefreshRunnable implements Runnable {
	final CategoryBookListLoadingClickListener clickListener;
	CategoryBookListRefreshRunnable(CategoryBookListLoadingClickListener clickListener){
		this.clickListener = clickListener;
	}
	@Override
	public void run() {
		BookListUnderCategoryFragment.triggerLoadMore(clickListener.fragment);
		BookListUnderCategoryFragment.getLoadMoreButton(clickListener.fragment).setVisibility(View.VISIBLE);
		BookListUnderCategoryFragment.getProgressBar(clickListener.fragment).setVisibility(View.GONE);
	}

}
