/*
 * Path constants for the home module's pages, each the shared /home/route/ prefix plus a page
 * name, e.g. /home/route/HOME_PAGE.
 */
package com.jalvivan.module_route;

public class HomeModuleRoute {
    /** 前缀 */
    private static final String PREFIX = "/home/route/";
    /** Home页 */
    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";

    /** 发现页 */
    public static final String DISCOVER_PAGE = PREFIX + "DISCOVER_PAGE";

    /** 单词页 */
    public static final String WORD_PAGE = PREFIX + "WORD_PAGE";

    /** 个人页 */
    public static final String PERSONAL_PAGE = PREFIX + "PERSONAL_PAGE";

    /** 我的页 */
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";
}
