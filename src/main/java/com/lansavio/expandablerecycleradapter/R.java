package com.lansavio.expandablerecycleradapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int layoutManager = 0x7f0101a5;
        public static final int reverseLayout = 0x7f0101a7;
        public static final int spanCount = 0x7f0101a6;
        public static final int stackFromEnd = 0x7f0101a8;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900ee;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0900ef;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0900f0;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f10000c;
    }
    public static final class string {
        public static final int app_name = 0x7f0a005c;
    }
    public static final class styleable {
        public static final int[] RecyclerView = { 0x010100c4, 0x010100f1, 0x7f0101a5, 0x7f0101a6, 0x7f0101a7, 0x7f0101a8, 0x7f0101a9, 0x7f0101aa, 0x7f0101ab, 0x7f0101ac, 0x7f0101ad };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
