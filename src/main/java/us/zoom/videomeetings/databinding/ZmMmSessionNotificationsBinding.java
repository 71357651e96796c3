/*
 * Binds the zm_mm_session_notifications layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up fifteen child views by id and hands
 * them, with the root, to the private constructor. bind either returns a binding with every field
 * set or throws, so callers never get a binding with a null field. Every field is final and set
 * once, so an instance refers to one fixed view tree, whose root must be a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmMmSessionNotificationsBinding implements ViewBinding {

    /**
     * The three ImageViews, the three ConstraintLayout panels and their title and subtitle
     * TextViews are each found on their own from the root by bind. The code therefore does not
     * depend on how they are nested in the layout, only on each id existing somewhere below the
     * root.
     */
    @NonNull
    public final ImageView imgAllMsg;

    @NonNull
    public final ImageView imgNoMsg;

    @NonNull
    public final ImageView imgPrivateMsg;

    @NonNull
    public final ConstraintLayout panelAllMsg;

    @NonNull
    public final TextView panelAllMsgSubTitle;

    @NonNull
    public final TextView panelAllMsgTitle;

    /**
     * bind casts the found view to ZMSettingsCategory, so the layout must declare this id with
     * that class or a subclass, otherwise a ClassCastException is thrown during binding.
     */
    @NonNull
    public final ZMSettingsCategory panelGroupNotification;

    @NonNull
    public final ConstraintLayout panelNoMsg;

    @NonNull
    public final TextView panelNoMsgSubTitle;

    @NonNull
    public final TextView panelNoMsgTitle;

    @NonNull
    public final ConstraintLayout panelPrivateMsg;

    @NonNull
    public final TextView panelPrivateMsgSubTitle;

    @NonNull
    public final TextView panelPrivateMsgTitle;

    /**
     * Private and reachable only through getRoot. It is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final TextView txtGroupNotificationDes;

    /**
     * Inflates with no parent and without attaching, so the layout attributes on the root element
     * get no parent to build layout params from, and the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ZmMmSessionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view bind received, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing parent lets the inflater build layout params for the root from it, while inflating
     * with attachToRoot false keeps the returned view the inflated root rather than the parent.
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ZmMmSessionNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_session_notifications, parent, false);
        // Attaching happens before bind, so if a child view is missing, the exception is thrown
        // after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, not only one created by inflate. It checks
     * the ids one at a time in a fixed order, nests each lookup inside the previous null check,
     * and returns only when all fifteen are found.
     */
    @NonNull
    public static ZmMmSessionNotificationsBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one
        int id = R.id.imgAllMsg;
        // findChildViewById searches the children of rootView and their descendants, not rootView
        // itself. The cast is applied to its result, so a view of the wrong class fails here with
        // ClassCastException rather than with the missing-view error below.
        ImageView imgAllMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAllMsg != null) {
            id = R.id.imgNoMsg;
            ImageView imgNoMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNoMsg != null) {
                id = R.id.imgPrivateMsg;
                ImageView imgPrivateMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgPrivateMsg != null) {
                    id = R.id.panelAllMsg;
                    ConstraintLayout panelAllMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (panelAllMsg != null) {
                        id = R.id.panelAllMsgSubTitle;
                        TextView panelAllMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (panelAllMsgSubTitle != null) {
                            id = R.id.panelAllMsgTitle;
                            TextView panelAllMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (panelAllMsgTitle != null) {
                                id = R.id.panelGroupNotification;
                                ZMSettingsCategory panelGroupNotification = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                if (panelGroupNotification != null) {
                                    id = R.id.panelNoMsg;
                                    ConstraintLayout panelNoMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelNoMsg != null) {
                                        id = R.id.panelNoMsgSubTitle;
                                        TextView panelNoMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (panelNoMsgSubTitle != null) {
                                            id = R.id.panelNoMsgTitle;
                                            TextView panelNoMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (panelNoMsgTitle != null) {
                                                id = R.id.panelPrivateMsg;
                                                ConstraintLayout panelPrivateMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (panelPrivateMsg != null) {
                                                    id = R.id.panelPrivateMsgSubTitle;
                                                    TextView panelPrivateMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (panelPrivateMsgSubTitle != null) {
                                                        id = R.id.panelPrivateMsgTitle;
                                                        TextView panelPrivateMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (panelPrivateMsgTitle != null) {
                                                            id = R.id.topBar;
                                                            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                                                            if (topBar != null) {
                                                                id = R.id.txtGroupNotificationDes;
                                                                TextView txtGroupNotificationDes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtGroupNotificationDes != null) {
                                                                    // Reached only when every lookup succeeded. The cast
                                                                    // of rootView to LinearLayout still throws
                                                                    // ClassCastException if the root is some other type,
                                                                    // even when all children exist.
                                                                    return new ZmMmSessionNotificationsBinding((LinearLayout) rootView, imgAllMsg, imgNoMsg, imgPrivateMsg, panelAllMsg, panelAllMsgSubTitle, panelAllMsgTitle, panelGroupNotification, panelNoMsg, panelNoMsgSubTitle, panelNoMsgTitle, panelPrivateMsg, panelPrivateMsgSubTitle, panelPrivateMsgTitle, topBar, txtGroupNotificationDes);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null lookup falls through to here with id still set to that view's id. For example, if
        // the first seven views are found but panelNoMsg is not, id is R.id.panelNoMsg, the
        // message names that resource, and none of the later ids are checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances come only from bind after every view has been checked; it just stores
     * the references.
     */
    private ZmMmSessionNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAllMsg, @NonNull ImageView imgNoMsg, @NonNull ImageView imgPrivateMsg, @NonNull ConstraintLayout panelAllMsg, @NonNull TextView panelAllMsgSubTitle, @NonNull TextView panelAllMsgTitle, @NonNull ZMSettingsCategory panelGroupNotification, @NonNull ConstraintLayout panelNoMsg, @NonNull TextView panelNoMsgSubTitle, @NonNull TextView panelNoMsgTitle, @NonNull ConstraintLayout panelPrivateMsg, @NonNull TextView panelPrivateMsgSubTitle, @NonNull TextView panelPrivateMsgTitle, @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtGroupNotificationDes) {
        this.rootView = rootView;
        this.imgAllMsg = imgAllMsg;
        this.imgNoMsg = imgNoMsg;
        this.imgPrivateMsg = imgPrivateMsg;
        this.panelAllMsg = panelAllMsg;
        this.panelAllMsgSubTitle = panelAllMsgSubTitle;
        this.panelAllMsgTitle = panelAllMsgTitle;
        this.panelGroupNotification = panelGroupNotification;
        this.panelNoMsg = panelNoMsg;
        this.panelNoMsgSubTitle = panelNoMsgSubTitle;
        this.panelNoMsgTitle = panelNoMsgTitle;
        this.panelPrivateMsg = panelPrivateMsg;
        this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
        this.panelPrivateMsgTitle = panelPrivateMsgTitle;
        this.topBar = topBar;
        this.txtGroupNotificationDes = txtGroupNotificationDes;
    }
}
