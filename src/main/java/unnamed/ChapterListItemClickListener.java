/*
 * Opens the reader at the tapped chapter. The Chapter is read by position from the activity's
 * chapter list view. An Intent for FBReader then carries three extras: "novelId" and "name" from
 * the activity, and "chapterId" from the chapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivavo.novel.ChapterListActivity;
import com.mivavo.novel.adapter.bean.Chapter;

import org.geometerplus.android.fbreader.FBReader;

public class ChapterListItemClickListener implements AdapterView.OnItemClickListener {

	final ChapterListActivity activity;

	public ChapterListItemClickListener(ChapterListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Chapter chapter = (Chapter) ChapterListActivity.getChapterList(activity)
				.getItemAtPosition(position);

		final int chapterId = chapter.getChapterId();
		final Intent intent = new Intent();
		intent.putExtra("novelId", ChapterListActivity.getNovelId(activity));
		intent.putExtra("name", ChapterListActivity.getNovelName(activity));
		intent.putExtra("chapterId", chapterId);
		intent.setClass(activity, FBReader.class);
		activity.startActivity(intent);
	}

}
