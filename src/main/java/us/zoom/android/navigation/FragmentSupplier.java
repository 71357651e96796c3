/*
 * Wraps a deferred call as a no-argument Kotlin function. The fragment, top bar data and page
 * fixed at construction go to ZmNavigationParentFragment.invokeBeforeShowAicPage on each invoke,
 * and its result is returned.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final ZmNavigationParentFragment fragment;
    public final ZmNavigationTopBarData topBarData;
    public final ZmNavigationPage page;

    public FragmentSupplier(ZmNavigationParentFragment fragment, ZmNavigationTopBarData topBarData, ZmNavigationPage page) {
        this.fragment = fragment;
        this.topBarData = topBarData;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ZmNavigationTopBarData zmNavigationTopBarData = this.topBarData;
        // Nothing is cached, so every invoke repeats the static call with the same three captured
        // values.
        return ZmNavigationParentFragment.invokeBeforeShowAicPage(this.fragment, zmNavigationTopBarData, this.page);
    }
}
