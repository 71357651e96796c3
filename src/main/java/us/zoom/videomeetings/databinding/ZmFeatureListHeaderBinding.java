/*
 * Inflates or binds the zm_feature_list_header layout and exposes its single ZMCommonTextView
 * child, featureTypeTxt, together with the LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;



import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmFeatureListHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCommonTextView featureTypeTxt;

    public static ZmFeatureListHeaderBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFeatureListHeaderBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // A non-null parent only supplies layout params here; it must be non-null if
        // attachToParent is true, since addView is then called on it.
        final View root = inflater.inflate(R.layout.zm_feature_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmFeatureListHeaderBinding(
        final LinearLayout rootView,
        final ZMCommonTextView featureTypeTxt
    ) {
        this.rootView = rootView;
        this.featureTypeTxt = featureTypeTxt;
    }

    /**
     * With only one child to find, id can be final and a single null check is enough; the method
     * throws a NullPointerException naming featureTypeTxt if that view is absent or if rootView is
     * not a ViewGroup.
     */
    public static ZmFeatureListHeaderBinding bind(View rootView) {
        final int id = R.id.featureTypeTxt;
        final ZMCommonTextView featureTypeTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (featureTypeTxt == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Fails with ClassCastException when the root is not a LinearLayout.
        return new ZmFeatureListHeaderBinding((LinearLayout) rootView, featureTypeTxt);
    }
}
