package de.priveza.clock180.android;

// Auto-generated file. Do not modify.
public final class BuildConfig {
    /** Whether to enable "debug" facilities (has no effect on the build; only for use by code.) */
    public static final boolean DEBUG = false;
}
