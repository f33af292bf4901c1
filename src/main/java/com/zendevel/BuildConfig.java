package com.zendevel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
