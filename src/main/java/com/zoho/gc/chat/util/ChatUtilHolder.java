package com.zoho.gc.chat.util;

import b2.e4_2;

public abstract class ChatUtilHolder {
    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final e4_2 scope;
    static {
        scope = new e4_2();

    }
}
