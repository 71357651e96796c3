/*
 * Inflates the zm_qa_as_answerer layout, or wraps a view tree already inflated from it, and gives
 * callers its RelativeLayout root plus fourteen descendant views as public final fields. Both
 * inflate overloads end in bind. bind looks up each view by id in a fixed order and reaches the
 * private constructor only after all fourteen are found. If a lookup comes back empty, bind stops
 * at that view and throws a NullPointerException naming its id, so a returned binding never holds
 * a null child view.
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

public final class ZmQaAsAnswererBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts its argument to that type. The layout's root
     * element must therefore be a RelativeLayout or a subclass, or bind throws ClassCastException.
     */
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

    public static ZmQaAsAnswererBinding inflate(LayoutInflater inflater) {
        // With a null parent there is no parent from which the inflater can build layout params
        // for the root. The root's own layout attributes are therefore not applied until the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ZmQaAsAnswererBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot stays false and attaching happens below, so bind always receives the
        // inflated root itself rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.zm_qa_as_answerer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each field it sets
     * is non-null.
     */
    private ZmQaAsAnswererBinding(RelativeLayout rootView, Button btnBack,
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

    public static ZmQaAsAnswererBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Each successful lookup falls through to the next. A failed one breaks out of this
        // labelled block and skips the return, so the code after the block runs only on failure,
        // with id holding the lookup that failed.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // This resource id is btn_manual_refresh, not the field's name, so renaming the id in
            // the layout has to be matched on this line.
            id = R.id.btn_manual_refresh;
            // Each cast assumes the layout declares the view as this class or a subclass. A
            // different widget with the same id throws ClassCastException here instead of being
            // reported as missing.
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

            // As with the refresh button, the id (zm_sort_method) is spelled differently from the
            // field zmSortMethod.
            id = R.id.zm_sort_method;
            Button zmSortMethod = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSortMethod == null) {
                break missingId;
            }

            return new ZmQaAsAnswererBinding((RelativeLayout) rootView, btnBack, btnManualRefresh, btnMore,
                    llContent, panelNoItemMsg, panelTitleBar, tipLayer, title, txtModeration, txtMsg, txtTitle,
                    viewPager, zmSegmentTabLayout, zmSortMethod);
        }
        // For example, if the layout lacks btnMore, the btnBack and btnManualRefresh lookups
        // succeed and id is left as R.id.btnMore. getResourceName then yields its full name in
        // package:id/btnMore form, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
