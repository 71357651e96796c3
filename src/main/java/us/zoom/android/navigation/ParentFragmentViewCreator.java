/*
 * Function1 carrying four captured values and a kind. Invoke passes all four, plus its own
 * argument last, to one of two static five-parameter calls.
 */
package us.zoom.android.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmFeatureUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.FeatureUiCallback;
import us.zoom.proguard.NavigationContext;

public final class ParentFragmentViewCreator implements Function1 {
    public final int kind;
    public final Object bundle;
    public final Object parentFragment;
    public final Object inflater;
    /**
     * The field names fit kind 0 only. For other kinds, bundle holds a ConfInstInfo2 and
     * parentFragment, inflater and container each hold a byte array.
     */
    public final Object container;

    public ParentFragmentViewCreator(Object bundle, Object parentFragment, Object inflater, Object container, int kind) {
        this.kind = kind;
        this.bundle = bundle;
        this.parentFragment = parentFragment;
        this.inflater = inflater;
        this.container = container;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 builds the page view from a Bundle, the parent fragment, a LayoutInflater and a
        // container for a NavigationContext. Every other kind dispatches a feature switch with a
        // FeatureUiCallback as the last argument.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.createPageView((Bundle) this.bundle, (ZmNavigationParentFragment) this.parentFragment, (LayoutInflater) this.inflater, (ViewGroup) this.container, (NavigationContext) obj);
            default:
                return ZmFeatureUISink.dispatchBeginSwitchFeature((ConfInstInfo2) this.bundle, (byte[]) this.parentFragment, (byte[]) this.inflater, (byte[]) this.container, (FeatureUiCallback) obj);
        }
    }
}
