/*
 * Gathers the app's fixed values as public static final fields, with no methods or state of their
 * own. They cover the local database name and schema version, the server base addresses and
 * request page sizes, and key names used for bundles, request parameters and SharedPreferences.
 * They also hold a default channel number and a refresh period of three days in milliseconds:
 * 1000*60*60*24*3 = 259,200,000, which fits in int before it is widened to long. There is a
 * built-in JSON catalogue to fall back on: an rs flag and a result array of sources, each with id,
 * isOwn, name, type and a sourceCategoryBeanList whose entries carry id, name, type and a sourceId
 * equal to their parent's id.
 */
package com.mivavo.novel.common;

/**
 * The primitive and String fields are compile-time constants, so Java inlines their values into
 * every class that reads them; changing one means recompiling the callers, not just this class.
 */
public class NovelConstant {
    /**
     * 应用常量
     * */
    public static final String DATABASE_NAME="mivavo.db";
    /**
     * If this is handed to an SQLiteOpenHelper together with DATABASE_NAME, raising it is what
     * makes existing installs run onUpgrade; lowering it makes opening the database fail.
     */
    public static final int DATABASE_VERSION=1;
    /**
     * 接口常量
     * */
    public static final int PLATEFORM_TYPE=1;
    /**
     * Every base address ends with a slash, so relative paths appended to it must not start with
     * one or the result holds a double slash.
     */
    public static final String API_BASE_URL="http://www.novel-server.example/novel_api/";
    /**
     * Shares the host of the API base and differs only in the last path segment, so moving servers
     * means editing all three addresses together.
     */
    public static final String CONTENT_BASE_URL="http://www.novel-server.example/novel/";
    /**
     * Same host as the two addresses above, with its own final segment and trailing slash.
     */
    public static final String ICON_BASE_URL="http://www.novel-server.example/icon/";
    /**
     * Number of items asked for per page when nothing more specific applies.
     */
    public static final int DEFAULT_PAGE_SIZE=15;
    /**
     * A chapter list gets its own first-page size of 20, kept separate from the general size of
     * 15.
     */
    public static final int CHAPTER_DEFAULT_PAGE_SIZE=20;
    /**
     * At 9,999,999 this is far past any realistic list length, so a request sized with it has no
     * practical page limit.
     */
    public static final int CHAPTER_SECOND_PAGE_SIZE=9999999;
    //转发中心keyName
    public static final String APP_KEY_REQUESTCONTENTBEAN="RequestContentBean";
    //缺省渠道号
    public static final int DEFAULT_CHANNEL=2000;
    /**功能性常量*/
    //默认抓取章节内容的刷新周期
    public static final long REFRESH_TIMES=1000*60*60*24*3;
    /**
     * 固定属性
     */
    public static final String PACKAGE_NAME = "com.mivavo.novel";
    /**
     * The key names from here on are case-sensitive strings in camelCase, and each must match the
     * name the other side reads or writes exactly.
     */
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String ICON = "icon";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String STATUS = "status";
    public static final String AUTHOR = "author";
    public static final String LATESTCHAPTERNAME = "latestChapterName";
    public static final String CHAPTERNAME = "chapterName";
    public static final String INTRODUCTION = "introduction";
    /**
     * Kept apart from NOVELID and FIRSTCHAPTERID, because each is a separate key and values stored
     * under one are not found under another.
     */
    public static final String CHAPTERID = "chapterId";
    public static final String NOVELID = "novelId";
    public static final String FIRSTCHAPTERID = "firstChapterId";
    /**
     * CATEGORY_ID and CATEGORY below are different keys, "categoryId" and "category", so a value
     * put under one is not found under the other.
     */
    public static final String CATEGORY_ID = "categoryId";
    /**
     * KEYWORD, PAGE_SIZE and PAGE are parameter names for requests; the page-size values they pair
     * with are the numeric sizes above.
     */
    public static final String KEYWORD = "keyword";
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE = "page";
    public static final String CATEGORY = "category";

