/*
 * Binds the zm_fragment_call_control_dialog layout, whose root is a ConstraintLayout, to nine
 * typed child references. inflate builds the tree and hands its root to bind. bind checks each id
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first id not found. Fields are set once in the private constructor, and getRoot returns the root
 * for the caller to show.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmFragmentCallControlDialogBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final NestedScrollView scrollOptions;

    @NonNull
    public final View splitBottom;

    @NonNull
    public final View splitTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Root passed to bind; it must be a ConstraintLayout, or the cast in bind throws
     * ClassCastException after all children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ZmFragmentCallControlDialogBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final RadioGroup rgOptions, @NonNull final NestedScrollView scrollOptions,
        @NonNull final View splitBottom, @NonNull final View splitTitle,
        @NonNull final TextView tvCancel, @NonNull final TextView tvContent,
        @NonNull final TextView tvDetails, @NonNull final TextView tvOk, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.rgOptions = rgOptions;
        this.scrollOptions = scrollOptions;
        this.splitBottom = splitBottom;
        this.splitTitle = splitTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetails = tvDetails;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups go from rgOptions to tvTitle. The first null stops the search, so with both
     * splitTitle and tvOk missing, the exception names splitTitle because it is checked earlier. A
     * found view whose type differs from the declared one fails its cast with ClassCastException
     * instead.
     */
    @NonNull
    public static ZmFragmentCallControlDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
missingId: {
            id = R.id.rgOptions;
            RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = R.id.scrollOptions;
            NestedScrollView scrollOptions = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollOptions == null) {
                break missingId;
            }

            // The two dividers, splitBottom and splitTitle, are taken as plain View without a
            // cast, so any view type under these ids passes.
            id = R.id.splitBottom;
            View splitBottom = ViewBindings.findChildViewById(rootView, id);
            if (splitBottom == null) {
                break missingId;
            }

            id = R.id.splitTitle;
            View splitTitle = ViewBindings.findChildViewById(rootView, id);
            if (splitTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new ZmFragmentCallControlDialogBinding((ConstraintLayout) rootView, rgOptions,
                scrollOptions, splitBottom, splitTitle, tvCancel, tvContent, tvDetails, tvOk, tvTitle);
        }
        // getResourceName resolves the last stored id to its package:type/entry name so the error
        // shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root gets no layout params from a container and stays unattached until
     * the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ZmFragmentCallControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmFragmentCallControlDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the layout root itself, not parent. attaching
        // is done by the addView below, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zm_fragment_call_control_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
