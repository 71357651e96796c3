/*
 * LiveData observer that dispatches each emitted value by type: 0 sends the target Pair and the
 * raw value to LiveDataPairBinder.dispatchPairValue, and any other type casts the value for
 * AbsDocsUIProxy.dispatch.
 */
package com.zoho.desk.platform.sdk.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import us.zoom.docs.ui.AbsDocsUIProxy;
import us.zoom.proguard.DocsEvents;

public final class ChangeObserver implements Observer {
    
    public final int type;
    public final Object target;
    
    public ChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onChanged(Object content) {
        switch (type) {
            case 0:
                LiveDataPairBinder.dispatchPairValue((Pair) target, content);
                break;
            default:
                // On this branch every emitted value must be a DocsEvents.Event, or the cast
                // throws.
                AbsDocsUIProxy.dispatch((AbsDocsUIProxy) target, (DocsEvents.Event) content);
                break;
        }
    }
}
