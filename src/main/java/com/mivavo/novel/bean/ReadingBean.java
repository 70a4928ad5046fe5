/*
 * Holds one page of a chapter for display: the chapter name, the page text, the page's ratio and
 * the remaining position. All four are kept as strings exactly as given, with no parsing or
 * checks.
 */
package com.mivavo.novel.bean;

public class ReadingBean {
	private String chapterName;

	// 本页内容
	private String pageContent;

	// 该页比率
	private String contentRatio;

	// 剩余字节点
	private String contentResidue;

	/**
	 * Stores the four arguments in this order; nothing is checked, so null or empty strings reach
	 * the getters unchanged.
	 */
	public ReadingBean(String aChapterName, String aPageContent,
			String aContentRatio, String aContentResidue) {
		this.chapterName = aChapterName;
		this.pageContent = aPageContent;
		this.contentRatio = aContentRatio;
		this.contentResidue = aContentResidue;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getPageContent() {
		return pageContent;
	}

	public void setPageContent(String aPageContent) {
		this.pageContent = aPageContent;
	}

	public String getContentRatio() {
		return contentRatio;
	}

	public void setContentRatio(String aContentRatio) {
		this.contentRatio = aContentRatio;
	}

	public String getContentResidue() {
		return contentResidue;
	}

	public void setContentResidue(String aContentResidue) {
		this.contentResidue = aContentResidue;
	}
}
