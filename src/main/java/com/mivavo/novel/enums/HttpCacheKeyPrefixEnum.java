/*
 * Holds the prefixes that callers put at the start of response-cache keys, one constant per kind
 * of cached request; getValue returns the prefix and toString joins the label and prefix for
 * logging.
 */
package com.mivavo.novel.enums;

/**
 * <p>
 * Description: 可缓存数据的key前缀.
 * </p>
 */
public enum HttpCacheKeyPrefixEnum {

	Top("排行", "TOP_"), Recommend("推荐", "RECOMMEND_"), Category("分类", "CATEGORY_"), BookListUnderCategory("分类",
			"BookListUnderCategory_"), Chapter("分类", "CHAPTER_"), Search("搜索", "SEARCH_"), Source("来源", "SOURCE_");

	private String displayName;// 显示名称

	private String prefix;// 值

	HttpCacheKeyPrefixEnum(String name, String prefix) {
		this.displayName = name;
		this.prefix = prefix;
	}

	/**
	 * @return The value of the enum.
	 */
	public String getValue() {
		return prefix;
	}

	@Override
	public String toString() {
		return "[name=" + this.displayName + ";" + "value=" + this.prefix + "]";
	}
}
