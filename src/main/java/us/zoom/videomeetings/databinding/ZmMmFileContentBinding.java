/*
 * Holds typed references to the views of R.layout.zm_mm_file_content, so callers can use fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up fourteen views by ID in a fixed order and passes them, with the root
 * cast to LinearLayout, to the private constructor. A layout that lacks any of these IDs fails
 * right away with a NullPointerException naming the missing resource, rather than with a null
 * field later.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the same views it was built with.
 */
public final class ZmMmFileContentBinding implements ViewBinding {
    /**
     * This field stays private and is exposed through getRoot. bind casts the passed view to
     * LinearLayout, so a root of any other type ends in ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind casts each lookup result to the declared field type, so a view in the layout must be
     * that class or a subclass. Otherwise bind throws ClassCastException.
     */
    @NonNull
    public final TextView authFileStorageButton;

    @NonNull
    public final TextView authTypeTextView;

    @NonNull
    public final ConstraintLayout authenticateFileStorageLayout;

    @NonNull
    public final ZMSearchBar edtSearch;

    @NonNull
    public final Button filtersBtn;

    @NonNull
    public final ConstraintLayout panelListviewContentTitle;

    @NonNull
    public final ZMAlertView panelTimedChatHint;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView sortByButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final TextView txtContentLoading;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final TextView txtLoadingError;

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and is attached
     * nowhere. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ZmMmFileContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always runs with attach set to false, so parent only supplies layout parameters.
     * The root is then added by hand when attachToParent is true, which needs a non-null parent or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ZmMmFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_file_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned fields refer to views already in the
        // parent's hierarchy.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Also works on a root inflated elsewhere from the same layout. The lookups follow field order
     * and stop at the first one that returns null.
     */
    @NonNull
    public static ZmMmFileContentBinding bind(@NonNull View rootView) {
        // Each lookup sets this before it searches, so after a break it still holds the ID of the
        // view that was not found.
        int id;
        // A break leaves this labeled block, skips the return and falls through to the error path.
        // The block itself can only end by returning.
        missingId: {
            id = R.id.authFileStorageButton;
            TextView authFileStorageButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authFileStorageButton == null) {
                break missingId;
            }

            id = R.id.authTypeTextView;
            TextView authTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authTypeTextView == null) {
                break missingId;
            }

            id = R.id.authenticateFileStorageLayout;
            ConstraintLayout authenticateFileStorageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (authenticateFileStorageLayout == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            ZMSearchBar edtSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            // For example, if the layout had no filters_btn, the first five lookups would succeed
            // and id would stay R.id.filters_btn. The exception message would then end with that
            // ID's resource name.
            id = R.id.filters_btn;
            Button filtersBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (filtersBtn == null) {
                break missingId;
            }

            id = R.id.panel_listview_content_title;
            ConstraintLayout panelListviewContentTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelListviewContentTitle == null) {
                break missingId;
            }

            id = R.id.panelTimedChatHint;
            ZMAlertView panelTimedChatHint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
            if (panelTimedChatHint == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.sort_by_button;
            TextView sortByButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sortByButton == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtContentLoading;
            TextView txtContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContentLoading == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            id = R.id.txtLoadingError;
            TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingError == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed, so a wrong root type shows
            // up as ClassCastException only when every ID is present.
            return new ZmMmFileContentBinding((LinearLayout) rootView, authFileStorageButton,
                    authTypeTextView, authenticateFileStorageLayout, edtSearch, filtersBtn,
                    panelListviewContentTitle, panelTimedChatHint, rvItems, sortByButton,
                    swipeRefreshLayout, topBar, txtContentLoading, txtEmptyView, txtLoadingError);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable. It runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * bind is the only caller, and it has already checked each view for null.
     */
    private ZmMmFileContentBinding(@NonNull LinearLayout rootView, @NonNull TextView authFileStorageButton,
            @NonNull TextView authTypeTextView, @NonNull ConstraintLayout authenticateFileStorageLayout,
            @NonNull ZMSearchBar edtSearch, @NonNull Button filtersBtn,
            @NonNull ConstraintLayout panelListviewContentTitle, @NonNull ZMAlertView panelTimedChatHint,
            @NonNull RecyclerView rvItems, @NonNull TextView sortByButton,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZMPrismDefaultTopBar topBar,
            @NonNull TextView txtContentLoading, @NonNull TextView txtEmptyView,
            @NonNull TextView txtLoadingError) {
        this.rootView = rootView;
        this.authFileStorageButton = authFileStorageButton;
        this.authTypeTextView = authTypeTextView;
        this.authenticateFileStorageLayout = authenticateFileStorageLayout;
        this.edtSearch = edtSearch;
        this.filtersBtn = filtersBtn;
        this.panelListviewContentTitle = panelListviewContentTitle;
        this.panelTimedChatHint = panelTimedChatHint;
        this.rvItems = rvItems;
        this.sortByButton = sortByButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBar = topBar;
        this.txtContentLoading = txtContentLoading;
        this.txtEmptyView = txtEmptyView;
        this.txtLoadingError = txtLoadingError;
    }
}
