package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969184;
        public static int fastScrollHorizontalThumbDrawable = 2130969185;
        public static int fastScrollHorizontalTrackDrawable = 2130969186;
        public static int fastScrollVerticalThumbDrawable = 2130969187;
        public static int fastScrollVerticalTrackDrawable = 2130969188;
        public static int layoutManager = 2130969420;
        public static int recyclerViewStyle = 2130969918;
        public static int reverseLayout = 2130969927;
        public static int spanCount = 2130970462;
        public static int stackFromEnd = 2130970501;
    }
    
    public static final class dimen {
        public static int fastscroll_default_thickness = 2131166283;
        public static int fastscroll_margin = 2131166284;
        public static int fastscroll_minimum_range = 2131166285;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166312;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131166313;
        public static int item_touch_helper_swipe_escape_velocity = 2131166314;
    }
    
    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131365326;
    }
    
    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView;
        
        static {
            RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969420, 2130969927, 2130970462, 2130970501 };
        }
    }
}
