package com.yandex.pay.core.network;

public final class R {
    private R() {}

    public static final class raw {

        private raw() {}

        public static int yandexpay_bindings_key_prod = 2131951631;
        public static int yandexpay_bindings_key_stage = 2131951632;
    }
}
