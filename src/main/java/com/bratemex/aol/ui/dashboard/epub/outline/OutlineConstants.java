/*
 * Holds a single shared INSTANCE and a TAG set to this class's full name.
 */
package com.bratemex.aol.ui.dashboard.epub.outline;

public final class OutlineConstants {
    public static final OutlineConstants INSTANCE = new OutlineConstants();
    public static final String TAG = OutlineConstants.class.getName();
}
