package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon = 2131231683;
        public static final int umeng_socialize_btn_bg = 2131231684;
        public static final int umeng_socialize_copy = 2131231685;
        public static final int umeng_socialize_copyurl = 2131231686;
        public static final int umeng_socialize_delete = 2131231687;
        public static final int umeng_socialize_edit_bg = 2131231688;
        public static final int umeng_socialize_menu_default = 2131231690;
        public static final int umeng_socialize_more = 2131231691;
        public static final int umeng_socialize_share_music = 2131231692;
        public static final int umeng_socialize_share_video = 2131231693;
        public static final int umeng_socialize_share_web = 2131231694;
    }

    public static final class id {
        private id() {}

        public static final int progress_bar_parent = 2131297300;
        public static final int root = 2131297372;
        public static final int socialize_image_view = 2131297511;
        public static final int socialize_text_view = 2131297512;
        public static final int umeng_back = 2131297823;
        public static final int umeng_del = 2131297824;
        public static final int umeng_image_edge = 2131297825;
        public static final int umeng_share_btn = 2131297826;
        public static final int umeng_share_icon = 2131297827;
        public static final int umeng_socialize_follow = 2131297828;
        public static final int umeng_socialize_follow_check = 2131297829;
        public static final int umeng_socialize_share_bottom_area = 2131297830;
        public static final int umeng_socialize_share_edittext = 2131297831;
        public static final int umeng_socialize_share_titlebar = 2131297832;
        public static final int umeng_socialize_share_word_num = 2131297833;
        public static final int umeng_socialize_titlebar = 2131297834;
        public static final int umeng_title = 2131297835;
        public static final int umeng_web_title = 2131297836;
        public static final int webView = 2131297880;
    }

    public static final class layout {
        private layout() {}

        public static final int socialize_share_menu_item = 2131493223;
        public static final int umeng_socialize_oauth_dialog = 2131493285;
        public static final int umeng_socialize_share = 2131493286;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131886131;
        public static final int umeng_socialize_sharetodouban = 2131887306;
        public static final int umeng_socialize_sharetolinkin = 2131887307;
        public static final int umeng_socialize_sharetorenren = 2131887308;
        public static final int umeng_socialize_sharetosina = 2131887309;
        public static final int umeng_socialize_sharetotencent = 2131887310;
        public static final int umeng_socialize_sharetotwitter = 2131887311;
    }

    public static final class style {
        private style() {}

        public static final int Theme_UMDefault = 2131952147;
        public static final int umeng_socialize_popup_dialog = 2131952438;
    }
}
