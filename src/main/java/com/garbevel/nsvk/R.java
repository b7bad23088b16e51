package com.garbevel.nsvk;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int copyUrl = 2131362049;
        public static int progress = 2131362634;
    }

    public static final class layout {

        private layout() {
        }

        public static int oauth_dialog = 2131558636;
    }

    public static final class string {

        private string() {
        }

        public static int vk_enter_captcha_text = 2132017583;
        public static int vk_name = 2132017585;
        public static int vk_new_message_text = 2132017586;
        public static int vk_new_post_settings = 2132017587;
        public static int vk_retry = 2132017588;
        public static int vk_send = 2132017589;
    }
}
