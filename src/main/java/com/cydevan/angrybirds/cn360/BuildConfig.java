package com.cydevan.angrybirds.cn360;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
