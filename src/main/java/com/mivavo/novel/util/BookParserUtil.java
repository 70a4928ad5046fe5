/*
 * Converts store JSON objects into Book values, and Book values into the intent that opens
 * InforActivity. packageBook requires every field. JSONObject's getInt and getString throw
 * JSONException for a missing or mistyped key, so one bad field rejects the whole book. The id is
 * read under the literal "id" but written to the intent under NOVELID.
 */
package com.mivavo.novel.util;

import android.content.Context;
import android.content.Intent;

import com.mivavo.novel.InforActivity;
import com.mivavo.novel.adapter.bean.Book;
import com.mivavo.novel.common.NovelConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the books of the store's lists and builds the detail screen's intent from one.
 */
public class BookParserUtil {

	public static Book packageBook(JSONObject json) throws JSONException {
		Book book = new Book();
		book.setId(json.getInt("id"));
		book.setName(json.getString(NovelConstant.NAME));
		book.setIcon(json.getString(NovelConstant.ICON));
		book.setAuthor(json.getString(NovelConstant.AUTHOR));
		book.setStatus(json.getString(NovelConstant.STATUS));
		book.setCategory(json.getString(NovelConstant.CATEGORY));
		book.setNewestChapter(json.getString(NovelConstant.LATESTCHAPTERNAME));
		book.setIntrod(json.getString(NovelConstant.INTRODUCTION));
		book.setFirstChapterId(json.getInt(NovelConstant.FIRSTCHAPTERID));
		return book;
	}

	/**
	 * The category name comes from the list being shown, not from the book's own field.
	 */
	public static Book packageBookUnderCategory(JSONObject json, String categoryName) throws JSONException {
		Book book = packageBook(json);
		// This replaces the category packageBook already set. The JSON's own category key must
		// still be present, or packageBook throws before this line runs.
		book.setCategory(categoryName);
		return book;
	}

	/**
	 * The extras InforActivity reads.
	 */
	public static Intent transferDataToInforActivity(Book book, Context context) {
		// Each extra key here must match the key InforActivity reads; ints go in as ints, so the
		// detail screen has to read them with getIntExtra.
		Intent intent = new Intent(context, InforActivity.class);
		intent.putExtra(NovelConstant.NOVELID, book.getId());
		intent.putExtra(NovelConstant.ICON, book.getIcon());
		intent.putExtra(NovelConstant.NAME, book.getName());
		intent.putExtra(NovelConstant.AUTHOR, book.getAuthor());
		intent.putExtra(NovelConstant.STATUS, book.getStatus());
		intent.putExtra(NovelConstant.CATEGORY, book.getCategory());
		intent.putExtra(NovelConstant.LATESTCHAPTERNAME, book.getNewestChapter());
		intent.putExtra(NovelConstant.FIRSTCHAPTERID, book.getFirstChapterId());
		intent.putExtra(NovelConstant.INTRODUCTION, book.getIntrod());
		return intent;
	}
}
