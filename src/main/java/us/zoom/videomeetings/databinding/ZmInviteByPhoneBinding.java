package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * View binding for R.layout.zm_invite_by_phone. Each required view gets one final reference, and
 * every one is filled in by bind(), so no field is null after construction. The root stays private
 * and is reached only through getRoot().
 */
public final class ZmInviteByPhoneBinding implements a_2 {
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
    private final LinearLayout rootView;
    public final TextView txtCallerLabel;
    public final TextView txtCallerNumber;
    public final TextView txtCountryCode;
    public final ZMDynTextSizeTextView txtTitle;
    public final View viewRight;

    /**
     * Inflates with no parent and without attaching. With a null parent the root's layout_*
     * attributes have nothing to resolve against, so a caller that adds the view later must supply
     * layout params.
     */
    public static ZmInviteByPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching is done afterwards by addView. The
     * parent is still passed so the root's layout params are generated for it. Passing
     * attachToParent true with a null parent throws a NullPointerException from addView.
     */
    public static ZmInviteByPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_invite_by_phone, parent, false);
        if (attachToParent) {
            // bind() runs after the add, so if a view is missing the exception is thrown with the
            // root already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind(), which passes only non-null views. Several
     * arguments share a type: three Buttons, five LinearLayouts, three TextViews, and pairs of
     * ImageViews, EditTexts and ZMCheckedTextViews. A swapped argument of the same type still
     * compiles, so the order here and in bind() must match.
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
     * Resolves the 22 required views in field order and stops at the first null. Only non-null is
     * checked. Each cast throws ClassCastException if the id holds a view of another type.
     */
    public static ZmInviteByPhoneBinding bind(View rootView) {
        // id is reassigned before every lookup. When the chain falls through, it still holds the
        // id whose lookup returned null, so the message names the first missing view rather than
        // the last in the list. Reordering the lookups changes which missing view gets reported.
        int id = R.ViewIds.btnBack;
        Button btnBack = (Button) b_2.a(id, rootView);
        if (btnBack != null) {
            id = R.ViewIds.btnCall;
            Button btnCall = (Button) b_2.a(id, rootView);
            if (btnCall != null) {
                id = R.ViewIds.btnHangup;
                Button btnHangup = (Button) b_2.a(id, rootView);
                if (btnHangup != null) {
                    id = R.ViewIds.btnSelectCountryCode;
                    LinearLayout btnSelectCountryCode = (LinearLayout) b_2.a(id, rootView);
                    if (btnSelectCountryCode != null) {
                        id = R.ViewIds.btnSelectPhoneNumber;
                        ImageView btnSelectPhoneNumber = (ImageView) b_2.a(id, rootView);
                        if (btnSelectPhoneNumber != null) {
                            id = R.ViewIds.callerId;
                            LinearLayout callerId = (LinearLayout) b_2.a(id, rootView);
                            if (callerId != null) {
                                id = R.ViewIds.chkGreeting;
                                ZMCheckedTextView chkGreeting = (ZMCheckedTextView) b_2.a(id, rootView);
                                if (chkGreeting != null) {
                                    id = R.ViewIds.chkPressOne;
                                    ZMCheckedTextView chkPressOne = (ZMCheckedTextView) b_2.a(id, rootView);
                                    if (chkPressOne != null) {
                                        id = R.ViewIds.edtName;
                                        EditText edtName = (EditText) b_2.a(id, rootView);
                                        if (edtName != null) {
                                            id = R.ViewIds.edtNumber;
                                            EditText edtNumber = (EditText) b_2.a(id, rootView);
                                            if (edtNumber != null) {
                                                id = R.ViewIds.icCallerDropdown;
                                                ImageView icCallerDropdown = (ImageView) b_2.a(id, rootView);
                                                if (icCallerDropdown != null) {
                                                    id = R.ViewIds.optionGreeting;
                                                    LinearLayout optionGreeting = (LinearLayout) b_2.a(id, rootView);
                                                    if (optionGreeting != null) {
                                                        id = R.ViewIds.optionPressOne;
                                                        LinearLayout optionPressOne = (LinearLayout) b_2.a(id, rootView);
                                                        if (optionPressOne != null) {
                                                            id = R.ViewIds.options;
                                                            LinearLayout options = (LinearLayout) b_2.a(id, rootView);
                                                            if (options != null) {
                                                                id = R.ViewIds.panelAlert;
                                                                ZMPrismBannerView panelAlert = (ZMPrismBannerView) b_2.a(id, rootView);
                                                                if (panelAlert != null) {
                                                                    id = R.ViewIds.panelOptions;
                                                                    ScrollView panelOptions = (ScrollView) b_2.a(id, rootView);
                                                                    if (panelOptions != null) {
                                                                        id = R.ViewIds.panelTitleBar;
                                                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
                                                                        if (panelTitleBar != null) {
                                                                            id = R.ViewIds.txtCallerLabel;
                                                                            TextView txtCallerLabel = (TextView) b_2.a(id, rootView);
                                                                            if (txtCallerLabel != null) {
                                                                                id = R.ViewIds.txtCallerNumber;
                                                                                TextView txtCallerNumber = (TextView) b_2.a(id, rootView);
                                                                                if (txtCallerNumber != null) {
                                                                                    id = R.ViewIds.txtCountryCode;
                                                                                    TextView txtCountryCode = (TextView) b_2.a(id, rootView);
                                                                                    if (txtCountryCode != null) {
                                                                                        id = R.ViewIds.txtTitle;
                                                                                        ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) b_2.a(id, rootView);
                                                                                        if (txtTitle != null) {
                                                                                            id = R.ViewIds.viewRight;
                                                                                            // No cast here: viewRight is kept as a plain View,
                                                                                            // so any view type is accepted under this id.
                                                                                            View viewRight = b_2.a(id, rootView);
                                                                                            if (viewRight != null) {
                                                                                                // The root is cast only after all 22 views were
                                                                                                // found. A layout whose root is not a LinearLayout
                                                                                                // fails here with ClassCastException.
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
        // Reached only when a lookup returned null. The type thrown is NullPointerException, so
        // callers catching by type must catch that.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
