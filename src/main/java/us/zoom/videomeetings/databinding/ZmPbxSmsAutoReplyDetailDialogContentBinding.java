/*
 * Binds the zm_pbx_sms_auto_reply_detail_dialog_content layout, a FrameLayout root holding a title
 * text view, a RecyclerView and a NestedScrollView, to typed fields. inflate builds the layout and
 * passes the root to bind, which looks up alertTitle_inbound, rv_inbound and scrollView in that
 * order. The binding is returned only when all three exist. The first missing one is named in a
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.videomeetings.R;

public final class ZmPbxSmsAutoReplyDetailDialogContentBinding implements ViewBinding {
    @NonNull
    public final TextView alertTitleInbound;
    @NonNull
    public final RecyclerView rvInbound;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout rootView;

    private ZmPbxSmsAutoReplyDetailDialogContentBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView alertTitleInbound,
            @NonNull RecyclerView rvInbound,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.alertTitleInbound = alertTitleInbound;
        this.rvInbound = rvInbound;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailDialogContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailDialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. The parent only lends
        // layout parameters, and addView below attaches when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_sms_auto_reply_detail_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSmsAutoReplyDetailDialogContentBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so the message after the block always names the lookup that
        // failed.
        missingId: {
            id = R.id.alertTitle_inbound;
            TextView alertTitleInbound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alertTitleInbound == null) {
                break missingId;
            }

            id = R.id.rv_inbound;
            // The id constant follows the layout's name, rv_inbound, while the field is rvInbound,
            // so renaming the id in the layout means changing this constant.
            RecyclerView rvInbound = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvInbound == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ZmPbxSmsAutoReplyDetailDialogContentBinding((FrameLayout) rootView,
                    alertTitleInbound, rvInbound, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
