/*
 * Posted by ChapterListLoadingClickListener; when it runs, it asks the owning activity to load its
 * next chapter page.
 */
package unnamed;

import com.mivavo.novel.ChapterListActivity;

class ChapterListRefreshRunnable implements Runnable {

	final ChapterListLoadingClickListener clickListener ;
	ChapterListRefreshRunnable(ChapterListLoadingClickListener clickListener){
		this.clickListener = clickListener;
	}
	@Override
	public void run() {
		ChapterListActivity.runLoadNextPage(clickListener.activity);

	}

}
