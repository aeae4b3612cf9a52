package de.priveza.clock180.android;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int ClockColors=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class string {
        public static final int Settings_Color=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int description=0x7f050001;
    }
    public static final class style {
        public static final int GdxTheme=0x7f060000;
    }
    public static final class xml {
        /** Livewallpaper description file
         */
        public static final int livewallpaper=0x7f030000;
        /** Settings for the Livewallpaper
         */
        public static final int settings=0x7f030001;
    }
}
