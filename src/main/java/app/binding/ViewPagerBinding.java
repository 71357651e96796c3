/*
 * Inflates the navigator's view-pager layout and exposes its ConstraintLayout root and R2ViewPager
 * child as typed fields. The static inflate method builds the tree without attaching it and fails
 * at once if the pager child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.readium.r2.navigator.R;
import org.readium.r2.navigator.pager.R2ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerBinding implements ViewBinding {

    public final R2ViewPager pager;
    public final ConstraintLayout root;

    public ViewPagerBinding(ConstraintLayout constraintLayout, R2ViewPager r2ViewPager) {
        this.root = constraintLayout;
        this.pager = r2ViewPager;
    }

    /**
     * With attachToRoot set to false, viewGroup only supplies layout parameters, so the caller
     * must add getRoot() to a parent itself.
     */
    public static ViewPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.activity_r2_viewpager, viewGroup, false);
        int i = R.id.resourcePager;
        R2ViewPager r2ViewPager = (R2ViewPager) ViewBindings.findChildViewById(inflate, R.id.resourcePager);
        if (r2ViewPager != null) {
            return new ViewPagerBinding((ConstraintLayout) inflate, r2ViewPager);
        }
        // Runs only when no child with the pager id exists; the message names the missing id
        // through its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
