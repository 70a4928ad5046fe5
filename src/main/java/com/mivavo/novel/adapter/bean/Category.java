/*
 * Immutable value built by CategoryParserUtil. sort is stored but has no getter, so only id, name
 * and count can be read back.
 */
package com.mivavo.novel.adapter.bean;

/**
 * One store category: id, name, number of books and sort position.
 */
public class Category {

	private int id;
	private String name;
	private int count;
	private int sort;

	public Category(int id, String name, int count, int sort) {
		this.id = id;
		this.name = name;
		this.count = count;
		this.sort = sort;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}
}
