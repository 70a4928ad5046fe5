/*
 * Turns a chapter-list JSON response into Chapter objects and reports the outcome as messages to
 * the ChapterDao's handler instead of touching views. When "rs" is 1, each entry of "result" is
 * parsed and tagged with the dao's novel id. MSG_SUCCESS then carries the first chapter, and the
 * whole batch is saved on a new ChapterDaoThread. When "rs" is 0, MSG_NOT_FOUND is sent.
 */
package unnamed;

import android.util.Log;

import com.mivavo.novel.adapter.bean.Chapter;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.db.ChapterDao;
import com.mivavo.novel.db.ChapterDaoThread;
import com.mivavo.novel.http.JsonHttpResponseHandler;
import com.mivavo.novel.util.ChapterParserUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterListResponseHandler extends JsonHttpResponseHandler{

	final ChapterDao dao;
	public ChapterListResponseHandler(ChapterDao dao){
		super();
		this.dao = dao;
	}

	@Override
	public void onFailure(Throwable e) {
		// MSG_FAILURE is sent both here and on a parse exception, so receivers cannot tell them
		// apart.
		ChapterDao.getHandler(dao).obtainMessage(NovelConstant.MSG_FAILURE,null).sendToTarget();
    }

	@Override
	public void onSuccess(JSONObject response) {
		try {
			int rs = response.getInt("rs");
			Log.d("chapter", "rs: " + rs);
			List<Chapter> chapters = new ArrayList<Chapter>();
			// An rs value other than 0 or 1 sends no message at all.
			if (rs == 0) {
				String reason = response.getString("reason");
				Log.d("chapter", "reason: " + reason);
				ChapterDao.getHandler(dao).obtainMessage(NovelConstant.MSG_NOT_FOUND,null).sendToTarget();
			} else if (rs == 1) {
				JSONArray array = response.getJSONArray("result");
				// An empty result sends no message, but it still starts a save of the empty list.
				int len = array.length();
				for (int i = 0; i < len; i++) {
					Chapter chapter = ChapterParserUtil.parseChapter((JSONObject) array.get(i));
					chapter.setNovelId(ChapterDao.getNovelId(dao));
					chapters.add(chapter);
					// MSG_SUCCESS carries the first chapter as soon as it parses, before the rest; a
					// later error still follows it with MSG_FAILURE.
					if (i == 0)//第一章
						ChapterDao.getHandler(dao).obtainMessage(NovelConstant.MSG_SUCCESS,chapter).sendToTarget();
				}
				new Thread(new ChapterDaoThread(ChapterDao.getDbHelper(dao), chapters)).start();
				Log.d("chapter","restunSize: "+len);
			}
		} catch (Exception e) {
			Log.e(getClass().getName(), e.toString());
			ChapterDao.getHandler(dao).obtainMessage(NovelConstant.MSG_FAILURE,null).sendToTarget();
		}
	}
}
