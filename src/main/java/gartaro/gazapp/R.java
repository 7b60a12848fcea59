package gartaro.gazapp;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
    }
    public static final class drawable {
        public static final int alertred = 0x7f030000;
        public static final int calendar = 0x7f030001;
        public static final int ic_launcher = 0x7f030002;
        public static final int iulaanslayoutbk = 0x7f030003;
        public static final int logo = 0x7f030004;
        public static final int mainlayoutbk = 0x7f030005;
        public static final int newgreen = 0x7f030006;
        public static final int rowfillnborder = 0x7f030007;
        public static final int time = 0x7f030008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f020000;
        public static final int activity_vertical_margin = 0x7f020001;
    }
    public static final class id {
        public static final int ad = 0x7f040000;
        public static final int addedon = 0x7f040001;
        public static final int categorylist = 0x7f040002;
        public static final int expireson = 0x7f040003;
        public static final int expiresonimg = 0x7f040004;
        public static final int gazlogo = 0x7f040005;
        public static final int header = 0x7f040006;
        public static final int iulaanslinearlayout = 0x7f040007;
        public static final int newalertgreen = 0x7f040008;
        public static final int newalertred = 0x7f040009;
        public static final int office = 0x7f04000a;
        public static final int postedon = 0x7f04000b;
        public static final int postedonimg = 0x7f04000c;
        public static final int rowdark = 0x7f04000d;
        public static final int rowinsidebox = 0x7f04000e;
        public static final int serialno = 0x7f04000f;
        public static final int title = 0x7f040010;
        public static final int type = 0x7f040011;
        public static final int verticalscroll = 0x7f040012;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f050000;
    }
    public static final class layout {
        public static final int gazapp_layout = 0x7f060000;
        public static final int listviewlayout = 0x7f060001;
        public static final int listviewrow = 0x7f060002;
    }
    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int common_google_play_services_unknown_issue = 0x7f070001;
        public static final int gazappcats = 0x7f070002;
        public static final int gazappiulaansbycat = 0x7f070003;
        public static final int s1 = 0x7f070004;
        public static final int s2 = 0x7f070005;
        public static final int s3 = 0x7f070006;
        public static final int s4 = 0x7f070007;
        public static final int s5 = 0x7f070008;
        public static final int s6 = 0x7f070009;
        public static final int s7 = 0x7f07000a;
        public static final int settingsname = 0x7f07000b;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int Theme_IAPTheme = 0x7f080002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    };
}
