/*
 * Switches screens from SourceActivity's tab bar. When a tab becomes checked, its id picks the
 * target, and SourceActivity finishes. Recommend opens LibraryActivity, category opens
 * BookmarkActivity, settings opens SettingsActivity, and the top tab does nothing.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivavo.novel.BookmarkActivity;
import com.mivavo.novel.R;
import com.mivavo.novel.SettingsActivity;
import com.mivavo.novel.SourceActivity;

import org.geometerplus.android.fbreader.library.LibraryActivity;

public class SourceTabCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	final SourceActivity activity;

	public SourceTabCheckedListener(SourceActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Calls for a tab being unchecked are ignored, so only the newly checked tab leads
		// anywhere.
		if (isChecked) {
			switch (buttonView.getId()) {
				case R.id.tab_item_recommend:
					Intent libraryIntent = new Intent(activity, LibraryActivity.class);
					activity.startActivity(libraryIntent);
					activity.finish();
					break;
				case R.id.tab_item_category:
					Intent bookmarkIntent = new Intent(activity,
							BookmarkActivity.class);
					activity.startActivity(bookmarkIntent);
					activity.finish();
					break;
				case R.id.tab_item_top:
					break;
				case R.id.tab_item_settings:
                    Intent settingsIntent = new Intent(activity,
							SettingsActivity.class);
					activity.startActivity(settingsIntent);
					activity.finish();
					break;
				// An unknown id restarts SourceActivity: a fresh instance is started and this one
				// is finished.
				default:
                    Intent defaultIntent = new Intent(activity,
                            SourceActivity.class);
                    activity.startActivity(defaultIntent);
                    activity.finish();
					break;
			}
		}
	}
}
