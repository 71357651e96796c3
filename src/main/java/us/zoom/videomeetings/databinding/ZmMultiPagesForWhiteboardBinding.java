/*
 * Binds zm_multi_pages_for_whiteboard: a LinearLayout root holding a title text view, a close
 * image, an edit text view and a RecyclerView. Either inflate overload creates the tree and hands
 * it to bind. bind resolves the four children in field order and returns a populated instance, or
 * throws on the first one absent. The fields are final and assigned once.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMultiPagesForWhiteboardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCommonTextView idWbTitle;

    public final ImageView zmBtnCloseWhiteboards;

    public final ZMCommonTextView zmBtnEditWhiteboards;

    /**
     * Returned as found; this class sets no adapter or layout manager on it, so the caller
     * configures it before any items show.
     */
    public final RecyclerView zmShowWhiteboards;

    /**
     * Private so that instances come only from bind with all four children non-null.
     */
    private ZmMultiPagesForWhiteboardBinding(LinearLayout rootView, ZMCommonTextView idWbTitle,
            ImageView zmBtnCloseWhiteboards, ZMCommonTextView zmBtnEditWhiteboards,
            RecyclerView zmShowWhiteboards) {
        this.rootView = rootView;
        this.idWbTitle = idWbTitle;
        this.zmBtnCloseWhiteboards = zmBtnCloseWhiteboards;
        this.zmBtnEditWhiteboards = zmBtnEditWhiteboards;
        this.zmShowWhiteboards = zmShowWhiteboards;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied; the caller must give layout
     * params when adding it.
     */
    public static ZmMultiPagesForWhiteboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, with attach false. The root is
     * added by hand when attachToParent is true, which needs a non-null parent.
     */
    public static ZmMultiPagesForWhiteboardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_multi_pages_for_whiteboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMultiPagesForWhiteboardBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Fields are camel-cased from the snake_case ids, for example id_wb_title becomes
            // idWbTitle. A failure reports the snake_case resource name, not the field name.
            id = R.id.id_wb_title;
            ZMCommonTextView idWbTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (idWbTitle == null) {
                break missingId;
            }

            id = R.id.zm_btn_close_whiteboards;
            ImageView zmBtnCloseWhiteboards = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (zmBtnCloseWhiteboards == null) {
                break missingId;
            }

            id = R.id.zm_btn_edit_whiteboards;
            // Cast requires the view under zm_btn_edit_whiteboards to be a ZMCommonTextView;
            // another class throws ClassCastException.
            ZMCommonTextView zmBtnEditWhiteboards = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (zmBtnEditWhiteboards == null) {
                break missingId;
            }

            id = R.id.zm_show_whiteboards;
            RecyclerView zmShowWhiteboards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (zmShowWhiteboards == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all lookups pass; another root type
            // throws ClassCastException here.
            return new ZmMultiPagesForWhiteboardBinding((LinearLayout) rootView, idWbTitle, zmBtnCloseWhiteboards,
                    zmBtnEditWhiteboards, zmShowWhiteboards);
        }
        // Example: if zm_show_whiteboards is absent but the other three exist, id ends as
        // R.id.zm_show_whiteboards, and the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
