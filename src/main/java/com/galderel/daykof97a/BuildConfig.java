package com.galderel.daykof97a;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
