/*
 * Binds the zm_change_channel_type layout to public final fields: a LinearLayout root under which
 * it finds two LinearLayout panels, a top bar, two image views and five text views. inflate builds
 * the tree and passes its root to bind. bind fetches the ten views by ID in the order the fields
 * are declared and passes them to the private constructor. If any lookup returns null, no instance
 * is built and a NullPointerException names the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmChangeChannelTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPrivateGroupType;

    @NonNull
    public final ImageView imgPublicGroupType;

    @NonNull
    public final LinearLayout panelPrivateGroup;

    @NonNull
    public final LinearLayout panelPublicGroup;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final TextView txtPrivateGroupDesc;

    @NonNull
    public final TextView txtPrivateGroupTitle;

    @NonNull
    public final TextView txtPublicGroupDesc;

    @NonNull
    public final TextView txtPublicGroupTitle;

    @NonNull
    public final TextView txtUnreadHintDes;

    @NonNull
    public static ZmChangeChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmChangeChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated LinearLayout root, not the parent, so bind
        // can cast it; the parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.zm_change_channel_type, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls this only once all
     * ten views were found.
     */
    private ZmChangeChannelTypeBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imgPrivateGroupType, @NonNull ImageView imgPublicGroupType,
        @NonNull LinearLayout panelPrivateGroup, @NonNull LinearLayout panelPublicGroup,
        @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtPrivateGroupDesc,
        @NonNull TextView txtPrivateGroupTitle, @NonNull TextView txtPublicGroupDesc,
        @NonNull TextView txtPublicGroupTitle, @NonNull TextView txtUnreadHintDes) {
        this.rootView = rootView;
        this.imgPrivateGroupType = imgPrivateGroupType;
        this.imgPublicGroupType = imgPublicGroupType;
        this.panelPrivateGroup = panelPrivateGroup;
        this.panelPublicGroup = panelPublicGroup;
        this.topBar = topBar;
        this.txtPrivateGroupDesc = txtPrivateGroupDesc;
        this.txtPrivateGroupTitle = txtPrivateGroupTitle;
        this.txtPublicGroupDesc = txtPublicGroupDesc;
        this.txtPublicGroupTitle = txtPublicGroupTitle;
        this.txtUnreadHintDes = txtUnreadHintDes;
    }

    @NonNull
    public static ZmChangeChannelTypeBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // A break from any lookup skips the return and leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.imgPrivateGroupType;
            ImageView imgPrivateGroupType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivateGroupType == null) {
                break missingId;
            }

            id = R.id.imgPublicGroupType;
            ImageView imgPublicGroupType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPublicGroupType == null) {
                break missingId;
            }

            id = R.id.panelPrivateGroup;
            // The panels are looked up like any other view; a panelPrivateGroup that is not a
            // LinearLayout fails this cast with ClassCastException.
            LinearLayout panelPrivateGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelPrivateGroup == null) {
                break missingId;
            }

            id = R.id.panelPublicGroup;
            LinearLayout panelPublicGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelPublicGroup == null) {
                break missingId;
            }

            id = R.id.topBar;
            // The cast requires the view under topBar to be a ZMPrismDefaultTopBar or a subclass
            // of it.
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtPrivateGroupDesc;
            TextView txtPrivateGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrivateGroupDesc == null) {
                break missingId;
            }

            id = R.id.txtPrivateGroupTitle;
            TextView txtPrivateGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrivateGroupTitle == null) {
                break missingId;
            }

            id = R.id.txtPublicGroupDesc;
            TextView txtPublicGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPublicGroupDesc == null) {
                break missingId;
            }

            id = R.id.txtPublicGroupTitle;
            TextView txtPublicGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPublicGroupTitle == null) {
                break missingId;
            }

            id = R.id.txtUnreadHintDes;
            TextView txtUnreadHintDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUnreadHintDes == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; five arguments share
            // the TextView type, so swapping two of them would still compile but bind the wrong
            // views.
            return new ZmChangeChannelTypeBinding((LinearLayout) rootView, imgPrivateGroupType,
                imgPublicGroupType, panelPrivateGroup, panelPublicGroup, topBar, txtPrivateGroupDesc,
                txtPrivateGroupTitle, txtPublicGroupDesc, txtPublicGroupTitle, txtUnreadHintDes);
        }
        // Reached only after a break; with imgPrivateGroupType present but imgPublicGroupType
        // missing, the message names imgPublicGroupType's resource and the later IDs are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
