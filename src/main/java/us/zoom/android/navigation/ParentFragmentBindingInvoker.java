/*
 * Function1 that, for each NavigationScope it receives, runs
 * ZmNavigationParentFragment.initSearchBarState with the binding, parent fragment and fragment
 * captured at construction, and returns that result.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationScope;
import us.zoom.videomeetings.databinding.NavigationParentFragmentBinding;

public final class ParentFragmentBindingInvoker implements Function1 {
    public final NavigationParentFragmentBinding binding;
    public final ZmNavigationParentFragment parentFragment;
    public final Fragment scope;

    /**
     * The constructor takes parent fragment, binding, fragment, but initSearchBarState receives
     * binding first, then parent fragment, then fragment, then the scope.
     */
    public ParentFragmentBindingInvoker(ZmNavigationParentFragment zmNavigationParentFragment, NavigationParentFragmentBinding navigationParentFragmentBinding, Fragment fragment) {
        this.binding = navigationParentFragmentBinding;
        this.parentFragment = zmNavigationParentFragment;
        this.scope = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmNavigationParentFragment.initSearchBarState(this.binding, this.parentFragment, this.scope, (NavigationScope) obj);
    }
}