    /**
     * SharedPreferenc存储
     */
    public static final String PREFERENCE_PARAMETERS = "parameters";
    /**
     * Names a SharedPreferences file, alongside the parameters file named just above; the
     * constants after it are key names inside such files.
     */
    public static final String PREFERENCE_USER = "user";
    /**
     * The font, night and brightness keys hold per-user reading settings in the user preferences
     * file.
     */
    public static final String PREFERENCE_USER_KEY_FONT = "font";
    public static final String PREFERENCE_USER_KEY_NIGHT = "night";
    public static final String PREFERENCE_USER_KEY_BRIGHTNESS = "brightness";
    /**
     * Uses camelCase like the key names above, unlike the snake_case keys for the last-read
     * position further down.
     */
    public static final String SOURCE_NAME = "sourceName";
    public static final String SOURCE_CATEGORY_JSON = "sourceCategoryJson";
    /**
     * Renaming any preference key leaves values already saved under the old name on installed
     * devices unread, since lookups go by exact string.
     */
    public static final String PREFERENCE_USER_KEY_LASTUPDATETIME = "lastUpdateTime";
    /**
     * The four last-read keys share one prefix and use snake_case; their values must keep matching
     * between whatever writes and reads a saved position.
     */
    public static final String KEY_LAST_READ_CHAPTER_NAME = "last_read_chapter_name";
    public static final String KEY_LAST_READ_CONTENT_RATIO = "last_read_content_ratio";
    public static final String KEY_LAST_READ_CONTENT_RESIDUE = "last_read_content_residue";
    public static final String KEY_LAST_READ_PAGE_CONTENT= "last_read_page_content";
    /**
     * 目录缺省值
     */
    public static  final String DEFUALT_SOURCE_STR = "{\"rs\":1,\"result\":[" +
            "{\"id\":1,\"isOwn\":0,\"name\":\"起点中文网\",\"sourceCategoryBeanList\":[{\"id\":21,\"name\":\"排行榜\",\"sourceId\":1,\"type\":1},{\"id\":1,\"name\":\"男生.玄幻\",\"sourceId\":1,\"type\":1},{\"id\":2,\"name\":\"男生.奇幻\",\"sourceId\":1,\"type\":1},{\"id\":3,\"name\":\"男生.武侠\",\"sourceId\":1,\"type\":1},{\"id\":4,\"name\":\"男生.仙侠\",\"sourceId\":1,\"type\":1},{\"id\":5,\"name\":\"男生.都市\",\"sourceId\":1,\"type\":1},{\"id\":6,\"name\":\"男生.历史\",\"sourceId\":1,\"type\":1},{\"id\":7,\"name\":\"男生.军事\",\"sourceId\":1,\"type\":1},{\"id\":8,\"name\":\"男生.游戏\",\"sourceId\":1,\"type\":1},{\"id\":9,\"name\":\"男生.竞技\",\"sourceId\":1,\"type\":1},{\"id\":10,\"name\":\"男生.科幻\",\"sourceId\":1,\"type\":1},{\"id\":11,\"name\":\"男生.灵异\",\"sourceId\":1,\"type\":1},{\"id\":12,\"name\":\"女生.古代言情\",\"sourceId\":1,\"type\":1},{\"id\":13,\"name\":\"女生.现代言情\",\"sourceId\":1,\"type\":1},{\"id\":14,\"name\":\"女生.浪漫青春\",\"sourceId\":1,\"type\":1},{\"id\":15,\"name\":\"女生.仙侠武侠\",\"sourceId\":1,\"type\":1},{\"id\":16,\"name\":\"女生.异界奇幻\",\"sourceId\":1,\"type\":1},{\"id\":17,\"name\":\"女生.星际科幻\",\"sourceId\":1,\"type\":1},{\"id\":18,\"name\":\"女生.游戏竞技\",\"sourceId\":1,\"type\":1},{\"id\":19,\"name\":\"女生.灵异推理\",\"sourceId\":1,\"type\":1},{\"id\":20,\"name\":\"女生.同人美文\",\"sourceId\":1,\"type\":1}],\"type\":1},{\"id\":2,\"isOwn\":0,\"name\":\"手机小说阅读网\",\"sourceCategoryBeanList\":[{\"id\":40,\"name\":\"排行榜\",\"sourceId\":2,\"type\":1},{\"id\":22,\"name\":\"总裁豪门\",\"sourceId\":2,\"type\":1},{\"id\":23,\"name\":\"穿越架空\",\"sourceId\":2,\"type\":1},{\"id\":24,\"name\":\"古代言情\",\"sourceId\":2,\"type\":1},{\"id\":25,\"name\":\"仙侠魔幻\",\"sourceId\":2,\"type\":1},{\"id\":26,\"name\":\"都市青春\",\"sourceId\":2,\"type\":1},{\"id\":27,\"name\":\"武侠仙侠\",\"sourceId\":2,\"type\":1},{\"id\":28,\"name\":\"都市小说\",\"sourceId\":2,\"type\":1},{\"id\":29,\"name\":\"奇幻玄幻\",\"sourceId\":2,\"type\":1},{\"id\":30,\"name\":\"网游竞技\",\"sourceId\":2,\"type\":1},{\"id\":31,\"name\":\"历史军事\",\"sourceId\":2,\"type\":1},{\"id\":32,\"name\":\"灵异推理\",\"sourceId\":2,\"type\":1},{\"id\":33,\"name\":\"青春校园\",\"sourceId\":2,\"type\":1},{\"id\":34,\"name\":\"素锦年华\",\"sourceId\":2,\"type\":1},{\"id\":35,\"name\":\"魔幻传奇\",\"sourceId\":2,\"type\":1},{\"id\":36,\"name\":\"同人小说\",\"sourceId\":2,\"type\":1},{\"id\":37,\"name\":\"轻小说\",\"sourceId\":2,\"type\":1},{\"id\":38,\"name\":\"短篇频道\",\"sourceId\":2,\"type\":1},{\"id\":39,\"name\":\"诗歌\",\"sourceId\":2,\"type\":1}],\"type\":1},{\"id\":3,\"isOwn\":0,\"name\":\"红袖添香\",\"sourceCategoryBeanList\":[{\"id\":52,\"name\":\"排行榜\",\"sourceId\":3,\"type\":1},{\"id\":41,\"name\":\"言情小说\",\"sourceId\":3,\"type\":1},{\"id\":42,\"name\":\"都市小说\",\"sourceId\":3,\"type\":1},{\"id\":43,\"name\":\"武侠仙侠\",\"sourceId\":3,\"type\":1},{\"id\":44,\"name\":\"玄幻奇幻\",\"sourceId\":3,\"type\":1},{\"id\":45,\"name\":\"惊悚小说\",\"sourceId\":3,\"type\":1},{\"id\":46,\"name\":\"悬疑小说\",\"sourceId\":3,\"type\":1},{\"id\":47,\"name\":\"历史小说\",\"sourceId\":3,\"type\":1},{\"id\":48,\"name\":\"军事小说\",\"sourceId\":3,\"type\":1},{\"id\":49,\"name\":\"科幻小说\",\"sourceId\":3,\"type\":1},{\"id\":50,\"name\":\"网游小说\",\"sourceId\":3,\"type\":1},{\"id\":51,\"name\":\"社科人文\",\"sourceId\":3,\"type\":1}],\"type\":1},{\"id\":4,\"isOwn\":0,\"name\":\"潇湘书院\",\"sourceCategoryBeanList\":[{\"id\":62,\"name\":\"排行榜\",\"sourceId\":4,\"type\":1},{\"id\":53,\"name\":\"穿越\",\"sourceId\":4,\"type\":1},{\"id\":54,\"name\":\"架空\",\"sourceId\":4,\"type\":1},{\"id\":55,\"name\":\"都市\",\"sourceId\":4,\"type\":1},{\"id\":56,\"name\":\"青春\",\"sourceId\":4,\"type\":1},{\"id\":57,\"name\":\"魔幻\",\"sourceId\":4,\"type\":1},{\"id\":58,\"name\":\"玄幻\",\"sourceId\":4,\"type\":1},{\"id\":59,\"name\":\"豪门\",\"sourceId\":4,\"type\":1},{\"id\":60,\"name\":\"历史\",\"sourceId\":4,\"type\":1},{\"id\":61,\"name\":\"异能\",\"sourceId\":4,\"type\":1}],\"type\":1},{\"id\":5,\"isOwn\":0,\"name\":\"手机纵横网\",\"sourceCategoryBeanList\":[{\"id\":71,\"name\":\"排行榜\",\"sourceId\":5,\"type\":1},{\"id\":63,\"name\":\"奇幻玄幻\",\"sourceId\":5,\"type\":1},{\"id\":64,\"name\":\"武侠仙侠\",\"sourceId\":5,\"type\":1},{\"id\":65,\"name\":\"历史军事\",\"sourceId\":5,\"type\":1},{\"id\":66,\"name\":\"都市娱乐\",\"sourceId\":5,\"type\":1},{\"id\":67,\"name\":\"竞技同人\",\"sourceId\":5,\"type\":1},{\"id\":68,\"name\":\"科幻游戏\",\"sourceId\":5,\"type\":1},{\"id\":69,\"name\":\"悬疑灵异\",\"sourceId\":5,\"type\":1},{\"id\":70,\"name\":\"评论文集\",\"sourceId\":5,\"type\":1}],\"type\":1},{\"id\":6,\"isOwn\":0,\"name\":\"言情小说吧\",\"sourceCategoryBeanList\":[{\"id\":84,\"name\":\"排行榜\",\"sourceId\":6,\"type\":1},{\"id\":72,\"name\":\"豪门总裁\",\"sourceId\":6,\"type\":1},{\"id\":73,\"name\":\"穿越架空\",\"sourceId\":6,\"type\":1},{\"id\":74,\"name\":\"都市高干\",\"sourceId\":6,\"type\":1},{\"id\":75,\"name\":\"仙侠幻情\",\"sourceId\":6,\"type\":1},{\"id\":76,\"name\":\"宫廷争斗\",\"sourceId\":6,\"type\":1},{\"id\":77,\"name\":\"种田重生\",\"sourceId\":6,\"type\":1},{\"id\":78,\"name\":\"校园小说\",\"sourceId\":6,\"type\":1},{\"id\":79,\"name\":\"灵异恐怖\",\"sourceId\":6,\"type\":1},{\"id\":80,\"name\":\"言情小本\",\"sourceId\":6,\"type\":1},{\"id\":81,\"name\":\"家斗宅斗\",\"sourceId\":6,\"type\":1},{\"id\":82,\"name\":\"职场励志\",\"sourceId\":6,\"type\":1},{\"id\":83,\"name\":\"现代幻情\",\"sourceId\":6,\"type\":1}],\"type\":1},{\"id\":7,\"isOwn\":0,\"name\":\"17k手机图书网\",\"sourceCategoryBeanList\":[{\"id\":106,\"name\":\"排行榜\",\"sourceId\":7,\"type\":1},{\"id\":85,\"name\":\"都市\",\"sourceId\":7,\"type\":1},{\"id\":86,\"name\":\"玄幻\",\"sourceId\":7,\"type\":1},{\"id\":87,\"name\":\"游戏\",\"sourceId\":7,\"type\":1},{\"id\":88,\"name\":\"仙侠\",\"sourceId\":7,\"type\":1},{\"id\":89,\"name\":\"恐怖\",\"sourceId\":7,\"type\":1},{\"id\":90,\"name\":\"历史\",\"sourceId\":7,\"type\":1},{\"id\":91,\"name\":\"古言\",\"sourceId\":7,\"type\":1},{\"id\":92,\"name\":\"现言\",\"sourceId\":7,\"type\":1},{\"id\":93,\"name\":\"幻言\",\"sourceId\":7,\"type\":1},{\"id\":94,\"name\":\"女尊\",\"sourceId\":7,\"type\":1},{\"id\":95,\"name\":\"武侠\",\"sourceId\":7,\"type\":1},{\"id\":96,\"name\":\"军事\",\"sourceId\":7,\"type\":1},{\"id\":97,\"name\":\"科幻\",\"sourceId\":7,\"type\":1},{\"id\":98,\"name\":\"奇幻\",\"sourceId\":7,\"type\":1},{\"id\":99,\"name\":\"同人\",\"sourceId\":7,\"type\":1},{\"id\":100,\"name\":\"畅销\",\"sourceId\":7,\"type\":1},{\"id\":101,\"name\":\"耽美\",\"sourceId\":7,\"type\":1},{\"id\":102,\"name\":\"励志\",\"sourceId\":7,\"type\":1},{\"id\":103,\"name\":\"文化\",\"sourceId\":7,\"type\":1},{\"id\":104,\"name\":\"竞技\",\"sourceId\":7,\"type\":1},{\"id\":105,\"name\":\"屌丝\",\"sourceId\":7,\"type\":1}],\"type\":1},{\"id\":8,\"isOwn\":0,\"name\":\"逐浪小说网\",\"sourceCategoryBeanList\":[{\"id\":116,\"name\":\"排行榜\",\"sourceId\":8,\"type\":1},{\"id\":107,\"name\":\"修真武侠\",\"sourceId\":8,\"type\":1},{\"id\":108,\"name\":\"玄幻小说\",\"sourceId\":8,\"type\":1},{\"id\":109,\"name\":\"同人其他\",\"sourceId\":8,\"type\":1},{\"id\":110,\"name\":\"历史军事\",\"sourceId\":8,\"type\":1},{\"id\":111,\"name\":\"都市小说\",\"sourceId\":8,\"type\":1},{\"id\":112,\"name\":\"科幻小说\",\"sourceId\":8,\"type\":1},{\"id\":113,\"name\":\"网游小说\",\"sourceId\":8,\"type\":1},{\"id\":114,\"name\":\"灵异推理\",\"sourceId\":8,\"type\":1},{\"id\":115,\"name\":\"游戏竞技\",\"sourceId\":8,\"type\":1}],\"type\":1}" +
            "]}";
    /**
     * Message 常量
     * */
    public static final int MSG_SUCCESS = 1;
    /**
     * Derived from MSG_SUCCESS rather than written out: with MSG_SUCCESS = 1 this is 2, so the
     * codes stay distinct and consecutive if the base changes.
     */
    public static final int MSG_FAILURE = MSG_SUCCESS + 1;
    /**
     * MSG_FAILURE + 1 = 3, the third code in the chain.
     */
    public static final int MSG_NOT_FOUND = MSG_FAILURE + 1;
}
