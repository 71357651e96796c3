/*
 * Holds the views of a tabbed screen, namely a title, a tab layout and a ViewPager2 pager, along
 * with an included toolbar binding stored as transactionHistoryButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bratemex.aol.customview.NormalTextView;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final NormalTextView titleView;
    public final ToolbarActionBinding transactionHistoryButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBaseBinding(DataBindingComponent bindingComponent, View root_, NormalTextView titleView, ToolbarActionBinding transactionHistoryButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // Reserves one local field slot, so a subclass may observe one object and be told of its
        // changes.
        super(bindingComponent, root_, 1);
        this.titleView = titleView;
        this.transactionHistoryButton = transactionHistoryButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
