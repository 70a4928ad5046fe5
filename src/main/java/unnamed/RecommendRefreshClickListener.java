/*
 * Shows the progress bar, hides the load-more button, and posts a RecommendRefreshRunnable to the
 * fragment's Handler.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.RecommendFragment;

public class RecommendRefreshClickListener implements View.OnClickListener {
	final RecommendFragment recommendFragment;

	public RecommendRefreshClickListener(RecommendFragment recommendFragment) {
		this.recommendFragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		RecommendFragment.getProgressBar(recommendFragment).setVisibility(View.VISIBLE);
		RecommendFragment.getLoadMoreButton(recommendFragment).setVisibility(View.GONE);
		// Posting lets the button swap take effect before the load runs later on the handler's
		// thread.
		RecommendFragment.getHandler(recommendFragment).post(new RecommendRefreshRunnable(this));
	}
}
