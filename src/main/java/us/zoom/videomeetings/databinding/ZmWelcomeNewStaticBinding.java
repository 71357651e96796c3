/*
 * Holds typed references to the fourteen buttons, panels and other views of
 * R.layout.zm_welcome_new_static. Instances come only from bind, either called directly on an
 * existing root or reached through inflate, which first creates the layout. bind looks up each
 * view by resource id in field order and stops at the first one not found, throwing an exception
 * that names its resource, so a returned instance never holds a null field. The root must be a
 * RelativeLayout, because bind casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmWelcomeNewStaticBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as RelativeLayout rather than View.
     */
    private final RelativeLayout rootView;
    public final ZMPrismButton btnJoinConf;
    public final ZMPrismButton btnLogin;
    public final ZMPrismButton btnReturnToConf;
    public final ImageButton btnSettings;
    public final ZMPrismButton btnSignup;
    public final ZMPrismButton loginInternational;
    public final RelativeLayout panelActions;
    public final RelativeLayout panelConnecting;
    public final FrameLayout panelJoinBack;
    public final RelativeLayout rlSettingIndex;
    public final TextView survivabilityMode;
    public final LinearLayout vSignInUp;
    public final LinearLayout zmWelcomeBottomLayout;
    public final AppCompatImageView zmWelcomeZoomLogo;

    /**
     * Private, so only bind creates instances, after each view has passed its null check.
     */
    private ZmWelcomeNewStaticBinding(RelativeLayout rootView, ZMPrismButton btnJoinConf, ZMPrismButton btnLogin, ZMPrismButton btnReturnToConf, ImageButton btnSettings, ZMPrismButton btnSignup, ZMPrismButton loginInternational, RelativeLayout panelActions, RelativeLayout panelConnecting, FrameLayout panelJoinBack, RelativeLayout rlSettingIndex, TextView survivabilityMode, LinearLayout vSignInUp, LinearLayout zmWelcomeBottomLayout, AppCompatImageView zmWelcomeZoomLogo) {
        this.rootView = rootView;
        this.btnJoinConf = btnJoinConf;
        this.btnLogin = btnLogin;
        this.btnReturnToConf = btnReturnToConf;
        this.btnSettings = btnSettings;
        this.btnSignup = btnSignup;
        this.loginInternational = loginInternational;
        this.panelActions = panelActions;
        this.panelConnecting = panelConnecting;
        this.panelJoinBack = panelJoinBack;
        this.rlSettingIndex = rlSettingIndex;
        this.survivabilityMode = survivabilityMode;
        this.vSignInUp = vSignInUp;
        this.zmWelcomeBottomLayout = zmWelcomeBottomLayout;
        this.zmWelcomeZoomLogo = zmWelcomeZoomLogo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached.
     */
    public static ZmWelcomeNewStaticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWelcomeNewStaticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses the parent for layout params; the
        // explicit addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_welcome_new_static, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ZmWelcomeNewStaticBinding bind(View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id of the
        // failed lookup for the message below.
        int id;
        missingId:
        {
            id = R.id.btnJoinConf;
            // findChildViewById is generic, so its result is cast to the declared local type; a
            // view with this id but another class throws ClassCastException instead of taking the
            // missing-id path.
            ZMPrismButton btnJoinConf = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinConf == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            ZMPrismButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnReturnToConf;
            ZMPrismButton btnReturnToConf = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnToConf == null) {
                break missingId;
            }

            // Unlike the ZMPrismButton fields around it, this one is an ImageButton, so the
            // layout's view with this id must be an ImageButton.
            id = R.id.btnSettings;
            ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btnSignup;
            ZMPrismButton btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.loginInternational;
            ZMPrismButton loginInternational = ViewBindings.findChildViewById(rootView, id);
            if (loginInternational == null) {
                break missingId;
            }

            id = R.id.panelActions;
            RelativeLayout panelActions = ViewBindings.findChildViewById(rootView, id);
            if (panelActions == null) {
                break missingId;
            }

            id = R.id.panelConnecting;
            RelativeLayout panelConnecting = ViewBindings.findChildViewById(rootView, id);
            if (panelConnecting == null) {
                break missingId;
            }

            id = R.id.panelJoinBack;
            FrameLayout panelJoinBack = ViewBindings.findChildViewById(rootView, id);
            if (panelJoinBack == null) {
                break missingId;
            }

            id = R.id.rlSettingIndex;
            RelativeLayout rlSettingIndex = ViewBindings.findChildViewById(rootView, id);
            if (rlSettingIndex == null) {
                break missingId;
            }

            // The field is camel case but the resource id is snake case, so a search of the layout
            // for survivabilityMode finds nothing; the same applies to the two ids below.
            id = R.id.survivability_mode;
            TextView survivabilityMode = ViewBindings.findChildViewById(rootView, id);
            if (survivabilityMode == null) {
                break missingId;
            }

            id = R.id.vSignInUp;
            LinearLayout vSignInUp = ViewBindings.findChildViewById(rootView, id);
            if (vSignInUp == null) {
                break missingId;
            }

            id = R.id.zm_welcome_bottom_layout;
            LinearLayout zmWelcomeBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (zmWelcomeBottomLayout == null) {
                break missingId;
            }

            id = R.id.zm_welcome_zoom_logo;
            AppCompatImageView zmWelcomeZoomLogo = ViewBindings.findChildViewById(rootView, id);
            if (zmWelcomeZoomLogo == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ZmWelcomeNewStaticBinding((RelativeLayout) rootView, btnJoinConf, btnLogin, btnReturnToConf, btnSettings, btnSignup, loginInternational, panelActions, panelConnecting, panelJoinBack, rlSettingIndex, survivabilityMode, vSignInUp, zmWelcomeBottomLayout, zmWelcomeZoomLogo);
        }
        // Converts the failing numeric id into its package-qualified resource name, so the
        // NullPointerException text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
