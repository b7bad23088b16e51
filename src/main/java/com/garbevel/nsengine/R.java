package com.garbevel.nsengine;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int main = 2131558489;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2132017241;

        private string() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132213766;

        private xml() {
        }
    }
}
