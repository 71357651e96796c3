package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_fragment_password_login. All eleven child views are required, so bind either
 * returns with every field set or throws.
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

    public static ZmFragmentPasswordLoginBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPasswordLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false lets the inflater build layout params from the
        // parent while leaving the add to the explicit addView below. A null viewGroup with
        // attachToParent true throws there.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_password_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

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

    public static ZmFragmentPasswordLoginBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.ViewIds.btnSignIn;
        ZMPrismButton btnSignIn = (ZMPrismButton) ViewFinder.findView(id, view);
        if (btnSignIn != null) {
            id = R.ViewIds.btnTryAnotherWay;
            ZMPrismButton btnTryAnotherWay = (ZMPrismButton) ViewFinder.findView(id, view);
            if (btnTryAnotherWay != null) {
                id = R.ViewIds.panelOptions;
                ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewFinder.findView(id, view);
                if (panelOptions != null) {
                    id = R.ViewIds.topNamePanel;
                    ZMPrismLinearLayout topNamePanel = (ZMPrismLinearLayout) ViewFinder.findView(id, view);
                    if (topNamePanel != null) {
                        id = R.ViewIds.txtPassword;
                        ZMPrismEditText txtPassword = (ZMPrismEditText) ViewFinder.findView(id, view);
                        if (txtPassword != null) {
                            // From here on the ids use snake_case resource names while the fields
                            // are camelCase, so the field name alone does not give the id to
                            // search for.
                            id = R.ViewIds.zm_change_btn;
                            ZMPrismButton zmChangeBtn = (ZMPrismButton) ViewFinder.findView(id, view);
                            if (zmChangeBtn != null) {
                                id = R.ViewIds.zm_display_title;
                                ZMPrismTextView zmDisplayTitle = (ZMPrismTextView) ViewFinder.findView(id, view);
                                if (zmDisplayTitle != null) {
                                    id = R.ViewIds.zm_forget_password_btn;
                                    ZMPrismButton zmForgetPasswordBtn = (ZMPrismButton) ViewFinder.findView(id, view);
                                    if (zmForgetPasswordBtn != null) {
                                        id = R.ViewIds.zm_sign_pass_errorMsgView;
                                        ZMPrismTextView zmSignPassErrorMsgView = (ZMPrismTextView) ViewFinder.findView(id, view);
                                        if (zmSignPassErrorMsgView != null) {
                                            id = R.ViewIds.zm_sign_password_layout;
                                            ZMPrismLinearLayout zmSignPasswordLayout = (ZMPrismLinearLayout) ViewFinder.findView(id, view);
                                            if (zmSignPasswordLayout != null) {
                                                id = R.ViewIds.zm_sign_pwd_show_btn;
                                                ZMPrismImageView zmSignPwdShowBtn = (ZMPrismImageView) ViewFinder.findView(id, view);
                                                if (zmSignPwdShowBtn != null) {
                                                    // Each lookup result is cast to its declared type. A
                                                    // view with the right id but another class fails
                                                    // with ClassCastException, not with the missing-view
                                                    // message.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
