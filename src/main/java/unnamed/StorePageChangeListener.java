/*
 * Keeps StoreActivity's tab underlines in step with its pager. On each page selection, it sets the
 * visibility of the recommend, category and top underline views found in the activity.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivavo.novel.R;
import com.mivavo.novel.StoreActivity;

public class StorePageChangeListener extends ViewPager.SimpleOnPageChangeListener{

	final StoreActivity activity ;
	public StorePageChangeListener(StoreActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageSelected(int position) {
		// Exactly one of the three underline views is visible per page; e.g. page 1 shows only
		// store_category_underline. Positions above 2 leave them as they were.
		switch (position) {
			// Hidden underlines use INVISIBLE rather than GONE, so they keep their space and the
			// tab layout does not shift.
			case 0:
				activity.findViewById(R.id.store_recommend_underline).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.store_category_underline).setVisibility(View.INVISIBLE);
				activity.findViewById(R.id.store_top_underline).setVisibility(View.INVISIBLE);
				break;
			case 1:

				activity.findViewById(R.id.store_recommend_underline).setVisibility(View.INVISIBLE);
				activity.findViewById(R.id.store_category_underline).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.store_top_underline).setVisibility(View.INVISIBLE);
				break;
			case 2:
				activity.findViewById(R.id.store_recommend_underline).setVisibility(View.INVISIBLE);
				activity.findViewById(R.id.store_category_underline).setVisibility(View.INVISIBLE);
				activity.findViewById(R.id.store_top_underline).setVisibility(View.VISIBLE);
				break;
		}
	}
}
