/*
 * Appends one page of chapters from a JSON response to the ChapterDao's list, refreshes its
 * adapter, and saves that page on a new ChapterDaoThread. When "rs" is 1, each entry of "result"
 * is parsed and tagged with the dao's novel id. An empty page instead shows a long toast saying
 * all data has loaded. On every outcome, success or failure, the footer load-more button comes
 * back and its progress bar is hidden.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivavo.novel.R;
import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.db.ChapterDao;
import com.mivavo.novel.db.ChapterDaoThread;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.ChapterParserUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterPageResponseHandler extends JsonHttpResponseHandler {

	final ChapterDao dao;
	public ChapterPageResponseHandler(ChapterDao dao){
		super();
		this.dao = dao;
	}
	@Override
	public void onFailure(Throwable e) {
		Toast.makeText(ChapterDao.getContext(dao),
				R.string.network_error, Toast.LENGTH_SHORT).show();
		// The footer views are looked up in the dao's view each time. This puts them back in the
		// same state that the finally block of onSuccess does.
		Button button =(Button)ChapterDao.getView(dao).findViewById(R.id.footer_button);
		ProgressBar progressBar = (ProgressBar)ChapterDao.getView(dao).findViewById(R.id.footer_ProgressBar);
		button.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			int rs = response.getInt("rs");
			Log.d("chapter", "rs: " + rs);
			if (rs == 0) {
				String reason = response.getString("reason");
				Log.d("chapter", "reason: " + reason);
			} else if (rs == 1) {
				JSONArray array = response.getJSONArray("result");
				int len = array.length();
				// Chapters are parsed into a local list first. A parse error midway therefore adds
				// none of the page to the shown list or to the database.
				List<Chapter> chapters = new ArrayList<Chapter>();
				for (int i = 0; i < len; i++) {
					Chapter chapter = ChapterParserUtil.parseChapter((JSONObject) array.get(i));
					chapter.setNovelId(ChapterDao.getNovelId(dao));
					chapters.add(chapter);
				}
				ChapterDao.getChapters(dao).addAll(chapters);
				ChapterDao.getAdapter(dao).notifyDataSetChanged();
				new Thread(new ChapterDaoThread(ChapterDao.getDbHelper(dao), chapters)).start();
				Log.d("chapter", "restunSize: " + len);
				if (len > 0) {
					ChapterDao.getAdapter(dao).notifyDataSetChanged();
				} else {
					Log.d("chapter", "come here ");
					Toast.makeText(ChapterDao.getContext(dao),
							"数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			// A page that does not parse is not shown, and the user is told so.
			Log.e(getClass().getName(), e.toString());
			Toast.makeText(ChapterDao.getContext(dao),
					R.string.network_error, Toast.LENGTH_SHORT).show();
		}finally {
			Button button =(Button) ChapterDao.getView(dao).findViewById(R.id.footer_button);
			ProgressBar progressBar = (ProgressBar)ChapterDao.getView(dao).findViewById(R.id.footer_ProgressBar);
			button.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}
}
