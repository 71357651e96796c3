/*
 * LiveData Observer that keeps a callback and its source LiveData, and forwards each emitted value
 * together with both to SdkUtilsKt.deliverLiveDataValue.
 */
package com.zoho.desk.platform.sdk.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    public final Function1 callback;

    public final LiveData source;

    public LiveDataObserver(q0_2 liveData, Function1 callback) {
        this.callback = callback;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        SdkUtilsKt.deliverLiveDataValue(this.callback, this.source, value);
    }
}
