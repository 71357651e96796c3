/*
 * Adapts a one-argument Kotlin function to a ParentFragmentState callback. It keeps the scope,
 * view, fragment and name given at construction and passes them, with each incoming state, to
 * ZmNavigationParentFragment.invokeUpdateSearchBarVisibility.
 */
package us.zoom.android.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationScope;
import us.zoom.proguard.ParentFragmentState;

public final class FragmentResultHandler implements Function1 {
    public final NavigationScope scope;
    public final View view;
    public final ZmNavigationParentFragment fragment;
    public final String name;

    public FragmentResultHandler(ZmNavigationParentFragment fragment, View view, String name, NavigationScope scope) {
        this.scope = scope;
        this.view = view;
        this.fragment = fragment;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.name;
        // The argument is cast to ParentFragmentState, so any other type throws
        // ClassCastException. The static call's result is returned unchanged.
        return ZmNavigationParentFragment.invokeUpdateSearchBarVisibility(this.scope, this.view, this.fragment, str, (ParentFragmentState) obj);
    }
}
