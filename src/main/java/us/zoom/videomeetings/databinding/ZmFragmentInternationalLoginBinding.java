/*
 * Binds the international login layout, whose root LinearLayout must contain two
 * ZMLinearLayoutButton children. inflate loads the layout and passes it to bind, which resolves
 * both buttons before the private constructor stores them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.videomeetings.R;

public final class ZmFragmentInternationalLoginBinding implements ViewBinding {
    public final ZMLinearLayoutButton linkFacebookLogin;
    public final ZMLinearLayoutButton linkGoogleLogin;
    private final LinearLayout rootView;

    public static ZmFragmentInternationalLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentInternationalLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached with the parent used only for layout params; attaching is done by
        // addView, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_fragment_international_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentInternationalLoginBinding(LinearLayout rootView, ZMLinearLayoutButton linkFacebookLogin, ZMLinearLayoutButton linkGoogleLogin) {
        this.rootView = rootView;
        this.linkFacebookLogin = linkFacebookLogin;
        this.linkGoogleLogin = linkGoogleLogin;
    }

    public static ZmFragmentInternationalLoginBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.id.linkFacebookLogin;
        // Looked up before linkGoogleLogin, so if both are absent the exception names
        // R.id.linkFacebookLogin.
        ZMLinearLayoutButton linkFacebookLogin = (ZMLinearLayoutButton) ViewBindings.findChildViewById(view, id);
        if (linkFacebookLogin != null) {
            id = R.id.linkGoogleLogin;
            ZMLinearLayoutButton linkGoogleLogin = (ZMLinearLayoutButton) ViewBindings.findChildViewById(view, id);
            if (linkGoogleLogin != null) {
                // The root is cast to LinearLayout; another root type throws ClassCastException
                // instead of the missing-view exception.
                return new ZmFragmentInternationalLoginBinding((LinearLayout) view, linkFacebookLogin, linkGoogleLogin);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
