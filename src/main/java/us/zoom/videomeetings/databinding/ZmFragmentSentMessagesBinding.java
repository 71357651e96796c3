/*
 * Gives typed access to the views of R.layout.zm_fragment_sent_messages: an empty-state layout, a
 * RecyclerView inside a SwipeRefreshLayout, and an included top bar. inflate builds the tree and
 * passes its root to bind. bind finds the four ids, wraps the top bar view in its own binding and
 * creates the instance. A missing id ends bind with a NullPointerException that names it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.videomeetings.R;

public final class ZmFragmentSentMessagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyViewLayout;

    @NonNull
    public final RecyclerView sentMessagesRV;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds a binding, not a View. bind builds it by passing the view found under R.id.top_bar to
     * LayoutZmCommTopbarBinding.bind.
     */
    @NonNull
    public final LayoutZmCommTopbarBinding topBar;

    private ZmFragmentSentMessagesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyViewLayout, @NonNull RecyclerView sentMessagesRV,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LayoutZmCommTopbarBinding topBar) {
        this.rootView = rootView;
        this.emptyViewLayout = emptyViewLayout;
        this.sentMessagesRV = sentMessagesRV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmFragmentSentMessagesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root to the parent. Attaching happens only through addView
     * below, which requires a non-null parent.
     */
    @NonNull
    public static ZmFragmentSentMessagesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_sent_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmFragmentSentMessagesBinding bind(@NonNull View rootView) {
        // Resource ids here are in snake_case while the fields are camelCase. For example,
        // empty_view_layout is stored as emptyViewLayout, and an error message shows the
        // snake_case name.
        int id = R.id.empty_view_layout;
        missingId:
        {
            LinearLayout emptyViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewLayout == null) {
                break missingId;
            }

            id = R.id.sentMessagesRV;
            RecyclerView sentMessagesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (sentMessagesRV == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Kept as a plain View because it is only passed on to the nested binding's bind.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Runs only after the null check above. Anything this call throws leaves the method
            // directly, because only the labeled break leads to the missing-view exception.
            LayoutZmCommTopbarBinding binding_topBar = LayoutZmCommTopbarBinding.bind(topBar);

            return new ZmFragmentSentMessagesBinding((LinearLayout) rootView, emptyViewLayout,
                    sentMessagesRV, swipeRefreshLayout, binding_topBar);
        }
        // Reached only when a required child view is missing; id holds its resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
