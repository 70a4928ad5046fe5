/*
 * Turns a checked navigation button into a screen change by starting the activity that matches the
 * button's id; unchecked events are ignored.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivavo.novel.BookmarkActivity;
import com.mivavo.novel.R;
import com.mivavo.novel.SettingsActivity;
import com.mivavo.novel.SourceActivity;

import org.geometerplus.android.fbreader.library.LibraryActivity;

public class NavigationChangeListener implements CompoundButton.OnCheckedChangeListener{
	final BookmarkActivity activity;
	
	public NavigationChangeListener(BookmarkActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked){
			Intent i;
			switch (buttonView.getId()) {
			case R.id.btn_bookshelf:
				i = new Intent(activity, LibraryActivity.class);
				activity.startActivity(i);
				// Only the bookshelf choice also finishes the current screen, so pressing back
				// does not return to it.
				activity.finish();
				break;
			case R.id.btn_bookCity:
				// The book city button starts nothing here.
				break;
			case R.id.btn_bookbag:
				i = new Intent(activity, SourceActivity.class);
				activity.startActivity(i);
				break;
			case R.id.btn_userCenter:
				i = new Intent(activity, SettingsActivity.class);
				activity.startActivity(i);
				break;
			default:
				// Any other id falls back to the same screen as the book bag button.
				i = new Intent(activity, SourceActivity.class);
				activity.startActivity(i);
			}
		}
	}
}
