/*
 * Value built by ChapterParserUtil. After construction only novelId can be changed; chapterName
 * and chapterId stay fixed.
 */
package com.mivavo.novel.adapter.bean;

/**
 * 章节：所属小说、章节名、章节id
 */
public class Chapter {
	private int novelId;
	private String chapterName;
	private int chapterId;

	/**
	 * The arguments run novelId, chapterName, chapterId, with the name between the two ids.
	 */
	public Chapter(int novelId, String chapterName, int chapterId) {
		this.novelId = novelId;
		this.chapterName = chapterName;
		this.chapterId = chapterId;
	}

	public int getNovelId() {
		return novelId;
	}

	public void setNovelId(int novelId) {
		this.novelId = novelId;
	}

	public int getChapterId() {
		return chapterId;
	}

	public String getChapterName() {
		return chapterName;
	}
}
