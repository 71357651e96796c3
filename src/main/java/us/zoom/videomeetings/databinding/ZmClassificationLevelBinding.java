/*
 * Binds a layout with a LinearLayout root holding a top bar, a RecyclerView list and an
 * empty-state panel with two text views. inflate builds the view tree and hands the root to bind,
 * which finds the five children by id in a fixed order and constructs the binding only when every
 * one exists. The fields expose the views directly; nothing in this class changes their state, so
 * contents and visibility are set through them by whoever holds the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmClassificationLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nothing here sets an adapter on this RecyclerView; it is only found and stored.
     */
    @NonNull
    public final RecyclerView listViewClassification;

    @NonNull
    public final LinearLayout panelEmptyView;

    /**
     * Typed as ZMPrismDefaultTopBar, so the view at R.id.topBar must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final TextView txtEmptyViewTitle;

    private ZmClassificationLevelBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listViewClassification,
            @NonNull LinearLayout panelEmptyView, @NonNull ZMPrismDefaultTopBar topBar,
            @NonNull TextView txtEmptyView, @NonNull TextView txtEmptyViewTitle) {
        this.rootView = rootView;
        this.listViewClassification = listViewClassification;
        this.panelEmptyView = panelEmptyView;
        this.topBar = topBar;
        this.txtEmptyView = txtEmptyView;
        this.txtEmptyViewTitle = txtEmptyViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below, so attachToParent true needs a non-null
        // parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_classification_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmClassificationLevelBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups go in field order from the list to the title text; the first that returns null
        // ends the block, so a layout missing both topBar and txtEmptyView reports only topBar.
        missingId: {
            id = R.id.list_view_classification;
            RecyclerView listViewClassification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listViewClassification == null) {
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

            id = R.id.txtEmptyView;
            TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            id = R.id.txtEmptyViewTitle;
            TextView txtEmptyViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyViewTitle == null) {
                break missingId;
            }

            return new ZmClassificationLevelBinding((LinearLayout) rootView, listViewClassification,
                    panelEmptyView, topBar, txtEmptyView, txtEmptyViewTitle);
        }
        // The resource name of the first missing id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
