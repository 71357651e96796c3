package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_pbx_fax_history_fragment. All fields are final and non-null, since only
 * bind calls the constructor, and only after every lookup succeeds.
 */
public final class ZmPbxFaxHistoryFragmentBinding implements ViewBinding {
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

    @NonNull
    public final SwipeRefreshLayout faxRefreshLayout;

    /**
     * This field is final, so it keeps pointing at the stub even after the stub inflates and
     * leaves the hierarchy. Reach the filter content through the stub's inflate result, not
     * through this field.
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
     * topPadding is typed as plain View, so any view class with this ID is accepted here. The
     * other fields are cast and throw ClassCastException when the view class differs.
     */
    @NonNull
    public final View topPadding;

    @NonNull
    public final ZMPrismTextView tvDeleteBannerNew;

    @NonNull
    public final ZMPrismTextView tvSelectNew;

    @NonNull
    public static ZmPbxFaxHistoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved against one. Use the
        // three-argument form when those attributes matter.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxHistoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Attach is forced to false so the return value is the layout root that bind expects.
        // Attaching happens below through addView instead.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_history_fragment, viewGroup, false);
        // A null viewGroup with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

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
        // Declared outside the chain because it is assigned inside the condition further down.
        View topPadding;
        // Lookups run in this fixed order and stop at the first null. Reordering changes which ID
        // a failure reports, not whether binding succeeds. The R.ViewIds names do not follow the
        // field names, for example bt_delete_new feeds btDeleteNew, so renaming either side means
        // editing this chain.
        int id = R.ViewIds.bt_delete_new;
        ZMPrismButton btDeleteNew = (ZMPrismButton) ViewBindings.findChildView(id, view);
        if (btDeleteNew != null) {
            id = R.ViewIds.bt_eraser_new;
            ZMPrismButton btEraserNew = (ZMPrismButton) ViewBindings.findChildView(id, view);
            if (btEraserNew != null) {
                id = R.ViewIds.bt_follow_up_new;
                ZMPrismButton btFollowUpNew = (ZMPrismButton) ViewBindings.findChildView(id, view);
                if (btFollowUpNew != null) {
                    id = R.ViewIds.bt_select_all_new;
                    ZMPrismButton btSelectAllNew = (ZMPrismButton) ViewBindings.findChildView(id, view);
                    if (btSelectAllNew != null) {
                        id = R.ViewIds.bt_sync_new;
                        ZMPrismButton btSyncNew = (ZMPrismButton) ViewBindings.findChildView(id, view);
                        if (btSyncNew != null) {
                            id = R.ViewIds.faxListView;
                            ZMPrismRecyclerView faxListView = (ZMPrismRecyclerView) ViewBindings.findChildView(id, view);
                            if (faxListView != null) {
                                id = R.ViewIds.faxRefreshLayout;
                                SwipeRefreshLayout faxRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildView(id, view);
                                if (faxRefreshLayout != null) {
                                    id = R.ViewIds.historyFilterViewStub;
                                    ViewStub historyFilterViewStub = (ViewStub) ViewBindings.findChildView(id, view);
                                    if (historyFilterViewStub != null) {
                                        id = R.ViewIds.ivCreateFax;
                                        ZMPrismButton ivCreateFax = (ZMPrismButton) ViewBindings.findChildView(id, view);
                                        if (ivCreateFax != null) {
                                            id = R.ViewIds.layout_delete_banner_new;
                                            ZMPrismLinearLayout layoutDeleteBannerNew = (ZMPrismLinearLayout) ViewBindings
                                                    .findChildView(id, view);
                                            if (layoutDeleteBannerNew != null) {
                                                id = R.ViewIds.layout_filter_new;
                                                ZMPrismLinearLayout layoutFilterNew = (ZMPrismLinearLayout) ViewBindings
                                                        .findChildView(id, view);
                                                if (layoutFilterNew != null) {
                                                    id = R.ViewIds.layout_select_new;
                                                    ZMPrismRelativeLayout layoutSelectNew = (ZMPrismRelativeLayout) ViewBindings
                                                            .findChildView(id, view);
                                                    if (layoutSelectNew != null) {
                                                        id = R.ViewIds.layout_select_selected_new;
                                                        ZMPrismRelativeLayout layoutSelectSelectedNew = (ZMPrismRelativeLayout) ViewBindings
                                                                .findChildView(id, view);
                                                        // The topPadding lookup is folded into this
                                                        // condition. It runs only if layoutSelectSelectedNew
                                                        // was found, because && short-circuits. id is
                                                        // assigned inside the condition, so a missing
                                                        // topPadding still reports its own ID.
                                                        if (layoutSelectSelectedNew != null
                                                                && (topPadding = ViewBindings.findChildView((id = R.ViewIds.topPadding),
                                                                        view)) != null) {
                                                            id = R.ViewIds.tvDeleteBannerNew;
                                                            ZMPrismTextView tvDeleteBannerNew = (ZMPrismTextView) ViewBindings
                                                                    .findChildView(id, view);
                                                            if (tvDeleteBannerNew != null) {
                                                                id = R.ViewIds.tvSelect_new;
                                                                ZMPrismTextView tvSelectNew = (ZMPrismTextView) ViewBindings
                                                                        .findChildView(id, view);
                                                                if (tvSelectNew != null) {
                                                                    // The root cast throws ClassCastException unless the
                                                                    // layout's root element is a
                                                                    // ZMPrismConstraintLayout.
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
        // Reached on any null lookup. getResourceName throws Resources.NotFoundException if id is
        // not a known resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
