/*
 * Binds the zm_pbx_session_content layout to typed fields under a LinearLayout root: a top bar, an
 * upload button, a list container with a file list view, empty-state panels, and text views for
 * loading, empty and error messages. inflate builds the layout and hands the root to bind, and
 * bind can also be used on a root that already exists. bind looks up all ten children in a fixed
 * order and returns a binding only when every one is found, so a caller holding an instance can
 * use any field without null checks. A missing id ends the lookups at once and raises a
 * NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.sms.PBXContentFilesListView;

public final class ZmPbxSessionContentBinding implements ViewBinding {
    @NonNull
    public final ZMPrismButton btnUploadFile;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final PBXContentFilesListView listViewFiles;
    @NonNull
    public final LinearLayout panelEmptyView;
    @NonNull
    public final ZMPrismDefaultTopBar topBar;
    @NonNull
    public final TextView txtContentLoading;
    @NonNull
    public final TextView txtEmptyHint;
    @NonNull
    public final TextView txtEmptyTitle;
    /**
     * Despite the txt prefix, this field is a LinearLayout, and bind casts the view under
     * txtEmptyView to LinearLayout.
     */
    @NonNull
    public final LinearLayout txtEmptyView;
    @NonNull
    public final TextView txtLoadingError;
    @NonNull
    private final LinearLayout rootView;

    private ZmPbxSessionContentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ZMPrismButton btnUploadFile,
            @NonNull FrameLayout listContainer,
            @NonNull PBXContentFilesListView listViewFiles,
            @NonNull LinearLayout panelEmptyView,
            @NonNull ZMPrismDefaultTopBar topBar,
            @NonNull TextView txtContentLoading,
            @NonNull TextView txtEmptyHint,
            @NonNull TextView txtEmptyTitle, @NonNull LinearLayout txtEmptyView,
            @NonNull TextView txtLoadingError) {
        this.rootView = rootView;
        this.btnUploadFile = btnUploadFile;
        this.listContainer = listContainer;
        this.listViewFiles = listViewFiles;
        this.panelEmptyView = panelEmptyView;
        this.topBar = topBar;
        this.txtContentLoading = txtContentLoading;
        this.txtEmptyHint = txtEmptyHint;
        this.txtEmptyTitle = txtEmptyTitle;
        this.txtEmptyView = txtEmptyView;
        this.txtLoadingError = txtLoadingError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSessionContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSessionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns this layout's root instead of the
        // parent. When attachToParent is true, addView attaches it, and parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.zm_pbx_session_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSessionContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: btnUploadFile, listContainer, listViewFiles, panelEmptyView,
        // topBar, txtContentLoading, txtEmptyHint, txtEmptyTitle, txtEmptyView, txtLoadingError,
        // with id updated before each. If, for example, topBar and txtLoadingError are both
        // absent, only topBar is named, since the block is left at the first failure.
        missingId: {
            id = R.id.btnUploadFile;
            ZMPrismButton btnUploadFile = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUploadFile == null) {
                break missingId;
            }

            id = R.id.listContainer;
            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.listViewFiles;
            // findChildViewById returns a plain View, so this cast to the list view type throws
            // ClassCastException if another kind of view has this id.
            PBXContentFilesListView listViewFiles = (PBXContentFilesListView) ViewBindings.findChildViewById(rootView, id);
            if (listViewFiles == null) {
                break missingId;
            }

            id = R.id.panelEmptyView;
            LinearLayout panelEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelEmptyView == null) {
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

            id = R.id.txtEmptyHint;
            TextView txtEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyHint == null) {
                break missingId;
            }

            id = R.id.txtEmptyTitle;
            TextView txtEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyTitle == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            LinearLayout txtEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            id = R.id.txtLoadingError;
            TextView txtLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingError == null) {
                break missingId;
            }

            // Each lookup searches below the root, so the root itself is never one of the ten
            // children. It is cast here and throws ClassCastException if it is not a LinearLayout.
            return new ZmPbxSessionContentBinding((LinearLayout) rootView, btnUploadFile,
                    listContainer, listViewFiles, panelEmptyView, topBar, txtContentLoading,
                    txtEmptyHint, txtEmptyTitle, txtEmptyView, txtLoadingError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
