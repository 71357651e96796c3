/*
 * Adapts a CheckedChangeCallback to Android's CompoundButton checked-change listener: each toggle
 * forwards the stored callback, the button and its new state to
 * ComponentListenerBinder.dispatchCheckedChange, which decides how the callback runs.
 */
package com.zoho.desk.platform.sdk.ui.classic;

import android.widget.CompoundButton;

import com.zoho.desk.platform.sdk.ui.classic.views.CheckedChangeCallback;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    
    public final Function1 callback;
    
    public CheckedChangeHandler(CheckedChangeCallback block) {
        this.callback = block;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ComponentListenerBinder.dispatchCheckedChange(callback, buttonView, isChecked);
    }
}
