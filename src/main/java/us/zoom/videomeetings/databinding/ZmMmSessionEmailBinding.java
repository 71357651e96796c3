/*
 * Wraps the root LinearLayout of the zm_mm_session_email layout and holds twelve required
 * children. These are three containers, a loading container and its text, a top bar, and buttons
 * and text views for the create and view areas. bind resolves every child once, so callers toggle
 * and fill these views through fields. Both inflate overloads end in bind, which either returns a
 * fully populated instance or throws at the first child it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmMmSessionEmailBinding implements ViewBinding {
    /**
     * The create, loading and view containers are separate LinearLayouts held side by side.
     * Nothing here decides which one is visible; callers work with all three through these fields.
     */
    public final LinearLayout sessionEmailCreateLayout;
    public final LinearLayout sessionEmailLoadingLayout;
    public final TextView sessionEmailLoadingTv;
    public final LinearLayout sessionEmailViewLayout;
    /**
     * Private and read through getRoot. bind casts the root to LinearLayout, so another root type
     * throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final Button zmMailCreateBtn;
    public final TextView zmMailCreateDescriptionTv;
    public final TextView zmMailCreateForTv;
    public final Button zmMailViewCopyBtn;
    public final Button zmMailViewDeleteBtn;
    public final TextView zmMailViewDescriptionTv;
    public final TextView zmMailViewIdTv;

    /**
     * Inflates with no parent, leaving the root unattached and without parent layout params.
     */
    public static ZmMmSessionEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and addView attaches afterwards, so the parent still
     * provides layout params. A null parent with attachToParent true throws NullPointerException.
     */
    public static ZmMmSessionEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_session_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already placed in
        // the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private and takes the root plus twelve children. Only bind calls it, after every argument
     * has been found non-null.
     */
    private ZmMmSessionEmailBinding(LinearLayout rootView, LinearLayout sessionEmailCreateLayout, LinearLayout sessionEmailLoadingLayout, TextView sessionEmailLoadingTv, LinearLayout sessionEmailViewLayout, ZMPrismDefaultTopBar topBar, Button zmMailCreateBtn, TextView zmMailCreateDescriptionTv, TextView zmMailCreateForTv, Button zmMailViewCopyBtn, Button zmMailViewDeleteBtn, TextView zmMailViewDescriptionTv, TextView zmMailViewIdTv) {
        this.rootView = rootView;
        this.sessionEmailCreateLayout = sessionEmailCreateLayout;
        this.sessionEmailLoadingLayout = sessionEmailLoadingLayout;
        this.sessionEmailLoadingTv = sessionEmailLoadingTv;
        this.sessionEmailViewLayout = sessionEmailViewLayout;
        this.topBar = topBar;
        this.zmMailCreateBtn = zmMailCreateBtn;
        this.zmMailCreateDescriptionTv = zmMailCreateDescriptionTv;
        this.zmMailCreateForTv = zmMailCreateForTv;
        this.zmMailViewCopyBtn = zmMailViewCopyBtn;
        this.zmMailViewDeleteBtn = zmMailViewDeleteBtn;
        this.zmMailViewDescriptionTv = zmMailViewDescriptionTv;
        this.zmMailViewIdTv = zmMailViewIdTv;
    }

    /**
     * Lookups run in this order: session_email_create_layout, session_email_loading_layout,
     * session_email_loading_tv, session_email_view_layout, topBar, zm_mail_create_btn,
     * zm_mail_create_description_tv, zm_mail_create_for_tv, zm_mail_view_copy_btn,
     * zm_mail_view_delete_btn, zm_mail_view_description_tv, zm_mail_view_id_tv. Resource IDs are
     * snake_case while fields are camelCase. A found view of the wrong class fails its cast with
     * ClassCastException.
     */
    public static ZmMmSessionEmailBinding bind(View rootView) {
        int id;
        int createLayoutId = R.id.session_email_create_layout;
        LinearLayout sessionEmailCreateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, createLayoutId);
        if (sessionEmailCreateLayout != null) {
            // From the second lookup on, currentId is set just before each lookup, so every
            // failure branch reports the view that was missing.
            int currentId = R.id.session_email_loading_layout;
            LinearLayout sessionEmailLoadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, currentId);
            if (sessionEmailLoadingLayout != null) {
                currentId = R.id.session_email_loading_tv;
                TextView sessionEmailLoadingTv = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                if (sessionEmailLoadingTv != null) {
                    currentId = R.id.session_email_view_layout;
                    LinearLayout sessionEmailViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, currentId);
                    if (sessionEmailViewLayout != null) {
                        currentId = R.id.topBar;
                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, currentId);
                        if (topBar != null) {
                            currentId = R.id.zm_mail_create_btn;
                            Button zmMailCreateBtn = (Button) ViewBindings.findChildViewById(rootView, currentId);
                            if (zmMailCreateBtn != null) {
                                currentId = R.id.zm_mail_create_description_tv;
                                TextView zmMailCreateDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                                if (zmMailCreateDescriptionTv != null) {
                                    currentId = R.id.zm_mail_create_for_tv;
                                    TextView zmMailCreateForTv = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                                    if (zmMailCreateForTv != null) {
                                        currentId = R.id.zm_mail_view_copy_btn;
                                        Button zmMailViewCopyBtn = (Button) ViewBindings.findChildViewById(rootView, currentId);
                                        if (zmMailViewCopyBtn != null) {
                                            currentId = R.id.zm_mail_view_delete_btn;
                                            Button zmMailViewDeleteBtn = (Button) ViewBindings.findChildViewById(rootView, currentId);
                                            if (zmMailViewDeleteBtn != null) {
                                                currentId = R.id.zm_mail_view_description_tv;
                                                TextView zmMailViewDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                                                if (zmMailViewDescriptionTv != null) {
                                                    currentId = R.id.zm_mail_view_id_tv;
                                                    TextView zmMailViewIdTv = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                                                    if (zmMailViewIdTv != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views.
                                                        return new ZmMmSessionEmailBinding((LinearLayout) rootView, sessionEmailCreateLayout, sessionEmailLoadingLayout, sessionEmailLoadingTv, sessionEmailViewLayout, topBar, zmMailCreateBtn, zmMailCreateDescriptionTv, zmMailCreateForTv, zmMailViewCopyBtn, zmMailViewDeleteBtn, zmMailViewDescriptionTv, zmMailViewIdTv);
                                                    }
                                                    id = currentId;
                                                } else {
                                                    id = currentId;
                                                }
                                            } else {
                                                id = currentId;
                                            }
                                        } else {
                                            id = currentId;
                                        }
                                    } else {
                                        id = currentId;
                                    }
                                } else {
                                    id = currentId;
                                }
                            } else {
                                id = currentId;
                            }
                        } else {
                            id = currentId;
                        }
                    } else {
                        id = currentId;
                    }
                } else {
                    id = currentId;
                }
            } else {
                id = currentId;
            }
        } else {
            // Covers the case where the create container itself is absent, before any other lookup
            // runs.
            id = createLayoutId;
        }
        // Turns the integer ID into its package:type/entry resource name, so the message shows
        // which child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stands in for a null return, so callers never get an instance with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
