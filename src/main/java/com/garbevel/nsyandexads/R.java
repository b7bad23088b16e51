package com.garbevel.nsyandexads;

public final class R {
    private R() {}
}
