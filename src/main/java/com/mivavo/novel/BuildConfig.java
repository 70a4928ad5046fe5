package com.mivavo.novel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
