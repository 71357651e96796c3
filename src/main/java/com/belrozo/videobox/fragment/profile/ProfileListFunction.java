/*
 * Single-argument function that carries two stored values whose types depend on selector. For 0
 * they are an ArrayList and a MainProfileFragment, used with a PrismMenu argument to build the
 * work location menu. Otherwise both are Strings, passed with a PageEvent to
 * PageEventHandler.onPageEvent.
 */
package com.belrozo.videobox.fragment.profile;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.PageEventHandler;
import us.zoom.proguard.PrismMenu;

public final class ProfileListFunction implements Function1 {
    public final Serializable arg;
    public final Object owner;
    public final int selector;

    /**
     * The selector comes first here, then the Serializable value, then the owner object.
     */
    public ProfileListFunction(int i, Serializable serializable, Object obj) {
        this.selector = i;
        this.arg = serializable;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                ArrayList arrayList = (ArrayList) this.arg;
                return MainProfileFragment.buildWorkLocationMenu(arrayList, (MainProfileFragment) this.owner, (PrismMenu) obj);
            default:
                return PageEventHandler.onPageEvent((String) this.arg, (String) this.owner, (r3.PageEvent) obj);
        }
    }
}
