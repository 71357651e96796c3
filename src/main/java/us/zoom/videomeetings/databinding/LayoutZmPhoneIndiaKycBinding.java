/*
 * Holds typed references to the root LinearLayout of the layout_zm_phone_india_kyc layout and to
 * five of its child views: two images, a nested LinearLayout and two text views. Either inflate
 * overload builds the view tree and passes it to bind. You can also call bind directly on a view
 * that is already inflated. bind looks up each required child by resource id and throws a
 * NullPointerException naming the first one that is absent. Only bind creates instances, and every
 * field is final once it is set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class LayoutZmPhoneIndiaKycBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it receives, so getRoot returns that same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAlert;

    @NonNull
    public final ImageView imgAlertClose;

    @NonNull
    public final LinearLayout linAlert;

    @NonNull
    public final TextView txtAlert;

    @NonNull
    public final TextView txtTry;

    @NonNull
    public static LayoutZmPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false, so the parent only supplies layout parameters. Attaching
     * happens afterwards through addView when attachToParent is true, and that requires a non-null
     * parent.
     */
    @NonNull
    public static LayoutZmPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_zm_phone_india_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to build an instance. Two ImageView and two TextView
     * parameters share types, so argument order alone decides which view lands in which field.
     */
    private LayoutZmPhoneIndiaKycBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlert,
            @NonNull ImageView imgAlertClose, @NonNull LinearLayout linAlert,
            @NonNull TextView txtAlert, @NonNull TextView txtTry) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.imgAlertClose = imgAlertClose;
        this.linAlert = linAlert;
        this.txtAlert = txtAlert;
        this.txtTry = txtTry;
    }

    @NonNull
    public static LayoutZmPhoneIndiaKycBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and control falls
        // through to the break, id still holds the failing id. For example, if imgAlert and
        // imgAlertClose are found but linAlert is not, the message names linAlert's resource.
        missingId: {
            id = R.id.imgAlert;
            ImageView imgAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAlert != null) {
                id = R.id.imgAlertClose;
                ImageView imgAlertClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgAlertClose != null) {
                    id = R.id.linAlert;
                    LinearLayout linAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linAlert != null) {
                        id = R.id.txtAlert;
                        TextView txtAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtAlert != null) {
                            id = R.id.txt_try;
                            TextView txtTry = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtTry != null) {
                                return new LayoutZmPhoneIndiaKycBinding((LinearLayout) rootView,
                                        imgAlert, imgAlertClose, linAlert, txtAlert, txtTry);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
