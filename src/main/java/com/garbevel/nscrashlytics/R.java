package com.garbevel.nscrashlytics;

public final class R {
    private R() {
    }
}
