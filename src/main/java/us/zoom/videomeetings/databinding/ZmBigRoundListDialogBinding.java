/*
 * Holds typed references to the views of the zm_big_round_list_dialog layout, so callers reach the
 * close button, list, header, title and divider views without repeated lookups. Either inflate
 * overload loads the layout and hands its root to bind. bind looks up each required child by id in
 * a fixed order and builds the instance only when all of them are present. The root layout is
 * exposed both by getRoot() and by the content field, and every field is final and set once by the
 * private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmBigRoundListDialogBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public final ZMCommonTextView btnClose;

    /**
     * This is the same object as rootView. bind casts the inflated root and passes it for both
     * parameters, instead of finding it through a child lookup.
     */
    public final ZMPrismLinearLayout content;

    public final ZMPrismView line1;

    public final ZMPrismView line2;

    public final ListView listview;

    public final ZMPrismTextView tvHeaderL1;

    public final ZMPrismTextView tvHeaderL2;

    public final ZMPrismTextView tvHeaderL3;

    public final ZMPrismTextView tvSubtitle;

    public final ZMPrismTextView tvTitle;

    private ZmBigRoundListDialogBinding(ZMPrismLinearLayout rootView, ZMCommonTextView btnClose, ZMPrismLinearLayout content, ZMPrismView line1, ZMPrismView line2, ListView listview, ZMPrismTextView tvHeaderL1, ZMPrismTextView tvHeaderL2, ZMPrismTextView tvHeaderL3, ZMPrismTextView tvSubtitle, ZMPrismTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.content = content;
        this.line1 = line1;
        this.line2 = line2;
        this.listview = listview;
        this.tvHeaderL1 = tvHeaderL1;
        this.tvHeaderL2 = tvHeaderL2;
        this.tvHeaderL3 = tvHeaderL3;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached
     * anywhere. The caller has to add getRoot() itself.
     */
    public static ZmBigRoundListDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * viewGroup is passed to the inflater only so the root gets layout params for that parent,
     * always with attach false. The root is then added by hand when z is true, so z true needs a
     * non-null viewGroup. The result binds the layout root, not the parent.
     */
    public static ZmBigRoundListDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_big_round_list_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is reassigned before every lookup, so when a lookup returns null, id names the first
     * missing view for the exception. For example, if btn_close and line1 exist but line2 does
     * not, the chain stops at line2 and the message names line2. The root is cast to
     * ZMPrismLinearLayout only after btn_close is found, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    public static ZmBigRoundListDialogBinding bind(View view) {
        int id = R.id.btn_close;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (zMCommonTextView != null) {
            ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) view;
            id = R.id.line1;
            ZMPrismView zMPrismView = (ZMPrismView) ViewBindings.findChildViewById(view, id);
            if (zMPrismView != null) {
                id = R.id.line2;
                ZMPrismView zMPrismView2 = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                if (zMPrismView2 != null) {
                    id = R.id.listview;
                    ListView listView = (ListView) ViewBindings.findChildViewById(view, id);
                    if (listView != null) {
                        id = R.id.tv_header_l1;
                        ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (zMPrismTextView != null) {
                            id = R.id.tv_header_l2;
                            ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (zMPrismTextView2 != null) {
                                id = R.id.tv_header_l3;
                                ZMPrismTextView zMPrismTextView3 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (zMPrismTextView3 != null) {
                                    id = R.id.tv_subtitle;
                                    ZMPrismTextView zMPrismTextView4 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (zMPrismTextView4 != null) {
                                        id = R.id.tv_title;
                                        ZMPrismTextView zMPrismTextView5 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (zMPrismTextView5 != null) {
                                            return new ZmBigRoundListDialogBinding(zMPrismLinearLayout, zMCommonTextView, zMPrismLinearLayout, zMPrismView, zMPrismView2, listView, zMPrismTextView, zMPrismTextView2, zMPrismTextView3, zMPrismTextView4, zMPrismTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
