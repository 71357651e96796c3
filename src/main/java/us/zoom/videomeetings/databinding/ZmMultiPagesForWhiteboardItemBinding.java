/*
 * Binds zm_multi_pages_for_whiteboard_item, whose root is a RectangleItemLayout rather than a
 * LinearLayout, with three ImageView children. inflate builds the tree and bind looks up the three
 * images in field order. It returns an instance only when all are present and otherwise throws on
 * the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.feature.annotate.containerview.wb.pagemanager.RectangleItemLayout;
import us.zoom.videomeetings.R;

public final class ZmMultiPagesForWhiteboardItemBinding implements ViewBinding {
    /**
     * Typed as RectangleItemLayout, so getRoot returns that class and callers need no cast.
     */
    private final RectangleItemLayout rootView;

    public final ImageView btnCheckWhiteboard;

    public final ImageView btnDelWhiteboard;

    public final ImageView showWhiteboard;

    /**
     * Called only from bind, once all three images are found.
     */
    private ZmMultiPagesForWhiteboardItemBinding(RectangleItemLayout rootView,
            ImageView btnCheckWhiteboard, ImageView btnDelWhiteboard,
            ImageView showWhiteboard) {
        this.rootView = rootView;
        this.btnCheckWhiteboard = btnCheckWhiteboard;
        this.btnDelWhiteboard = btnDelWhiteboard;
        this.showWhiteboard = showWhiteboard;
    }

    @Override
    public RectangleItemLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are ignored until the caller sets
     * layout params.
     */
    public static ZmMultiPagesForWhiteboardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent for layout params with attach false, then adds the root itself when
     * attachToParent is true; parent must be non-null then.
     */
    public static ZmMultiPagesForWhiteboardItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_multi_pages_for_whiteboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMultiPagesForWhiteboardItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_check_whiteboard;
            ImageView btnCheckWhiteboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCheckWhiteboard == null) {
                break missingId;
            }

            id = R.id.btn_del_whiteboard;
            ImageView btnDelWhiteboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDelWhiteboard == null) {
                break missingId;
            }

            id = R.id.show_whiteboard;
            ImageView showWhiteboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (showWhiteboard == null) {
                break missingId;
            }

            // The root is cast only after the three lookups pass; a root of another class throws
            // ClassCastException rather than the missing-view exception.
            return new ZmMultiPagesForWhiteboardItemBinding((RectangleItemLayout) rootView, btnCheckWhiteboard,
                    btnDelWhiteboard, showWhiteboard);
        }
        // Example: with btn_del_whiteboard absent, id stays R.id.btn_del_whiteboard,
        // show_whiteboard is never searched, and the message carries the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
