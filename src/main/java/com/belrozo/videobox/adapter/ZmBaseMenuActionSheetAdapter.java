package com.belrozo.videobox.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.proguard.MenuAdapter;

/**
 * The client module's action-sheet menu adapter, written from its callers (found nowhere under
 * another name): the SDK's menu rows, which a subclass may bind further.
 */
public class ZmBaseMenuActionSheetAdapter<T> extends MenuAdapter<T> {
    public ZmBaseMenuActionSheetAdapter(@Nullable Context context) {
        super(context);
    }
}
