/*
 * Maps each remote endpoint the app calls to its full request URL. The fragments pass getValue()
 * to HttpUtil.get together with a separate RequestParams object and a cache key. The display label
 * is read only by toString.
 */
package com.mivavo.novel.enums;

/**
 * 请求地址枚举
 */
public enum HttpUrlEnum {

    // 排行榜请求地址.
    TOP_URL("榜单URL", "http://novel.example/novel_api/top.html"),

    // 推荐
    RECOMMEND_URL("推荐URL", "http://novel.example/novel_api/recommend.html"),

    // 分类
    CATEGORY_URL("分类URL", "http://novel.example/novel_api/category.html"),

    // 分类下小说列表
    BOOKLIST_UNDER_CATEGORY_URL("分类下小说列表URL", "http://novel.example/novel_api/list.html"),

    // 章节列表
    CHAPTER_LIST_URL("章节列表URL", "http://novel.example/novel_api/chapterList.html"),

    // 搜索
    SEARCH_URL("搜索URL", "http://novel.example/novel_api/search.html"),

    // 版本
    VERSION_URL("版本URL", "http://novel.example/novel_api/version.html"),

    // 问题反馈
    FEEDBACK_URL("问题反馈URL", "http://novel.example/novel_api/feedback.html"),

    // 来源
    SOURCE_URL("来源URL", "http://novel.example/novel_api/source.html"),

    // 重定向到来源
    SOURCE_REDIRECT_URL("来源跳转URL", "http://novel.example/novel_api/redirectToSource.html");

    private String displayName;// 显示名称

    private String url;// 请求地址

    HttpUrlEnum(String name, String url) {
        this.displayName = name;
        this.url = url;
    }

    /**
     * @return The value of the enum.
     */
    public String getValue() {
        // Returns the absolute address with scheme and host, so callers prepend no base URL; query
        // values travel separately in RequestParams.
        return url;
    }

    @Override
    public String toString() {
        return "[name=" + displayName + ";value=" + url + "]";
    }
}
