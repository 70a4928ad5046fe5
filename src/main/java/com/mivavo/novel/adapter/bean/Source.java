/*
 * Immutable value built by SourceParserUtil. id is stored without a getter.
 */
package com.mivavo.novel.adapter.bean;

/**
 * One book source. isOwn 1 is the app's own store, 0 a web site whose categories are kept as
 * JSON array text in sourceCategoryJson.
 */
public class Source {

	private int id;
	private int isOwn;
	private String name;
	private int type;
	/**
	 * Holds the text produced by JSONArray.toString. It must be parsed again to get SourceCategory
	 * entries.
	 */
	private String sourceCategoryJson;

	public Source(int id, int isOwn, String name, int type, String sourceCategoryJson) {
		this.id = id;
		this.isOwn = isOwn;
		this.name = name;
		this.type = type;
		this.sourceCategoryJson = sourceCategoryJson;
	}

	public int getIsOwn() {
		return isOwn;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getSourceCategoryJson() {
		return sourceCategoryJson;
	}
}
