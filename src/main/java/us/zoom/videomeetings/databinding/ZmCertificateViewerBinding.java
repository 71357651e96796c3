/*
 * Binds the zm_certificate_viewer layout to public final fields: a LinearLayout root, eight text
 * fields and a close control typed as TextView. Callers either use inflate, which builds the view
 * tree and then calls bind, or call bind on a root they already hold. bind looks up the nine views
 * in a fixed order and calls the private constructor only when all are found. The first missing
 * view ends the lookups and is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmCertificateViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtExpiresOn;

    @NonNull
    public final TextView txtFingerprints;

    @NonNull
    public final TextView txtIssuedByCommonName;

    @NonNull
    public final TextView txtIssuedByOrganization;

    @NonNull
    public final TextView txtIssuedOn;

    @NonNull
    public final TextView txtIssuedToCommonName;

    @NonNull
    public final TextView txtIssuedToOrganization;

    @NonNull
    public final TextView txtIssuedToSerialNumber;

    @NonNull
    public final TextView zmBtnClose;

    @NonNull
    public static ZmCertificateViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and stays detached;
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmCertificateViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own root, which bind must cast to
        // LinearLayout, rather than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.zm_certificate_viewer, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Called only from bind, after every lookup returned non-null, so each field it sets holds a
     * found view.
     */
    private ZmCertificateViewerBinding(@NonNull LinearLayout rootView,
        @NonNull TextView txtExpiresOn, @NonNull TextView txtFingerprints,
        @NonNull TextView txtIssuedByCommonName, @NonNull TextView txtIssuedByOrganization,
        @NonNull TextView txtIssuedOn, @NonNull TextView txtIssuedToCommonName,
        @NonNull TextView txtIssuedToOrganization, @NonNull TextView txtIssuedToSerialNumber,
        @NonNull TextView zmBtnClose) {
        this.rootView = rootView;
        this.txtExpiresOn = txtExpiresOn;
        this.txtFingerprints = txtFingerprints;
        this.txtIssuedByCommonName = txtIssuedByCommonName;
        this.txtIssuedByOrganization = txtIssuedByOrganization;
        this.txtIssuedOn = txtIssuedOn;
        this.txtIssuedToCommonName = txtIssuedToCommonName;
        this.txtIssuedToOrganization = txtIssuedToOrganization;
        this.txtIssuedToSerialNumber = txtIssuedToSerialNumber;
        this.zmBtnClose = zmBtnClose;
    }

    @NonNull
    public static ZmCertificateViewerBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // Each null lookup breaks out of this labeled block and skips the return, so the code
        // after the block runs only for a missing view.
        missingId: {
            id = R.id.txtExpiresOn;
            // The cast expects a TextView or subclass; a view of another type under this ID makes
            // bind fail with ClassCastException instead of the missing-view message.
            TextView txtExpiresOn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtExpiresOn == null) {
                break missingId;
            }

            id = R.id.txtFingerprints;
            TextView txtFingerprints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFingerprints == null) {
                break missingId;
            }

            id = R.id.txtIssuedByCommonName;
            TextView txtIssuedByCommonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedByCommonName == null) {
                break missingId;
            }

            id = R.id.txtIssuedByOrganization;
            TextView txtIssuedByOrganization = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedByOrganization == null) {
                break missingId;
            }

            id = R.id.txtIssuedOn;
            TextView txtIssuedOn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedOn == null) {
                break missingId;
            }

            id = R.id.txtIssuedToCommonName;
            TextView txtIssuedToCommonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedToCommonName == null) {
                break missingId;
            }

            id = R.id.txtIssuedToOrganization;
            TextView txtIssuedToOrganization = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedToOrganization == null) {
                break missingId;
            }

            id = R.id.txtIssuedToSerialNumber;
            TextView txtIssuedToSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIssuedToSerialNumber == null) {
                break missingId;
            }

            // This lookup uses the ID zm_btn_close, whose spelling differs from the field name
            // zmBtnClose.
            id = R.id.zm_btn_close;
            TextView zmBtnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmBtnClose == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException here even when all nine children exist.
            return new ZmCertificateViewerBinding((LinearLayout) rootView, txtExpiresOn,
                txtFingerprints, txtIssuedByCommonName, txtIssuedByOrganization, txtIssuedOn,
                txtIssuedToCommonName, txtIssuedToOrganization, txtIssuedToSerialNumber, zmBtnClose);
        }
        // id is the first ID, in the order above, whose lookup returned null; if both txtIssuedOn
        // and zmBtnClose were absent, only txtIssuedOn's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
