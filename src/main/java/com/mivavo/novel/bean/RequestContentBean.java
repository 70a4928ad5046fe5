/*
 * Pairs a long novel id with an int chapter id as a mutable value; nothing is validated, so zero
 * or negative ids are kept as given.
 */
package com.mivavo.novel.bean;

public class RequestContentBean {
	private long novelId;
	private int chapterId;

	public RequestContentBean(long novelId, int chapterId) {
		this.novelId = novelId;
		this.chapterId = chapterId;
	}

	public long getNovelId() {
		return novelId;
	}

	public void setNovelId(long novelId) {
		this.novelId = novelId;
	}

	public int getChapterId() {
		return chapterId;
	}

	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}

}
