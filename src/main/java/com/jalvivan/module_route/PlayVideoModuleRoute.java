/*
 * Path constants for the play-video module's activities and fragments, each the shared
 * /playvideo/route/ prefix plus a name, e.g. /playvideo/route/ACTIVITY_VIDEO.
 */
package com.jalvivan.module_route;

public class PlayVideoModuleRoute {

    /** 前缀 */
    private static final String PREFIX = "/playvideo/route/";

    /** 音视频播放页路由地址 */
    public static final String ACTIVITY_VIDEO = PREFIX + "ACTIVITY_VIDEO";

    /** 音视频列表播放页路由地址 */
    public static final String ACTIVITY_VIDEO_LIST_PLAY = PREFIX + "ACTIVITY_VIDEO_LIST_PLAY";

    /** 播放视频xml */
    public static final String ACTIVITY_VIDEO_PLAY = PREFIX + "activity_video_play";

    /** fragment使用的Activity */
    public static final String FRAGMENT_CONTAINER_ACTIVITY = PREFIX + "FRAGMENT_CONTAINER_ACTIVITY";

    /** 视频列表Fragment页面 */
    public static final String FRAGMENT_VIDEO_LIST = PREFIX + "FRAGMENT_VIDEO_LIST";

    /** 视频收藏Fragment页面 */
    public static final String FRAGMENT_VIDEO_COLLECTION = PREFIX + "FRAGMENT_VIDEO_COLLECTION";

    /** 视频播放历史Fragment页面 */
    public static final String FRAGMENT_VIDEO_PLAY_HISTORY = PREFIX + "FRAGMENT_VIDEO_PLAY_HISTORY";
}
