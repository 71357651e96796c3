/*
 * Binds the zm_layout_international_login layout, a RelativeLayout root with six LinearLayout
 * children and six TextView children, to final public fields. inflate produces the layout,
 * optionally attaches it to a parent, and hands its root to bind. bind checks all twelve children
 * in turn and constructs the binding only when every one is found. The binding holds no other
 * state, so reading the fields after construction never requires another lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmLayoutInternationalLoginBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the same view that was given to bind.
     */
    private final RelativeLayout rootView;

    public final LinearLayout btnLoginApple;

    public final LinearLayout btnLoginFacebook;

    public final LinearLayout btnLoginGoogle;

    public final LinearLayout btnLoginMicrosoft;

    public final LinearLayout linkSSOLogin;

    public final LinearLayout panelActions;

    public final TextView panelLoginOtherMethod;

    public final TextView zmThirdpartyAppleLabel;

    public final TextView zmThirdpartyFacebookLabel;

    public final TextView zmThirdpartyGoogleLabel;

    public final TextView zmThirdpartyMicrosoftLabel;

    public final TextView zmThirdpartySsoLabel;

    public static ZmLayoutInternationalLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the layout, so the returned view is the layout's own
     * RelativeLayout. When z is true it is appended to viewGroup before binding, which requires
     * viewGroup to be non-null.
     */
    public static ZmLayoutInternationalLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_international_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments map by position to the fields in declaration order, the six LinearLayouts first
     * and then the six TextViews. Swapping two arguments of the same type would still compile but
     * would bind the wrong views.
     */
    private ZmLayoutInternationalLoginBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = relativeLayout;
        this.btnLoginApple = linearLayout;
        this.btnLoginFacebook = linearLayout2;
        this.btnLoginGoogle = linearLayout3;
        this.btnLoginMicrosoft = linearLayout4;
        this.linkSSOLogin = linearLayout5;
        this.panelActions = linearLayout6;
        this.panelLoginOtherMethod = textView;
        this.zmThirdpartyAppleLabel = textView2;
        this.zmThirdpartyFacebookLabel = textView3;
        this.zmThirdpartyGoogleLabel = textView4;
        this.zmThirdpartyMicrosoftLabel = textView5;
        this.zmThirdpartySsoLabel = textView6;
    }

    /**
     * Lookups run in field order and stop at the first missing id. i is updated before each lookup
     * so the exception reports that id. For example, if the first five containers resolve but
     * panelActions is absent, i equals R.id.panelActions and the message ends with its resource
     * name.
     */
    public static ZmLayoutInternationalLoginBinding bind(View view) {
        int i = R.id.btnLoginApple;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.btnLoginFacebook;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.btnLoginGoogle;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout3 != null) {
                    i = R.id.btnLoginMicrosoft;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout4 != null) {
                        i = R.id.linkSSOLogin;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout5 != null) {
                            i = R.id.panelActions;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout6 != null) {
                                i = R.id.panelLoginOtherMethod;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    // These five ids are snake_case in the resources, while the
                                    // matching fields use camel case.
                                    i = R.id.zm_thirdparty_apple_label;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.zm_thirdparty_facebook_label;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.zm_thirdparty_google_label;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.zm_thirdparty_microsoft_label;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.zm_thirdparty_sso_label;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        // Reached only when all twelve lookups succeed, so
                                                        // no field of the result is null. The root must be a
                                                        // RelativeLayout or the cast throws
                                                        // ClassCastException.
                                                        return new ZmLayoutInternationalLoginBinding((RelativeLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, textView2, textView3, textView4, textView5, textView6);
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
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
