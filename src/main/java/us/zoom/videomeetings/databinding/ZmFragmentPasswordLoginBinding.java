/*
 * Binds the password sign-in layout: a password field with a show toggle and error text, a title,
 * a name panel, and sign-in, change, forgot-password and try-another-way buttons. Both inflate
 * overloads end in bind. bind resolves all eleven child views once, in a fixed order, and hands
 * them to the private constructor, which stores them in final fields. getRoot returns the root
 * layout. A layout missing any one of these views fails binding outright rather than producing a
 * partly filled holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * rootView is private and reached through getRoot; the remaining fields are public and final, set
 * once by the constructor.
 */
public final class ZmFragmentPasswordLoginBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismButton btnSignIn;
    public final ZMPrismButton btnTryAnotherWay;
    public final ZMPrismScrollView panelOptions;
    public final ZMPrismLinearLayout topNamePanel;
    public final ZMPrismEditText txtPassword;
    public final ZMPrismButton zmChangeBtn;
    public final ZMPrismTextView zmDisplayTitle;
    public final ZMPrismButton zmForgetPasswordBtn;
    public final ZMPrismTextView zmSignPassErrorMsgView;
    public final ZMPrismLinearLayout zmSignPasswordLayout;
    public final ZMPrismImageView zmSignPwdShowBtn;

    /**
     * Convenience overload with no parent and no attach, so the returned root is detached.
     */
    public static ZmFragmentPasswordLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPasswordLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; attaching, if requested, is left to the addView
        // below.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_password_login, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and viewGroup must then be non-null, since a
            // null parent would throw here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow the lookup order in bind, with the root first; bind is the only caller, so
     * every argument is already non-null.
     */
    private ZmFragmentPasswordLoginBinding(ZMPrismLinearLayout rootView, ZMPrismButton btnSignIn, ZMPrismButton btnTryAnotherWay, ZMPrismScrollView panelOptions, ZMPrismLinearLayout topNamePanel, ZMPrismEditText txtPassword, ZMPrismButton zmChangeBtn, ZMPrismTextView zmDisplayTitle, ZMPrismButton zmForgetPasswordBtn, ZMPrismTextView zmSignPassErrorMsgView, ZMPrismLinearLayout zmSignPasswordLayout, ZMPrismImageView zmSignPwdShowBtn) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.btnTryAnotherWay = btnTryAnotherWay;
        this.panelOptions = panelOptions;
        this.topNamePanel = topNamePanel;
        this.txtPassword = txtPassword;
        this.zmChangeBtn = zmChangeBtn;
        this.zmDisplayTitle = zmDisplayTitle;
        this.zmForgetPasswordBtn = zmForgetPasswordBtn;
        this.zmSignPassErrorMsgView = zmSignPassErrorMsgView;
        this.zmSignPasswordLayout = zmSignPasswordLayout;
        this.zmSignPwdShowBtn = zmSignPwdShowBtn;
    }

    /**
     * Each nested check guards the next lookup, so work stops at the first absent view and no
     * object is ever built from a partial set.
     */
    public static ZmFragmentPasswordLoginBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.btnSignIn;
        ZMPrismButton btnSignIn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnSignIn != null) {
            id = R.id.btnTryAnotherWay;
            ZMPrismButton btnTryAnotherWay = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnTryAnotherWay != null) {
                id = R.id.panelOptions;
                ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(view, id);
                if (panelOptions != null) {
                    id = R.id.topNamePanel;
                    ZMPrismLinearLayout topNamePanel = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (topNamePanel != null) {
                        id = R.id.txtPassword;
                        ZMPrismEditText txtPassword = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                        if (txtPassword != null) {
                            // From here on the ids use underscore resource names while the fields
                            // use camel case; lookup goes by the id constant, so error messages
                            // show the underscore form.
                            id = R.id.zm_change_btn;
                            ZMPrismButton zmChangeBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (zmChangeBtn != null) {
                                id = R.id.zm_display_title;
                                ZMPrismTextView zmDisplayTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (zmDisplayTitle != null) {
                                    id = R.id.zm_forget_password_btn;
                                    ZMPrismButton zmForgetPasswordBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                    if (zmForgetPasswordBtn != null) {
                                        id = R.id.zm_sign_pass_errorMsgView;
                                        ZMPrismTextView zmSignPassErrorMsgView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (zmSignPassErrorMsgView != null) {
                                            id = R.id.zm_sign_password_layout;
                                            ZMPrismLinearLayout zmSignPasswordLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (zmSignPasswordLayout != null) {
                                                id = R.id.zm_sign_pwd_show_btn;
                                                ZMPrismImageView zmSignPwdShowBtn = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                if (zmSignPwdShowBtn != null) {
                                                    // The root view is cast to the linear layout type,
                                                    // so a root of another type fails here with a cast
                                                    // error even after every child was found.
                                                    return new ZmFragmentPasswordLoginBinding((ZMPrismLinearLayout) view, btnSignIn, btnTryAnotherWay, panelOptions, topNamePanel, txtPassword, zmChangeBtn, zmDisplayTitle, zmForgetPasswordBtn, zmSignPassErrorMsgView, zmSignPasswordLayout, zmSignPwdShowBtn);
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
        // id names whichever lookup failed. With everything through zmForgetPasswordBtn present
        // but zmSignPassErrorMsgView absent, the message reports zm_sign_pass_errorMsgView.
        // getResourceName yields the full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
