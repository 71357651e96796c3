/*
 * Carries the conversations screen's views: an outer CoordinatorLayout root that contains an inner
 * CoordinatorLayout, an app bar, a toolbar, tabs, a view pager and a fragment container. getRoot
 * returns only the outer root, so code that needs the inner coordinator must read the
 * coordinatorLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

public final class ConversationsBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ConstraintLayout childLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final View bottomNavigationSeparator;
    public final View bottomTabSeparator;
    public final View progressBar;
    public final MobilistenToggleFAB scrimView;
    public final FragmentContainerView fabContainer;
    public final MaterialToolbar toolbar;
    public final TextView toolbarTitle;
    public final TabLayout tabLayout;
    public final View tabView;
    public final CustomViewPager viewPager;
    /**
     * The fourteen arguments bind by position. root and coordinatorLayout share a type, as do
     * bottomNavigationSeparator, bottomTabSeparator, progressBar and tabView. Reordering any of
     * these compiles but swaps fields; for example, passing the inner coordinator first makes
     * getRoot return it. scrimView is typed MobilistenToggleFAB and progressBar is a plain View.
     */
    public ConversationsBinding(CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout2, AppBarLayout appBarLayout, View view, View view2, View view3, MobilistenToggleFAB mobilistenToggleFAB, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar, TextView textView, TabLayout tabLayout, View view4, CustomViewPager customViewPager) {
        this.root = coordinatorLayout;
        this.childLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout2;
        this.appBarLayout = appBarLayout;
        this.bottomNavigationSeparator = view;
        this.bottomTabSeparator = view2;
        this.progressBar = view3;
        this.scrimView = mobilistenToggleFAB;
        this.fabContainer = fragmentContainerView;
        this.toolbar = materialToolbar;
        this.toolbarTitle = textView;
        this.tabLayout = tabLayout;
        this.tabView = view4;
        this.viewPager = customViewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
