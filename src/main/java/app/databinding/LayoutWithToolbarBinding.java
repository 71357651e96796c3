/*
 * Abstract data-binding base that stores four references for ReferralBinding and any other
 * subclass: a container layout, a bold text view, a medium text view and a nested
 * ToolbarActionBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;

public abstract class LayoutWithToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final BoldTextView container;
    public final ToolbarActionBinding bottomLayout;
    public final MediumTextView layoutToolbar;
    public LayoutWithToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayoutCompat layoutContainer,
                                       ToolbarActionBinding bottomLayout, BoldTextView container, MediumTextView layoutToolbar) {
        // Reserves one observable-field slot, local id 0, which ReferralBinding's onFieldChange
        // uses for bottomLayout.
        super(bindingComponent, root, 1);
        this.layoutContainer = layoutContainer;
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.layoutToolbar = layoutToolbar;
    }

}
