/*
 * Handles a tap on the chapter list's load-more button. It shows the loading progress, hides the
 * button, and posts a ChapterListRefreshRunnable to the activity's handler to load the next page.
 */
package unnamed;

import android.view.View;

import com.mivavo.novel.ChapterListActivity;

public class ChapterListLoadingClickListener implements View.OnClickListener {

	final ChapterListActivity activity;
	public ChapterListLoadingClickListener(ChapterListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChapterListActivity.getLoadingProgress(activity).setVisibility(View.VISIBLE);
		ChapterListActivity.getLoadMoreButton(activity).setVisibility(View.GONE);
		ChapterListActivity.getHandler(activity).post(new ChapterListRefreshRunnable(this));
	}

}
