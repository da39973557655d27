package com.cydevan.angrybirds.sogou;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
