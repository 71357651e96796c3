/*
 * Abstract data-binding base for a tabbed screen: a TabLayout, a ViewPager and a nested
 * ToolbarActionBinding, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ToolbarActionBinding toolbarBinding;

    public final ViewPager viewPager;

    public BaseTabBinding(DataBindingComponent dataBindingComponent,
                             View view, ToolbarActionBinding toolbar, TabLayout layout,
                             ViewPager pager) {
        // The local field count is 1 here, against 0 for the plain-view bases, reserving one
        // observed-field slot.
        super(dataBindingComponent, view, 1);
        this.toolbarBinding = toolbar;
        this.tabLayout = layout;
        this.viewPager = pager;
    }
}
