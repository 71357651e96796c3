/*
 * Connects the views of the zm_invite_by_phone layout to typed fields, so a screen can reach its
 * buttons, text inputs, checkable options, caller rows and title bar without looking up ids
 * itself. Either inflate method builds the view tree and passes its root to bind. bind finds each
 * of the twenty-two child views in a fixed order and only then calls the private constructor, so
 * the finished object just holds those references. bind can also be called on its own for a tree
 * inflated elsewhere, as long as the tree's root is a LinearLayout that contains every id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * All fields are final and set once in the constructor, so the object is a fixed snapshot of the
 * tree at bind time; later changes to the hierarchy, such as removing one of these views, are not
 * reflected here.
 */
public final class ZmInviteByPhoneBinding implements ViewBinding {
    /**
     * Callers read the public fields directly. Each one is non-null because bind builds the object
     * only after every lookup has returned a view.
     */
    public final Button btnBack;
    public final Button btnCall;
    public final Button btnHangup;
    public final LinearLayout btnSelectCountryCode;
    public final ImageView btnSelectPhoneNumber;
    public final LinearLayout callerId;
    public final ZMCheckedTextView chkGreeting;
    public final ZMCheckedTextView chkPressOne;
    public final EditText edtName;
    public final EditText edtNumber;
    public final ImageView icCallerDropdown;
    public final LinearLayout optionGreeting;
    public final LinearLayout optionPressOne;
    public final LinearLayout options;
    public final ZMPrismBannerView panelAlert;
    public final ScrollView panelOptions;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Kept private and exposed through getRoot. It is the same view object bind received, cast to
     * LinearLayout, not a copy.
     */
    private final LinearLayout rootView;
    public final TextView txtCallerLabel;
    public final TextView txtCallerNumber;
    public final TextView txtCountryCode;
    public final ZMDynTextSizeTextView txtTitle;
    /**
     * Declared as a plain View, so bind does no cast for it and accepts a view of any type that
     * carries this id.
     */
    public final View viewRight;

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    public static ZmInviteByPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because parent.addView is called on it directly.
     */
    public static ZmInviteByPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root.
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind has to search.
        View root = inflater.inflate(R.layout.zm_invite_by_phone, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here rather than by the inflater, and only when the caller
            // asks for it.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is absent the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * constructor only stores references and checks nothing itself.
     */
    private ZmInviteByPhoneBinding(LinearLayout rootView, Button btnBack, Button btnCall, Button btnHangup, LinearLayout btnSelectCountryCode, ImageView btnSelectPhoneNumber, LinearLayout callerId, ZMCheckedTextView chkGreeting, ZMCheckedTextView chkPressOne, EditText edtName, EditText edtNumber, ImageView icCallerDropdown, LinearLayout optionGreeting, LinearLayout optionPressOne, LinearLayout options, ZMPrismBannerView panelAlert, ScrollView panelOptions, ZMIOSStyleTitlebarLayout panelTitleBar, TextView txtCallerLabel, TextView txtCallerNumber, TextView txtCountryCode, ZMDynTextSizeTextView txtTitle, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCall = btnCall;
        this.btnHangup = btnHangup;
        this.btnSelectCountryCode = btnSelectCountryCode;
        this.btnSelectPhoneNumber = btnSelectPhoneNumber;
        this.callerId = callerId;
        this.chkGreeting = chkGreeting;
        this.chkPressOne = chkPressOne;
        this.edtName = edtName;
        this.edtNumber = edtNumber;
        this.icCallerDropdown = icCallerDropdown;
        this.optionGreeting = optionGreeting;
        this.optionPressOne = optionPressOne;
        this.options = options;
        this.panelAlert = panelAlert;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtCallerLabel = txtCallerLabel;
        this.txtCallerNumber = txtCallerNumber;
        this.txtCountryCode = txtCountryCode;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Looks up every required child in a fixed order, nesting each lookup inside the previous
     * success, and builds the binding only when all twenty-two are found. findChildViewById
     * searches the children of rootView, so rootView's own id is never matched. Each result is
     * cast to its declared type, so a view of another type under the same id throws
     * ClassCastException instead of the message below.
     */
    public static ZmInviteByPhoneBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a failed lookup it names the
        // first absent view; no later id is tried.
        int id = R.id.btnBack;
        Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnCall;
            Button btnCall = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCall != null) {
                id = R.id.btnHangup;
                // For example, if btnBack and btnCall are found but btnHangup is not, control
                // leaves the third if with id still set to btnHangup's id, and the exception names
                // btnHangup.
                Button btnHangup = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnHangup != null) {
                    id = R.id.btnSelectCountryCode;
                    LinearLayout btnSelectCountryCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnSelectCountryCode != null) {
                        id = R.id.btnSelectPhoneNumber;
                        ImageView btnSelectPhoneNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnSelectPhoneNumber != null) {
                            id = R.id.callerId;
                            LinearLayout callerId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (callerId != null) {
                                id = R.id.chkGreeting;
                                ZMCheckedTextView chkGreeting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (chkGreeting != null) {
                                    id = R.id.chkPressOne;
                                    ZMCheckedTextView chkPressOne = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (chkPressOne != null) {
                                        id = R.id.edtName;
                                        EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (edtName != null) {
                                            id = R.id.edtNumber;
                                            EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (edtNumber != null) {
                                                id = R.id.icCallerDropdown;
                                                ImageView icCallerDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (icCallerDropdown != null) {
                                                    id = R.id.optionGreeting;
                                                    LinearLayout optionGreeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (optionGreeting != null) {
                                                        id = R.id.optionPressOne;
                                                        LinearLayout optionPressOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (optionPressOne != null) {
                                                            id = R.id.options;
                                                            LinearLayout options = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (options != null) {
                                                                id = R.id.panelAlert;
                                                                ZMPrismBannerView panelAlert = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (panelAlert != null) {
                                                                    id = R.id.panelOptions;
                                                                    ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (panelOptions != null) {
                                                                        id = R.id.panelTitleBar;
                                                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (panelTitleBar != null) {
                                                                            id = R.id.txtCallerLabel;
                                                                            TextView txtCallerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtCallerLabel != null) {
                                                                                id = R.id.txtCallerNumber;
                                                                                TextView txtCallerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtCallerNumber != null) {
                                                                                    id = R.id.txtCountryCode;
                                                                                    TextView txtCountryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtCountryCode != null) {
                                                                                        id = R.id.txtTitle;
                                                                                        ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtTitle != null) {
                                                                                            id = R.id.viewRight;
                                                                                            // The only lookup without a cast, matching the plain
                                                                                            // View type of the field.
                                                                                            View viewRight = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewRight != null) {
                                                                                                // rootView is cast to LinearLayout only here, after
                                                                                                // every lookup has succeeded. A root of another type
                                                                                                // therefore passes all twenty-two checks and then
                                                                                                // throws ClassCastException.
                                                                                                return new ZmInviteByPhoneBinding((LinearLayout) rootView, btnBack, btnCall, btnHangup, btnSelectCountryCode, btnSelectPhoneNumber, callerId, chkGreeting, chkPressOne, edtName, edtNumber, icCallerDropdown, optionGreeting, optionPressOne, options, panelAlert, panelOptions, panelTitleBar, txtCallerLabel, txtCallerNumber, txtCountryCode, txtTitle, viewRight);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the stored id
        // into its full resource name, so the message identifies which view the inflated tree
        // lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind has no nullable return path: it either returns a fully populated binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
