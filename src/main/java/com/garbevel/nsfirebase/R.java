package com.garbevel.nsfirebase;

public final class R {
    private R() {
    }
}
