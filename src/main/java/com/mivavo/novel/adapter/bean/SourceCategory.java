/*
 * Immutable value built by SourceCategoryParserUtil.ParseSource from one JSON object;
 * SourceCategoryAdapter shows it by name.
 */
package com.mivavo.novel.adapter.bean;

/**
 * One category of a web source, opened in the in-app browser.
 */
public class SourceCategory {

	private int id;
	private String name;
	private int type;

	public SourceCategory(int id, String name, int type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
