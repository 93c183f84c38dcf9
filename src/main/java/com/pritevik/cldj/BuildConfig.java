package com.pritevik.cldj;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
