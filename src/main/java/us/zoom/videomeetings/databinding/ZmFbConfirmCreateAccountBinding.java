/*
 * Inflates or binds the zm_fb_confirm_create_account layout, rooted in a LinearLayout, and keeps
 * typed references to an ImageView, a Button and three TextViews. Both inflate overloads pass the
 * tree to bind, which checks the five ids in order and builds the object only when all of them are
 * present.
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
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmFbConfirmCreateAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView avatarView;

    public final Button btnCreateAccount;

    public final TextView txtEmail;

    public final TextView txtHi;

    public final TextView txtTerms;

    public static ZmFbConfirmCreateAccountBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFbConfirmCreateAccountBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The layout is inflated with attachToRoot false so the returned view is the layout root;
        // when attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        final View root = inflater.inflate(R.layout.zm_fb_confirm_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmFbConfirmCreateAccountBinding(
        final LinearLayout rootView,
        final ImageView avatarView,
        final Button btnCreateAccount,
        final TextView txtEmail,
        final TextView txtHi,
        final TextView txtTerms
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnCreateAccount = btnCreateAccount;
        this.txtEmail = txtEmail;
        this.txtHi = txtHi;
        this.txtTerms = txtTerms;
    }

    /**
     * Each lookup is nested inside the previous null check, so the first missing id ends the
     * search; for example, with avatarView and btnCreateAccount found but txtEmail absent, id is
     * left at R.id.txtEmail and the message names that view.
     */
    public static ZmFbConfirmCreateAccountBinding bind(View rootView) {
        int id;
        id = R.id.avatarView;
        final ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.btnCreateAccount;
            final Button btnCreateAccount = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateAccount != null) {
                id = R.id.txtEmail;
                final TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtEmail != null) {
                    id = R.id.txtHi;
                    final TextView txtHi = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtHi != null) {
                        id = R.id.txtTerms;
                        final TextView txtTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTerms != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout root has another type.
                            return new ZmFbConfirmCreateAccountBinding((LinearLayout) rootView, avatarView, btnCreateAccount, txtEmail, txtHi, txtTerms);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
