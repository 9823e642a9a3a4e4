package android.support.v7.appcompat;

public final class R {
    /**
     * Integer identifiers, one per named entry. Every value shares the upper half 0x7f0d, and the low
     * halves are all distinct and together fill 0x0000 through 0x003e with no gaps. A new entry must
     * take an unused low half, or two names would compare equal.
     */
    public static final class id {
        public static final int action_bar;
        public static final int action_bar_activity_content;
        public static final int action_bar_container;
        public static final int action_bar_root = 0x7f0d002c;
        public static final int action_bar_spinner = 0x7f0d0001;
        public static final int action_bar_subtitle;
        public static final int action_bar_title;
        public static final int action_context_bar;
        public static final int action_menu_divider = 0x7f0d0002;
        public static final int action_menu_presenter = 0x7f0d0003;
        public static final int action_mode_bar = 0x7f0d002e;
        public static final int action_mode_bar_stub = 0x7f0d002d;
        public static final int action_mode_close_button = 0x7f0d0020;
        public static final int activity_chooser_view_content = 0x7f0d0021;
        public static final int always = 0x7f0d0016;
        public static final int beginning = 0x7f0d0013;
        public static final int checkbox = 0x7f0d0029;
        public static final int collapseActionView = 0x7f0d0017;
        public static final int decor_content_parent = 0x7f0d002f;
        public static final int default_activity_button = 0x7f0d0024;
        public static final int dialog = 0x7f0d001b;
        public static final int disableHome = 0x7f0d000c;
        public static final int dropdown = 0x7f0d001c;
        public static final int edit_query;
        public static final int end = 0x7f0d0014;
        public static final int expand_activities_button = 0x7f0d0022;
        public static final int expanded_menu = 0x7f0d0028;
        public static final int home = 0x7f0d0004;
        public static final int homeAsUp = 0x7f0d000d;
        public static final int icon = 0x7f0d0026;
        public static final int ifRoom = 0x7f0d0018;
        public static final int image = 0x7f0d0023;
        public static final int listMode = 0x7f0d0009;
        public static final int list_item = 0x7f0d0025;
        public static final int middle = 0x7f0d0015;
        public static final int never = 0x7f0d0019;
        public static final int none = 0x7f0d000e;
        public static final int normal = 0x7f0d000a;
        public static final int progress_circular = 0x7f0d0005;
        public static final int progress_horizontal = 0x7f0d0006;
        public static final int radio = 0x7f0d002b;
        public static final int search_badge = 0x7f0d0035;
        public static final int search_bar = 0x7f0d0034;
        public static final int search_button = 0x7f0d0036;
        public static final int search_close_btn = 0x7f0d003b;
        public static final int search_edit_frame = 0x7f0d0037;
        public static final int search_go_btn = 0x7f0d003d;
        public static final int search_mag_icon = 0x7f0d0038;
        public static final int search_plate = 0x7f0d0039;
        public static final int search_src_text = 0x7f0d003a;
        public static final int search_voice_btn = 0x7f0d003e;
        public static final int shortcut;
        public static final int showCustom = 0x7f0d000f;
        public static final int showHome = 0x7f0d0010;
        public static final int showTitle = 0x7f0d0011;
        public static final int split_action_bar;
        public static final int submit_area = 0x7f0d003c;
        public static final int tabMode = 0x7f0d000b;
        public static final int title;
        public static final int up = 0x7f0d0008;
        public static final int useLogo = 0x7f0d0012;
        public static final int withText = 0x7f0d001a;
        public static final int wrap_content = 0x7f0d001d;

        static {
            // These ten fields are assigned here rather than where they are declared, so they are not
            // compile-time constants. Other classes read their values when this class initializes
            // instead of copying the numbers in, and they cannot be used as switch case labels. Each
            // final field must be assigned exactly once, either here or at its declaration, never
            // both.
            action_bar = 0x7f0d0031;
            action_bar_activity_content = 0x7f0d0000;
            action_bar_container = 0x7f0d0030;
            action_bar_subtitle = 0x7f0d001f;
            action_bar_title = 0x7f0d001e;
            action_context_bar = 0x7f0d0032;
            edit_query = 0x7f0d0033;
            shortcut = 0x7f0d002a;
            split_action_bar = 0x7f0d0007;
            title = 0x7f0d0027;
        }
    }
}
