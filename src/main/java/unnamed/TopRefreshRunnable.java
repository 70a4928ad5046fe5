/*
 * Calls the top list's refreshFooter, then shows the load-more button again and hides the progress
 * indicator.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.flagment.TopFragment;

class TopRefreshRunnable implements Runnable{
	final TopRefreshClickListener clickListener;
	TopRefreshRunnable(TopRefreshClickListener clickListener){
		this.clickListener = clickListener;
	}
	@Override
	public void run() {
		TopFragment.refreshFooter(clickListener.topFragment);
		// The button is restored as soon as refreshFooter returns.
		TopFragment.getLoadMoreButton(clickListener.topFragment).setVisibility(View.VISIBLE);
		TopFragment.getLoadProgress(clickListener.topFragment).setVisibility(View.GONE);
	}
}
