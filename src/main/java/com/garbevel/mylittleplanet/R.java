package com.garbevel.mylittleplanet;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ic_launcher_background = 2131099832;

        private color() {
        }
    }

    public static final class integer {
        public static int com_vk_sdk_AppId = 2131427335;

        private integer() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017241;
        public static int appsflyer_api_key = 2132017257;
        public static int com_crashlytics_android_build_id = 2132017278;
        public static int default_web_client_id = 2132017301;
        public static int fb_app_id = 2132017334;
        public static int firebase_database_url = 2132017336;
        public static int gcm_defaultSenderId = 2132017337;
        public static int google_api_key = 2132017338;
        public static int google_app_id = 2132017339;
        public static int google_crash_reporting_api_key = 2132017340;
        public static int google_storage_bucket = 2132017341;
        public static int project_id = 2132017554;

        private string() {
        }
    }

    public static final class style {
        public static int ActivityTheme = 2132082688;

        private style() {
        }
    }
}
