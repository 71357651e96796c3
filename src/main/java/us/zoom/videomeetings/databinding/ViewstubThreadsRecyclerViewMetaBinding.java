/*
 * Binds viewstub_threads_recycler_view_meta, a separate layout resource whose root has the same
 * type as the plain threads layout: an MMThreadsRecyclerView. The binding keeps only that root,
 * and inflate ends in bind after attaching it to the parent if asked.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.component.features.chat.UI.thread.MMThreadsRecyclerView;

public final class ViewstubThreadsRecyclerViewMetaBinding implements ViewBinding {
    private final MMThreadsRecyclerView rootView;

    public static ViewstubThreadsRecyclerViewMetaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubThreadsRecyclerViewMetaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout params; the view is added further down, and only
        // when attachToParent is true with a non-null viewGroup.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.viewstub_threads_recycler_view_meta, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MMThreadsRecyclerView getRoot() {
        return this.rootView;
    }

    private ViewstubThreadsRecyclerViewMetaBinding(MMThreadsRecyclerView rootView) {
        this.rootView = rootView;
    }

    public static ViewstubThreadsRecyclerViewMetaBinding bind(View view) {
        // A null view is reported as rootView. A root that is not an MMThreadsRecyclerView fails
        // the cast with ClassCastException.
        if (view != null) {
            return new ViewstubThreadsRecyclerViewMetaBinding((MMThreadsRecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }
}
