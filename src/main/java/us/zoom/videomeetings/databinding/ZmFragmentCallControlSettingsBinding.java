/*
 * Binds the zm_fragment_call_control_settings layout, a LinearLayout root with a RecyclerView and
 * a top bar, to typed references. bind resolves recyclerView, then topBar, and throws a
 * NullPointerException naming the first missing id. inflate creates the tree, attaches it to a
 * parent only on request, and returns bind's result.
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
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentCallControlSettingsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    private final LinearLayout rootView;

    private ZmFragmentCallControlSettingsBinding(@NonNull final LinearLayout rootView,
        @NonNull final RecyclerView recyclerView, @NonNull final ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The search stops at the first null, so with both views absent the error names recyclerView.
     * A view of the wrong type under either id, or a root that is not a LinearLayout, fails its
     * cast with ClassCastException instead.
     */
    @NonNull
    public static ZmFragmentCallControlSettingsBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ZmFragmentCallControlSettingsBinding((LinearLayout) rootView, recyclerView,
                topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZmFragmentCallControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmFragmentCallControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent. The
        // addView below does the attaching, and it requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_fragment_call_control_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
