/*
 * Serves as both a message filter and an activity-result callback over one stored pair of objects.
 * Which role an instance can fill depends on the types it was built with, since each callback
 * casts the pair differently.
 */
package com.zoho.desk.platform.sdk.v2.ui.util;

import com.zoho.desk.platform.sdk.util.AppPermissionRequest;
import com.zoho.desk.platform.sdk.v2.ui.fragment.ChildScreenFragment;

import java.util.List;
import java.util.Map;

import us.zoom.proguard.ForwardListController;
import us.zoom.proguard.ForwardTargetFilter;
import us.zoom.proguard.MessageItem;

// Holds two values whose meaning depends on which callback is invoked.
public final class ActivityResultHandler implements h.b_2, ForwardListController.MessageFilter {
    public final Object first;
    public final Object second;

    public ActivityResultHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // us.zoom.proguard.ForwardListController.MessageFilter
    public boolean accept(MessageItem messageItem) {
        // Reads the pair as a List and a ForwardTargetFilter, and leaves the accept decision to
        // ForwardTargetFilter.matches.
        return ForwardTargetFilter.matches((List) this.first, (ForwardTargetFilter) this.second, messageItem);
    }

    @Override // h.b_2
    public void onActivityResult(Object result) {
        // Reads the pair as a permission request and its fragment, and casts the callback's result
        // to Map before passing all three on.
        FragmentUtilsKt.handlePermissionResult((AppPermissionRequest) this.first, (ChildScreenFragment) this.second, (Map) result);
    }
}
