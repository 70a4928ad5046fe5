/*
 * Page-change listener for SourceActivity's pager. On selection, every position falls to the
 * default case and returns, so nothing changes.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.mivavo.novel.SourceActivity;

public class SourcePageChangeListener extends ViewPager.SimpleOnPageChangeListener{

	final SourceActivity activity ;
	public SourcePageChangeListener(SourceActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageSelected(int position) {
		switch (position) {
			default:
				return;
		}
	}
}
