/*
 * Wraps the inflated zm_meeting_dummy_search_bar layout, whose root is itself a LinearLayout, in a
 * ViewBinding. Both inflate overloads build the view tree and hand it to bind, which casts the
 * root and stores it twice, as the root and as edtSearchDummy.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMeetingDummySearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root once and passes it for both fields, so no child
     * lookup happens for this layout.
     */
    @NonNull
    public final LinearLayout edtSearchDummy;

    @NonNull
    public static ZmMeetingDummySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingDummySearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while returning the
        // inflated root itself, which bind needs; a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_meeting_dummy_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmMeetingDummySearchBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout edtSearchDummy) {
        this.rootView = rootView;
        this.edtSearchDummy = edtSearchDummy;
    }

    @NonNull
    public static ZmMeetingDummySearchBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout edtSearchDummy = (LinearLayout) rootView;

        return new ZmMeetingDummySearchBarBinding((LinearLayout) rootView, edtSearchDummy);
    }
}
