package com.zoho.desk.asap.siq;

public final class R {
    private R() {
    }
    public static final class style {
        public static int Theme_SalesIQ_Base_Dark = 2132083655;
        public static int Theme_SalesIQ_Base_DarkActionBar = 2132083656;
    }
}
