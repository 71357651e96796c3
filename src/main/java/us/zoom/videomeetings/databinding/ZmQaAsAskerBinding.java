/*
 * Inflates the zm_qa_as_asker layout, or wraps a view tree already inflated from it, and exposes
 * its RelativeLayout root and seventeen descendant views. The two inflate overloads hand the new
 * tree to bind. bind checks the views one by one, in the same order as the fields, and only then
 * calls the private constructor. A missing view ends bind with a NullPointerException carrying the
 * resource name of the first id not found. The views are found once, at bind time, and the final
 * fields keep pointing at those objects for the binding's life.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSegmentTabLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

/**
 * Unlike ZmQaAsAnswererBinding, it adds btnAsk, panelLegelNotice, txtBtnAsk, txtNoItemMsg and
 * txtNoMessageTitle, and it has no btnMore or txtMsg.
 */
public final class ZmQaAsAskerBinding implements ViewBinding {
    /**
     * bind casts the view it is given to RelativeLayout before storing it here, so the
     * zm_qa_as_asker root must be a RelativeLayout or a subclass.
     */
    private final RelativeLayout rootView;

    public final Button btnAsk;

    public final Button btnBack;

    public final AppCompatImageButton btnManualRefresh;

    public final LinearLayout llContent;

    public final ZmLegelNoticeQuestionPanel panelLegelNotice;

    public final LinearLayout panelNoItemMsg;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMTipLayer tipLayer;

    public final RelativeLayout title;

    public final ZMTextButton txtBtnAsk;

    public final ZMCommonTextView txtModeration;

    public final ZMCommonTextView txtNoItemMsg;

    public final ZMCommonTextView txtNoMessageTitle;

    public final ZMDynTextSizeTextView txtTitle;

    public final ZMViewPager viewPager;

    public final ZMSegmentTabLayout zmSegmentTabLayout;

    public final Button zmSortMethod;

    public static ZmQaAsAskerBinding inflate(LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build the root's layout params from, so the
        // root's layout attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    public static ZmQaAsAskerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false, and the parent serves only to shape the root's layout
        // params. Attaching is done by hand below so that bind gets the inflated root, not the
        // parent an attaching inflate would return.
        View root = inflater.inflate(R.layout.zm_qa_as_asker, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind after all seventeen lookups succeed, so no argument here is null.
     */
    private ZmQaAsAskerBinding(RelativeLayout rootView, Button btnAsk,
                               Button btnBack, AppCompatImageButton btnManualRefresh,
                               LinearLayout llContent, ZmLegelNoticeQuestionPanel panelLegelNotice,
                               LinearLayout panelNoItemMsg, ZMIOSStyleTitlebarLayout panelTitleBar,
                               ZMTipLayer tipLayer, RelativeLayout title,
                               ZMTextButton txtBtnAsk, ZMCommonTextView txtModeration,
                               ZMCommonTextView txtNoItemMsg, ZMCommonTextView txtNoMessageTitle,
                               ZMDynTextSizeTextView txtTitle, ZMViewPager viewPager,
                               ZMSegmentTabLayout zmSegmentTabLayout, Button zmSortMethod) {
        this.rootView = rootView;
        this.btnAsk = btnAsk;
        this.btnBack = btnBack;
        this.btnManualRefresh = btnManualRefresh;
        this.llContent = llContent;
        this.panelLegelNotice = panelLegelNotice;
        this.panelNoItemMsg = panelNoItemMsg;
        this.panelTitleBar = panelTitleBar;
        this.tipLayer = tipLayer;
        this.title = title;
        this.txtBtnAsk = txtBtnAsk;
        this.txtModeration = txtModeration;
        this.txtNoItemMsg = txtNoItemMsg;
        this.txtNoMessageTitle = txtNoMessageTitle;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
        this.zmSegmentTabLayout = zmSegmentTabLayout;
        this.zmSortMethod = zmSortMethod;
    }

    public static ZmQaAsAskerBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // A lookup that returns null breaks out of this labelled block and skips the return.
        // Control falls to the code after the block only on failure, with id naming the view not
        // found.
        missingId: {
            id = R.id.btnAsk;
            // The cast trusts the layout to declare this id as a Button or subclass. A mismatched
            // widget type throws ClassCastException, not the missing-view exception below.
            Button btnAsk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAsk == null) {
                break missingId;
            }

            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The resource id here is btn_manual_refresh while the field is btnManualRefresh, so
            // an id rename in the layout must be mirrored on this line.
            id = R.id.btn_manual_refresh;
            AppCompatImageButton btnManualRefresh = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnManualRefresh == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.panelLegelNotice;
            ZmLegelNoticeQuestionPanel panelLegelNotice = (ZmLegelNoticeQuestionPanel) ViewBindings.findChildViewById(rootView, id);
            if (panelLegelNotice == null) {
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

            id = R.id.txtBtnAsk;
            ZMTextButton txtBtnAsk = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
            if (txtBtnAsk == null) {
                break missingId;
            }

            id = R.id.txtModeration;
            ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtModeration == null) {
                break missingId;
            }

            id = R.id.txtNoItemMsg;
            ZMCommonTextView txtNoItemMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoItemMsg == null) {
                break missingId;
            }

            id = R.id.txtNoMessageTitle;
            ZMCommonTextView txtNoMessageTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoMessageTitle == null) {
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

            // The resource id is zm_sort_method; the field name zmSortMethod does not match it.
            id = R.id.zm_sort_method;
            Button zmSortMethod = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSortMethod == null) {
                break missingId;
            }

            return new ZmQaAsAskerBinding((RelativeLayout) rootView, btnAsk, btnBack, btnManualRefresh,
                    llContent, panelLegelNotice, panelNoItemMsg, panelTitleBar, tipLayer, title, txtBtnAsk,
                    txtModeration, txtNoItemMsg, txtNoMessageTitle, txtTitle, viewPager, zmSegmentTabLayout,
                    zmSortMethod);
        }
        // Example: if the layout has every view through txtBtnAsk but no txtModeration, the first
        // ten lookups succeed, the eleventh breaks out, and the message ends with the full
        // resource name of txtModeration.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
