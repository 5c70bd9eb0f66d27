package com.xw.repo.xedittext;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int x_customizeMarkerEnable = 0x7f010236;
        public static final int x_disableEmoji = 0x7f010238;
        public static final int x_iOSStyleEnable = 0x7f010237;
        public static final int x_separator = 0x7f010235;
        public static final int x_showMarkerTime = 0x7f010239;
    }
    public static final class drawable {
        public static final int x_ic_clear = 0x7f020294;
    }
    public static final class id {
    	public static final int after_input = 0x7f1000a5;
    	public static final int always = 0x7f100098;
    	public static final int before_input = 0x7f1000a6;
    }
    public static final class string {
        public static final int app_name = 0x7f0a005c;
    }
    public static final class styleable {
        public static final int[] XEditText = { 0x7f010235, 0x7f010236, 0x7f010237, 0x7f010238, 0x7f010239 };
        public static final int XEditText_x_customizeMarkerEnable = 1;
        public static final int XEditText_x_disableEmoji = 3;
        public static final int XEditText_x_iOSStyleEnable = 2;
        public static final int XEditText_x_separator = 0;
        public static final int XEditText_x_showMarkerTime = 4;
    }
}
