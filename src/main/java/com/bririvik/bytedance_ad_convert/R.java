package com.bririvik.bytedance_ad_convert;

public final class R {
    private R() {
    }
}
