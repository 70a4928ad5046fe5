/*
 * Runs the recommend list's load-more step, then puts the footer back to its idle look.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.RecommendFragment;

class RecommendRefreshRunnable implements Runnable {
	final RecommendRefreshClickListener clickListener;

	RecommendRefreshRunnable(RecommendRefreshClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		RecommendFragment.triggerLoadMore(clickListener.recommendFragment);
		// The footer is restored as soon as triggerLoadMore returns.
		RecommendFragment.getLoadMoreButton(clickListener.recommendFragment).setVisibility(View.VISIBLE);
		RecommendFragment.getProgressBar(clickListener.recommendFragment).setVisibility(View.GONE);
	}
}
