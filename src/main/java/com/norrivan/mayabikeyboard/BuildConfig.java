package com.norrivan.mayabikeyboard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
