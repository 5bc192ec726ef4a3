package com.galvotra.lunchpadfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
