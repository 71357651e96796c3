/*
 * Binds viewstub_threads_recycler_view, whose root is an MMThreadsRecyclerView, so getRoot returns
 * that view and nothing else is looked up. inflate inflates the layout, optionally adds it to the
 * parent, and then calls bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.component.features.chat.UI.thread.MMThreadsRecyclerView;

public final class ViewstubThreadsRecyclerViewBinding implements ViewBinding {
    private final MMThreadsRecyclerView rootView;

    public static ViewstubThreadsRecyclerViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubThreadsRecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching lets the root take the parent's layout params. When
        // attachToParent is true, addView does the attaching, and it needs viewGroup to be
        // non-null.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.viewstub_threads_recycler_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MMThreadsRecyclerView getRoot() {
        return this.rootView;
    }

    private ViewstubThreadsRecyclerViewBinding(MMThreadsRecyclerView rootView) {
        this.rootView = rootView;
    }

    public static ViewstubThreadsRecyclerViewBinding bind(View view) {
        // A null view gives NullPointerException("rootView"). A root of any other class gives
        // ClassCastException at the cast.
        if (view != null) {
            return new ViewstubThreadsRecyclerViewBinding((MMThreadsRecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }
}
