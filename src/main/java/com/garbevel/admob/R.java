package com.garbevel.admob;

public final class R {
    private R() {
    }
}
