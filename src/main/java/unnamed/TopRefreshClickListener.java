/*
 * Shows the top list's progress indicator, hides its load-more button, and posts a
 * TopRefreshRunnable to the fragment's Handler.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.TopFragment;

public class TopRefreshClickListener implements View.OnClickListener {
	final TopFragment topFragment;
	
	public TopRefreshClickListener(TopFragment topFragment) {
		this.topFragment = topFragment;
	}

	@Override
	public void onClick(View v) {
		TopFragment.getLoadProgress(topFragment).setVisibility(View.VISIBLE);
		TopFragment.getLoadMoreButton(topFragment).setVisibility(View.GONE);
		// Posting lets the footer swap take effect before refreshFooter runs.
		TopFragment.getHandler(topFragment).post(new TopRefreshRunnable(this));
	}
}
