/*
 * Binds the zm_selecet_my_caption_lang_dialog layout: a LinearLayout root with a ZMPrismCheckBox
 * and two ZMCommonTextView fields for a message and a title. All three children are required, and
 * each inflate path ends in bind, so an instance exists only when every child was found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSelecetMyCaptionLangDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMPrismCheckBox chkItem;

    /**
     * message and title share the type ZMCommonTextView, and the constructor takes message first,
     * so swapped arguments would still compile.
     */
    public final ZMCommonTextView message;

    public final ZMCommonTextView title;

    public static ZmSelecetMyCaptionLangDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSelecetMyCaptionLangDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_selecet_my_caption_lang_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelecetMyCaptionLangDialogBinding(LinearLayout linearLayout, ZMPrismCheckBox zMPrismCheckBox, ZMCommonTextView zMCommonTextView, ZMCommonTextView zMCommonTextView2) {
        this.rootView = linearLayout;
        this.chkItem = zMPrismCheckBox;
        this.message = zMCommonTextView;
        this.title = zMCommonTextView2;
    }

    /**
     * Checks chkItem, message and title in sequence, updating id before each lookup. When a lookup
     * returns null, the nested ifs fall through to the throw, whose message names the id tried
     * last; for example, it names title when the first two were found.
     */
    public static ZmSelecetMyCaptionLangDialogBinding bind(View view) {
        int id = R.id.chkItem;
        ZMPrismCheckBox zMPrismCheckBox = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
        if (zMPrismCheckBox != null) {
            id = R.id.message;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                id = R.id.title;
                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (zMCommonTextView2 != null) {
                    return new ZmSelecetMyCaptionLangDialogBinding((LinearLayout) view, zMPrismCheckBox, zMCommonTextView, zMCommonTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
