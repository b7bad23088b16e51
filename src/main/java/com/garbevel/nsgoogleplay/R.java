package com.garbevel.nsgoogleplay;

public final class R {
    private R() {
    }

    public static final class string {
        public static int garbevel_key_fingerprint = 2132017531;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Transparent = 2132083401;

        private style() {
        }
    }
}
