/*
 * Captures the text view, its view data, the item, the host listener, the input type and a value
 * callback. On each click it forwards all six, with the clicked view, to
 * InputTypeMapper.onInputClick, which handles input for that field.
 */
package com.zoho.desk.platform.sdk.ui.classic.views;

import android.view.View;
import android.widget.TextView;

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.proto.ZPlatformUIProto;
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener;

import kotlin.jvm.functions.Function1;

public final class InputFieldClickListener implements View.OnClickListener {
    
    public final TextView textView;
    public final ZPlatformViewData data;
    public final ZPlatformUIProto.ZPItem item;
    public final ComponentListener host;
    public final ZPlatformUIProto.ZPInputType inputType;
    public final Function1 callback;
    
    public InputFieldClickListener(TextView textView, ZPlatformViewData data, ZPlatformUIProto.ZPItem item, ComponentListener componentListener, ZPlatformUIProto.ZPInputType inputType, InputValueCallback callback) {
        this.textView = textView;
        this.data = data;
        this.item = item;
        this.host = componentListener;
        this.inputType = inputType;
        // The field is typed as Function1, so InputValueCallback must be a Function1 subtype and
        // can be invoked generically.
        this.callback = callback;
    }
    
    @Override
    public void onClick(View v) {
        InputTypeMapper.onInputClick(textView, data, item, host, inputType, callback, v);
    }
}
