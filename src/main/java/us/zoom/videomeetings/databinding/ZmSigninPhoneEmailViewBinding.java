/*
 * Binds the phone/email input layout to typed fields. Its LinearLayout root holds an EditText for
 * input and a TextView prefix. inflate creates the views from R.layout.zm_signin_phone_email_view
 * and calls bind. bind finds inputView and then prefixView, and throws on the first one that is
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSigninPhoneEmailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView prefixView;

    /**
     * The constructor is private, so a binding exists only once bind has found both children.
     */
    private ZmSigninPhoneEmailViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText inputView, @NonNull TextView prefixView) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.prefixView = prefixView;
    }

    @NonNull
    public static ZmSigninPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSigninPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching is done below with addView. A true
        // attachToParent therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_signin_phone_email_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmSigninPhoneEmailViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If inputView is missing, id stays R.id.inputView and prefixView is never looked up. If
        // only prefixView is missing, the message names R.id.prefixView.
        missingId: {
            id = R.id.inputView;
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.prefixView;
            TextView prefixView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (prefixView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, so a root of another type fails with
            // ClassCastException only after both lookups succeed.
            return new ZmSigninPhoneEmailViewBinding((LinearLayout) rootView, inputView,
                    prefixView);
        }
        // getResourceName gives the text name of whichever id caused the break, and throws if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
