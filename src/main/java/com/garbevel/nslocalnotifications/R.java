package com.garbevel.nslocalnotifications;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_stat_notification = 2131231112;

        private drawable() {
        }
    }

    public static final class string {
        public static int notification_channel_description = 2132017535;
        public static int notification_channel_name = 2132017536;

        private string() {
        }
    }
}
