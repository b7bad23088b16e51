package com.garbevel.nsYandexBilling;

public final class R {
    private R() {
    }

    public static final class style {
        public static int Theme_Transparent = 2132083401;

        private style() {
        }
    }
}
