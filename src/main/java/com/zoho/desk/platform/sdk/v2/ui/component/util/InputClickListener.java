/*
 * Click listener that captures six values at bind time: the data item, text view, item proto,
 * component listener, input type and text-change callback. On each click it passes all of them,
 * plus the clicked view, to DateFieldHelper.onDateClickableClicked.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util;

import android.view.View;
import android.widget.TextView;

import com.zoho.desk.platform.proto.ZPlatformUIProto;
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem;

import kotlin.jvm.functions.Function1;

public final class InputClickListener implements View.OnClickListener {

    public final ViewBoundDataItem item;

    public final ComponentListener config;

    public final ZPlatformUIProto.ZPItem itemProto;

    public final ZPlatformUIProto.ZPInputType inputType;

    public final Function1 callback;

    public final TextView textView;

    /**
     * Field names differ from the parameter names here: componentListener is stored in config, and
     * textChangeListener is stored in callback as a plain Function1.
     */
    public InputClickListener(ViewBoundDataItem dataItem, TextView textView, ZPlatformUIProto.ZPItem itemProto, ComponentListener componentListener, ZPlatformUIProto.ZPInputType inputType, TextChangeListener textChangeListener) {
        this.item = dataItem;
        this.textView = textView;
        this.itemProto = itemProto;
        this.config = componentListener;
        this.inputType = inputType;
        this.callback = textChangeListener;
    }

    @Override
    public final void onClick(View view) {
        DateFieldHelper.onDateClickableClicked(this.item, this.textView, this.itemProto, this.config, this.inputType, this.callback, view);
    }
}
