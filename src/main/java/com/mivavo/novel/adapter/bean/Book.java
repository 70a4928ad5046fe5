/*
 * Mutable holder for one novel. BookParserUtil.packageBook fills it field by field, and
 * transferDataToInforActivity copies every field into intent extras.
 */
package com.mivavo.novel.adapter.bean;

/**
 * One novel as listed by the store and search screens and passed on to the detail screen.
 */
public class Book {

	/**
	 * Server id of the novel. It is read from the key "id" but sent to the detail screen under
	 * NovelConstant.NOVELID.
	 */
	private int id;
	private String name;
	/**
	 * Cover image URL string that BookListAdapter passes to ImageLoader.
	 */
	private String icon;
	private String author;
	private String status;
	private String category;
	/**
	 * Name of the latest chapter, read from and written to the key LATESTCHAPTERNAME.
	 */
	private String newestChapter;
	private String introd;
	/**
	 * Id of the first chapter, read from and written to the key FIRSTCHAPTERID.
	 */
	private int firstChapterId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getNewestChapter() {
		return newestChapter;
	}

	public void setNewestChapter(String newestChapter) {
		this.newestChapter = newestChapter;
	}

	public String getIntrod() {
		return introd;
	}

	public void setIntrod(String introd) {
		this.introd = introd;
	}

	public int getFirstChapterId() {
		return firstChapterId;
	}

	public void setFirstChapterId(int firstChapterId) {
		this.firstChapterId = firstChapterId;
	}
}
