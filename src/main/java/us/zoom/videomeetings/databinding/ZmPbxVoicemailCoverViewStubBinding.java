/*
 * Wraps the zm_pbx_voicemail_cover_view_stub layout, whose root is itself a
 * PBXVoicemailListCoverView, so no child lookup is needed. The inflate overloads build the view
 * and pass it to bind. bind wraps that one object twice, as the private root and as the public
 * field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.coverview.PBXVoicemailListCoverView;

public final class ZmPbxVoicemailCoverViewStubBinding implements ViewBinding {

    /**
     * Same instance as voicemailCoverView, because bind passes the one root view for both
     * constructor arguments.
     */
    @NonNull
    private final PBXVoicemailListCoverView rootView;

    @NonNull
    public final PBXVoicemailListCoverView voicemailCoverView;

    @NonNull
    public static ZmPbxVoicemailCoverViewStubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is created without parent-derived layout params and is
        // left unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public PBXVoicemailListCoverView getRoot() {
        return this.rootView;
    }

    private ZmPbxVoicemailCoverViewStubBinding(@NonNull PBXVoicemailListCoverView rootCoverView, @NonNull PBXVoicemailListCoverView voicemailCoverView) {
        this.rootView = rootCoverView;
        this.voicemailCoverView = voicemailCoverView;
    }

    @NonNull
    public static ZmPbxVoicemailCoverViewStubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the XML layout params are resolved against it. Attaching is
        // done separately below with addView. When attachToParent is true the parent must be
        // non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_voicemail_cover_view_stub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxVoicemailCoverViewStubBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A root that is not a
        // PBXVoicemailListCoverView fails with ClassCastException at the cast.
        if (view != null) {
            // The root view itself is the cover view
            PBXVoicemailListCoverView coverView = (PBXVoicemailListCoverView) view;
            return new ZmPbxVoicemailCoverViewStubBinding(coverView, coverView);
        }
        throw new NullPointerException("rootView");
    }
}
