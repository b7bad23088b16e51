package com.yandex.pay;

public final class R {
    private R() {}

    public static final class id {
        public static int openBrowserButton = 2131362589;
        public static int ypayClose = 2131362924;
        public static int ypayLoadingProgress = 2131362952;
        public static int ypayLoadingSubtitle = 2131362953;
        public static int ypayLoadingTitle = 2131362954;
        public static int ypayLogo = 2131362955;

        private id() {}
    }

    public static final class layout {
        public static int ypay_activity_chrome_tab = 2131558647;

        private layout() {}
    }
}
