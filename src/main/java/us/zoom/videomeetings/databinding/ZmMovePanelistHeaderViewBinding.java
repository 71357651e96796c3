/*
 * Binds zm_move_panelist_header_view, which has a LinearLayout root and one required text view,
 * ZMMovePanelistDeclaration. inflate builds the tree and passes it to bind, which finds that child
 * and returns an instance, or throws naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMovePanelistHeaderViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The field name keeps the id's capitalisation, matching R.id.ZMMovePanelistDeclaration.
     */
    public final ZMCommonTextView ZMMovePanelistDeclaration;

    private ZmMovePanelistHeaderViewBinding(LinearLayout rootView,
            ZMCommonTextView ZMMovePanelistDeclaration) {
        this.rootView = rootView;
        this.ZMMovePanelistDeclaration = ZMMovePanelistDeclaration;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmMovePanelistHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach false, then adds the root only if attachToParent is
     * true; parent must be non-null in that case.
     */
    public static ZmMovePanelistHeaderViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_move_panelist_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMovePanelistHeaderViewBinding bind(View rootView) {
        // A missing required child is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ZMMovePanelistDeclaration;
            ZMCommonTextView ZMMovePanelistDeclaration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (ZMMovePanelistDeclaration == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException after the child lookup has already succeeded.
            return new ZmMovePanelistHeaderViewBinding((LinearLayout) rootView, ZMMovePanelistDeclaration);
        }
        // Only one lookup exists, so id always holds R.id.ZMMovePanelistDeclaration when this
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
