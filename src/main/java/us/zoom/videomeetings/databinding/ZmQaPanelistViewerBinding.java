/*
 * Binds the views of layout zm_qa_panelist_viewer, whose root is a RelativeLayout, to fourteen
 * typed public fields so callers can reach each child without their own lookups. Both inflate
 * overloads lead into bind. bind resolves every child by id in a fixed order and either returns a
 * fully populated instance or throws, so a partially bound object is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSegmentTabLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind because the constructor is private, and bind passes only views it
 * has null-checked, so every public field of a returned instance is non-null.
 */
public final class ZmQaPanelistViewerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnBack;

    public final AppCompatImageButton btnManualRefresh;

    public final ImageView btnMore;

    public final LinearLayout llContent;

    public final LinearLayout panelNoItemMsg;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMTipLayer tipLayer;

    public final RelativeLayout title;

    public final ZMCommonTextView txtModeration;

    public final ZMCommonTextView txtMsg;

    public final ZMDynTextSizeTextView txtTitle;

    public final ZMViewPager viewPager;

    public final ZMSegmentTabLayout zmSegmentTabLayout;

    public final Button zmSortMethod;

    /**
     * Performs no checks of its own; the non-null guarantee for each argument is made entirely by
     * bind before this call.
     */
    private ZmQaPanelistViewerBinding(RelativeLayout rootView, Button btnBack,
            AppCompatImageButton btnManualRefresh, ImageView btnMore,
            LinearLayout llContent, LinearLayout panelNoItemMsg,
            ZMIOSStyleTitlebarLayout panelTitleBar, ZMTipLayer tipLayer,
            RelativeLayout title, ZMCommonTextView txtModeration,
            ZMCommonTextView txtMsg, ZMDynTextSizeTextView txtTitle,
            ZMViewPager viewPager, ZMSegmentTabLayout zmSegmentTabLayout,
            Button zmSortMethod) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnManualRefresh = btnManualRefresh;
        this.btnMore = btnMore;
        this.llContent = llContent;
        this.panelNoItemMsg = panelNoItemMsg;
        this.panelTitleBar = panelTitleBar;
        this.tipLayer = tipLayer;
        this.title = title;
        this.txtModeration = txtModeration;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
        this.zmSegmentTabLayout = zmSegmentTabLayout;
        this.zmSortMethod = zmSortMethod;
    }

    /**
     * Returns the covariant RelativeLayout type rather than View, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and the root is left detached; the caller must add getRoot() to a parent itself.
     */
    public static ZmQaPanelistViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaPanelistViewerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because, with attaching, the inflater would return the
        // parent rather than the new root and bind would search the wrong view. Passing parent
        // still lets the root's layout parameters be generated for that parent type.
        View root = inflater.inflate(R.layout.zm_qa_panelist_viewer, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException, so a parent is required whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is a RelativeLayout holding all
     * fourteen ids.
     */
    public static ZmQaPanelistViewerBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from this label jumps past the return to the error path; id is declared outside
        // the block so it still holds the id whose lookup returned null.
        missingId: {
            id = R.id.btnBack;
            // If a view with this id exists but has another type, the cast throws
            // ClassCastException before the null check is reached.
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The id uses underscores while the field is camelCase, so an error for this view
            // shows btn_manual_refresh, not the field name.
            id = R.id.btn_manual_refresh;
            AppCompatImageButton btnManualRefresh = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnManualRefresh == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.panelNoItemMsg;
            LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelNoItemMsg == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.tipLayer;
            ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
            if (tipLayer == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtModeration;
            ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtModeration == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ZMViewPager viewPager = (ZMViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.zmSegmentTabLayout;
            ZMSegmentTabLayout zmSegmentTabLayout = (ZMSegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmSegmentTabLayout == null) {
                break missingId;
            }

            id = R.id.zm_sort_method;
            Button zmSortMethod = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSortMethod == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new ZmQaPanelistViewerBinding((RelativeLayout) rootView, btnBack,
                    btnManualRefresh, btnMore, llContent, panelNoItemMsg, panelTitleBar, tipLayer,
                    title, txtModeration, txtMsg, txtTitle, viewPager, zmSegmentTabLayout,
                    zmSortMethod);
        }
        // Lookups stop at the first failure: if btnMore and viewPager are both absent, the
        // sequence stops at btnMore, checked third, and only that name reaches the message, in the
        // "package:type/entry" form getResourceName gives.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
