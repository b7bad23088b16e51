package com.yandex.pay.core.navigation;

public final class R {
    private R() {}

    public static final class id {

        private id() {}

        public static int ypay_bottomsheet_container = 2131363079;
        public static int ypay_bottomsheet_fragment_container = 2131363080;
        public static int ypay_container = 2131363131;
    }
}
