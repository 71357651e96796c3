/*
 * Binds the zm_fragment_call_control_setting_option layout, a LinearLayout root holding a
 * RadioGroup and a top bar. bind looks up rgOptions and then topBar, throwing a
 * NullPointerException that names the first id it cannot find. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentCallControlSettingOptionBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    private final LinearLayout rootView;

    private ZmFragmentCallControlSettingOptionBinding(@NonNull final LinearLayout rootView,
        @NonNull final RadioGroup rgOptions, @NonNull final ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.rgOptions = rgOptions;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If rgOptions is missing, the message names rgOptions even when topBar is missing too, since
     * the search stops at the first null. The final cast requires the root to be a LinearLayout.
     */
    @NonNull
    public static ZmFragmentCallControlSettingOptionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
missingId: {
            id = R.id.rgOptions;
            RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ZmFragmentCallControlSettingOptionBinding((LinearLayout) rootView, rgOptions,
                topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZmFragmentCallControlSettingOptionBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmFragmentCallControlSettingOptionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than parent. addView
        // attaches it afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_fragment_call_control_setting_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
