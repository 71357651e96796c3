/*
 * Binds a waiting-list row with an avatar, an admin button, an archive image, a role panel and
 * three text views. Inflation passes the new row to bind, which resolves seven children in
 * declaration order, each step nested in the last. It builds the binding only when all exist and
 * otherwise throws on the first one absent. Callers then reach each view through a public final
 * field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmWaitinglistItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final Button btnAdmin;
    public final ImageView imgArchive;
    public final LinearLayout rolePanel;
    /**
     * The row's root layout is kept private and is read only through getRoot.
     */
    private final LinearLayout rootView;
    public final ZMCommonTextView txtJoining;
    public final ZMCommonTextView txtLeftCount;
    public final ZMCommonTextView txtScreenName;

    public static ZmWaitinglistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false; when attachToParent is true the row is appended to parent
     * with addView, so parent must be non-null in that case.
     */
    public static ZmWaitinglistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_waitinglist_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmWaitinglistItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, Button btnAdmin, ImageView imgArchive, LinearLayout rolePanel, ZMCommonTextView txtJoining, ZMCommonTextView txtLeftCount, ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnAdmin = btnAdmin;
        this.imgArchive = imgArchive;
        this.rolePanel = rolePanel;
        this.txtJoining = txtJoining;
        this.txtLeftCount = txtLeftCount;
        this.txtScreenName = txtScreenName;
    }

    /**
     * Seven lookups run in the order avatarView, btnAdmin, imgArchive, rolePanel, txtJoining,
     * txtLeftCount, txtScreenName. Because id is reassigned before each lookup, the throw reports
     * the first absent view. For example, with the first four present and txtJoining absent, the
     * message carries the resource name of R.id.txtJoining and the later two lookups never run.
     */
    public static ZmWaitinglistItemBinding bind(View rootView) {
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.btnAdmin;
            Button btnAdmin = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAdmin != null) {
                id = R.id.imgArchive;
                ImageView imgArchive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgArchive != null) {
                    id = R.id.rolePanel;
                    LinearLayout rolePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rolePanel != null) {
                        id = R.id.txtJoining;
                        ZMCommonTextView txtJoining = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtJoining != null) {
                            id = R.id.txtLeftCount;
                            ZMCommonTextView txtLeftCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtLeftCount != null) {
                                id = R.id.txtScreenName;
                                ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtScreenName != null) {
                                    // Only reached once all seven lookups succeed, so no field of
                                    // the binding is ever null.
                                    return new ZmWaitinglistItemBinding((LinearLayout) rootView, avatarView, btnAdmin, imgArchive, rolePanel, txtJoining, txtLeftCount, txtScreenName);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
