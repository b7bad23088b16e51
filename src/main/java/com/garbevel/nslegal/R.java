package com.garbevel.nslegal;

public final class R {
    private R() {
    }
}
