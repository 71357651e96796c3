package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxInCallObfuscateTooltipBinding implements ViewBinding {
    @NonNull
    private final ZMTextView rootView;

    @NonNull
    public static ZmPbxInCallObfuscateTooltipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxInCallObfuscateTooltipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_pbx_in_call_obfuscate_tooltip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ZMTextView itself, so text and styling are applied to getRoot() directly.
     */
    @Override
    @NonNull
    public ZMTextView getRoot() {
        return this.rootView;
    }

    private ZmPbxInCallObfuscateTooltipBinding(@NonNull ZMTextView zMTextView) {
        this.rootView = zMTextView;
    }

    /**
     * No children are looked up; bind only rejects a null view with a NullPointerException
     * carrying the message rootView, then casts it to ZMTextView, which throws ClassCastException
     * for any other view type.
     */
    @NonNull
    public static ZmPbxInCallObfuscateTooltipBinding bind(@NonNull View view) {
        if (view != null) {
            return new ZmPbxInCallObfuscateTooltipBinding((ZMTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
