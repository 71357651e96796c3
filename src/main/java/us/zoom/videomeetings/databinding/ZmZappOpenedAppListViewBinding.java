/*
 * Binds a layout whose root is a ConstraintLayout and which holds a recycler list and a title
 * text, exposing those views as typed final fields so callers need no lookups of their own. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id and
 * creates the single instance through the private constructor. Apart from these view references,
 * all fixed at construction, the binding holds no state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmZappOpenedAppListViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout actionSheetContainer;
    @NonNull
    public final ZMRecyclerView menuList;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZMTextView titleText;

    @NonNull
    public static ZmZappOpenedAppListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmZappOpenedAppListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the parent only supplies layout params and
        // attaching happens separately below. When attachToParent is true, viewGroup must be
        // non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.zm_zapp_opened_app_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmZappOpenedAppListViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ZMRecyclerView zMRecyclerView, @NonNull ZMTextView zMTextView) {
        this.rootView = constraintLayout;
        this.actionSheetContainer = constraintLayout2;
        this.menuList = zMRecyclerView;
        this.titleText = zMTextView;
    }

    @NonNull
    public static ZmZappOpenedAppListViewBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so on failure it holds the first id not found. For
        // example, if menuList is present but titleText is absent, the message names titleText.
        int id = R.id.menuList;
        ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
        if (zMRecyclerView != null) {
            id = R.id.titleText;
            ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
            if (zMTextView != null) {
                return new ZmZappOpenedAppListViewBinding(constraintLayout, constraintLayout, zMRecyclerView, zMTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
