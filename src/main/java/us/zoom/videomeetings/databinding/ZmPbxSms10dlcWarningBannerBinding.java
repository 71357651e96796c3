/*
 * Wraps the zm_pbx_sms_10dlc_warning_banner layout, whose root is a ZMAlertView with no bound
 * children. inflate creates the layout and passes it to bind, which only checks and casts the
 * root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class ZmPbxSms10dlcWarningBannerBinding implements ViewBinding {
    @NonNull
    private final ZMAlertView rootView;

    private ZmPbxSms10dlcWarningBannerBinding(@NonNull ZMAlertView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZMAlertView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSms10dlcWarningBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSms10dlcWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the banner view itself is returned. Attaching with attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_sms_10dlc_warning_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSms10dlcWarningBannerBinding bind(@NonNull View rootView) {
        // The parameter is annotated non-null, but this check still gives a NullPointerException
        // naming rootView if a caller passes null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up, so the only failure left is this cast, which throws
        // ClassCastException when the root is not a ZMAlertView.
        return new ZmPbxSms10dlcWarningBannerBinding((ZMAlertView) rootView);
    }
}
