/*
 * Resolves and holds the children of a screen layout with a constraint-layout root: five action
 * buttons, a list inside a swipe-to-refresh container, a view stub, a create button, banner,
 * filter and selection containers, two text views and a plain padding view. inflate builds the
 * layout and passes its root to bind. bind looks up all sixteen children by ID in a fixed order,
 * stops at the first one it cannot find and throws an exception that names it. The constructor is
 * private and only bind calls it, so each instance has every field set and non-null, and the
 * references never change afterwards.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ZmPbxFaxHistoryFragmentBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast to the constraint-layout type, and
     * getRoot returns it.
     */
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismButton btDeleteNew;

    @NonNull
    public final ZMPrismButton btEraserNew;

    @NonNull
    public final ZMPrismButton btFollowUpNew;

    @NonNull
    public final ZMPrismButton btSelectAllNew;

    @NonNull
    public final ZMPrismButton btSyncNew;

    @NonNull
    public final ZMPrismRecyclerView faxListView;

    /**
     * The binding only stores this container, so refresh listeners and the refreshing state are
     * left to whoever holds the binding.
     */
    @NonNull
    public final SwipeRefreshLayout faxRefreshLayout;

    /**
     * This is the stub as found at bind time. Inflating a ViewStub replaces it in its parent with
     * the inflated layout, so after that this field points at a detached stub, and the inflated
     * views must come from the value its inflate call returns.
     */
    @NonNull
    public final ViewStub historyFilterViewStub;

    @NonNull
    public final ZMPrismButton ivCreateFax;

    @NonNull
    public final ZMPrismLinearLayout layoutDeleteBannerNew;

    @NonNull
    public final ZMPrismLinearLayout layoutFilterNew;

    @NonNull
    public final ZMPrismRelativeLayout layoutSelectNew;

    @NonNull
    public final ZMPrismRelativeLayout layoutSelectSelectedNew;

    /**
     * This field is a plain View, so bind does no cast for it and any view type carrying this ID
     * is accepted.
     */
    @NonNull
    public final View topPadding;

    @NonNull
    public final ZMPrismTextView tvDeleteBannerNew;

    @NonNull
    public final ZMPrismTextView tvSelectNew;

    @NonNull
    public static ZmPbxFaxHistoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no parent layout parameters and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxHistoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // the parent. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_history_fragment, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        // All required-ID checks run in bind, so a layout missing any child fails at inflation and
        // not later, when a field is first used.
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismConstraintLayout getRoot() {
        // This returns the exact view bind received, typed as the layout's root class rather than
        // as plain View.
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, which passes every argument
     * after checking it is non-null.
     */
    private ZmPbxFaxHistoryFragmentBinding(@NonNull ZMPrismConstraintLayout rootView,
            @NonNull ZMPrismButton btDeleteNew, @NonNull ZMPrismButton btEraserNew,
            @NonNull ZMPrismButton btFollowUpNew, @NonNull ZMPrismButton btSelectAllNew,
            @NonNull ZMPrismButton btSyncNew, @NonNull ZMPrismRecyclerView faxListView,
            @NonNull SwipeRefreshLayout faxRefreshLayout, @NonNull ViewStub historyFilterViewStub,
            @NonNull ZMPrismButton ivCreateFax, @NonNull ZMPrismLinearLayout layoutDeleteBannerNew,
            @NonNull ZMPrismLinearLayout layoutFilterNew, @NonNull ZMPrismRelativeLayout layoutSelectNew,
            @NonNull ZMPrismRelativeLayout layoutSelectSelectedNew, @NonNull View topPadding,
            @NonNull ZMPrismTextView tvDeleteBannerNew, @NonNull ZMPrismTextView tvSelectNew) {
        this.rootView = rootView;
        this.btDeleteNew = btDeleteNew;
        this.btEraserNew = btEraserNew;
        this.btFollowUpNew = btFollowUpNew;
        this.btSelectAllNew = btSelectAllNew;
        this.btSyncNew = btSyncNew;
        this.faxListView = faxListView;
        this.faxRefreshLayout = faxRefreshLayout;
        this.historyFilterViewStub = historyFilterViewStub;
        this.ivCreateFax = ivCreateFax;
        this.layoutDeleteBannerNew = layoutDeleteBannerNew;
        this.layoutFilterNew = layoutFilterNew;
        this.layoutSelectNew = layoutSelectNew;
        this.layoutSelectSelectedNew = layoutSelectSelectedNew;
        this.topPadding = topPadding;
        this.tvDeleteBannerNew = tvDeleteBannerNew;
        this.tvSelectNew = tvSelectNew;
    }

    @NonNull
    public static ZmPbxFaxHistoryFragmentBinding bind(@NonNull View view) {
        // This is declared up front because it is assigned inside the combined condition further
        // down, not in its own statement.
        View topPadding;
        // id is overwritten before each lookup, so on any null result it still holds the ID that
        // failed. For example, if layout_filter_new is absent, the ten earlier lookups succeed, id
        // is R.id.layout_filter_new when the chain falls through, and the message ends with the
        // package-qualified name ending in id/layout_filter_new.
        int id = R.id.bt_delete_new;
        ZMPrismButton btDeleteNew = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btDeleteNew != null) {
            id = R.id.bt_eraser_new;
            ZMPrismButton btEraserNew = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btEraserNew != null) {
                id = R.id.bt_follow_up_new;
                ZMPrismButton btFollowUpNew = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (btFollowUpNew != null) {
                    id = R.id.bt_select_all_new;
                    ZMPrismButton btSelectAllNew = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (btSelectAllNew != null) {
                        id = R.id.bt_sync_new;
                        ZMPrismButton btSyncNew = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (btSyncNew != null) {
                            id = R.id.faxListView;
                            ZMPrismRecyclerView faxListView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (faxListView != null) {
                                id = R.id.faxRefreshLayout;
                                SwipeRefreshLayout faxRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (faxRefreshLayout != null) {
                                    id = R.id.historyFilterViewStub;
                                    ViewStub historyFilterViewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                    if (historyFilterViewStub != null) {
                                        id = R.id.ivCreateFax;
                                        ZMPrismButton ivCreateFax = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                        if (ivCreateFax != null) {
                                            id = R.id.layout_delete_banner_new;
                                            ZMPrismLinearLayout layoutDeleteBannerNew = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutDeleteBannerNew != null) {
                                                id = R.id.layout_filter_new;
                                                ZMPrismLinearLayout layoutFilterNew = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutFilterNew != null) {
                                                    id = R.id.layout_select_new;
                                                    ZMPrismRelativeLayout layoutSelectNew = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutSelectNew != null) {
                                                        id = R.id.layout_select_selected_new;
                                                        ZMPrismRelativeLayout layoutSelectSelectedNew = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        // Two checks share one condition. Because &&
                                                        // short-circuits, topPadding is looked up only after
                                                        // layoutSelectSelectedNew is found, and id is
                                                        // switched to R.id.topPadding inside the call so
                                                        // that a missing padding view is still reported
                                                        // under its own ID.
                                                        if (layoutSelectSelectedNew != null
                                                                && (topPadding = ViewBindings.findChildViewById(view, (id = R.id.topPadding))) != null) {
                                                            id = R.id.tvDeleteBannerNew;
                                                            ZMPrismTextView tvDeleteBannerNew = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvDeleteBannerNew != null) {
                                                                id = R.id.tvSelect_new;
                                                                ZMPrismTextView tvSelectNew = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSelectNew != null) {
                                                                    // The root is cast rather than searched for, so a
                                                                    // root of another type throws ClassCastException
                                                                    // here even after all sixteen children were found.
                                                                    return new ZmPbxFaxHistoryFragmentBinding(
                                                                            (ZMPrismConstraintLayout) view,
                                                                            btDeleteNew, btEraserNew,
                                                                            btFollowUpNew,
                                                                            btSelectAllNew, btSyncNew,
                                                                            faxListView, faxRefreshLayout,
                                                                            historyFilterViewStub,
                                                                            ivCreateFax, layoutDeleteBannerNew,
                                                                            layoutFilterNew,
                                                                            layoutSelectNew, layoutSelectSelectedNew,
                                                                            topPadding,
                                                                            tvDeleteBannerNew, tvSelectNew);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check in the nested chain ends up here. getResourceName turns the numeric
        // id into a readable package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
