// Plain stand-in for the reader engine's reading screen: it shows plainly which book and chapter it
// opened, keeps that book's file <mSdcardDataDir>/<novelId>/<name>_<chapterId>.txt and records the
// book as the most recent one in the collection.
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

public class FBReader extends Activity {
	private final BookCollectionShadow collection = new BookCollectionShadow();

	/** Opens book with the extras its file name gives; the stand-in has no positions, so bookmark is not used. */
	public static void openBookActivity(Context context, Book book, Bookmark bookmark) {
		final String title = book.getTitle();
		final int cut = title.lastIndexOf('_');
		context.startActivity(new Intent(context, FBReader.class)
				.putExtra("novelId", Integer.parseInt(book.File.getParentFile().getName()))
				.putExtra("name", title.substring(0, cut))
				.putExtra("chapterId", Integer.parseInt(title.substring(cut + 1))));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int novelId = getIntent().getIntExtra("novelId", 0);
		final String name = getIntent().getStringExtra("name");
		final int chapterId = getIntent().getIntExtra("chapterId", 0);
		final File file = new File(ZLAndroidApplication.mSdcardDataDir + "/" + novelId, name + "_" + chapterId + ".txt");
		file.getParentFile().mkdirs();
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		collection.bindToService(this, new Runnable() {
			public void run() {
				collection.addRecentBook(file);
			}
		});
		final TextView textView = new TextView(this);
		textView.setText("正在阅读：" + name + "（书号 " + novelId + "，章节 " + chapterId + "）");
		setContentView(textView);
	}
}
