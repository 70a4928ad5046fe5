/*
 * Switches screens from the settings tab bar. When a tab becomes checked, its id picks the
 * activity to start, and SettingsActivity is finished. Recommend opens LibraryActivity, category
 * opens BookmarkActivity, and top or any unknown id opens SourceActivity. The settings tab does
 * nothing.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivavo.novel.BookmarkActivity;
import com.mivavo.novel.R;
import com.mivavo.novel.SettingsActivity;
import com.mivavo.novel.SourceActivity;

import org.geometerplus.android.fbreader.library.LibraryActivity;

public class SettingsTabCheckedListener implements
		CompoundButton.OnCheckedChangeListener {

	final SettingsActivity activity;

	public SettingsTabCheckedListener(SettingsActivity activity) {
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
					Intent bookmarkIntent = new Intent(activity, BookmarkActivity.class);
					activity.startActivity(bookmarkIntent);
					activity.finish();
					break;
				case R.id.tab_item_top:
					Intent sourceIntent = new Intent(activity,
							SourceActivity.class);
					activity.startActivity(sourceIntent);
					activity.finish();
					break;
				case R.id.tab_item_settings:

					break;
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
