/*
 * Binds the views of the file viewer layout: inflate builds the layout tree and hands its root to
 * bind, which looks up three required child views in a fixed order and wraps them, with the root,
 * in a holder whose fields never change. A missing view stops binding with a NullPointerException
 * naming the first id not found. getRoot returns the layout's root, which must be a
 * ZMPrismRelativeLayout for the cast in bind to pass.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.videomeetings.R;

public final class ZmContentFileViewerBinding implements ViewBinding {
    private final ZMPrismRelativeLayout rootView;

    public final RelativeLayout fileLayout;

    public final RelativeLayout imageLayout;

    public final View viewViewerScrim;

    public static ZmContentFileViewerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContentFileViewerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it can still take layout parameters from
        // the parent without adding the view to it; attaching is done by hand below, which needs a
        // non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_content_file_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmContentFileViewerBinding(ZMPrismRelativeLayout rootView,
            RelativeLayout fileLayout, RelativeLayout imageLayout,
            View viewViewerScrim) {
        this.rootView = rootView;
        this.fileLayout = fileLayout;
        this.imageLayout = imageLayout;
        this.viewViewerScrim = viewViewerScrim;
    }

    public static ZmContentFileViewerBinding bind(View view) {
        // id of the current lookup, reported if the view is missing
        int id = R.id.fileLayout;
        RelativeLayout fileLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (fileLayout != null) {
            id = R.id.imageLayout;
            RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (imageLayout != null) {
                id = R.id.viewViewerScrim;
                View viewViewerScrim = ViewBindings.findChildViewById(view, id);
                if (viewViewerScrim != null) {
                    // The root is cast rather than looked up, so a root of another type throws
                    // ClassCastException here even when all three children exist.
                    return new ZmContentFileViewerBinding((ZMPrismRelativeLayout) view,
                            fileLayout, imageLayout, viewViewerScrim);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
