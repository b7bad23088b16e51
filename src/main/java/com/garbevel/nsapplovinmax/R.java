package com.garbevel.nsapplovinmax;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int network_security_config = 2132213765;

        private xml() {
        }
    }

    public static final class dimen {
        public static int banner_height = 2131165309;

        private dimen() {
        }
    }

    public static final class style {
        public static int Theme_Transparent = 2132083401;

        private style() {
        }
    }
}
