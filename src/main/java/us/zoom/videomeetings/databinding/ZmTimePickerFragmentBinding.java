/*
 * Wraps the zm_time_picker_fragment layout: a title bar, a custom-time category, from and to time
 * rows with their texts, a list of time options and a confirm button, each exposed as a final
 * public field. A caller either uses inflate, which builds the view tree and passes it to bind, or
 * calls bind directly on a tree that already exists. bind resolves every child by id and either
 * returns a fully populated binding or throws, so no field is ever null. The object holds no state
 * beyond these view references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmTimePickerFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of another
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ZMPrismTextView btnConfirm;

    public final ZMSettingsCategory customTime;

    public final LinearLayout panelFromTime;

    public final ZMPrismDefaultTopBar panelTitleBar;

    public final LinearLayout panelToTime;

    public final RecyclerView timeOptList;

    public final TextView txtFromTime;

    public final TextView txtToTime;

    private ZmTimePickerFragmentBinding(LinearLayout rootView, ZMPrismTextView btnConfirm,
            ZMSettingsCategory customTime, LinearLayout panelFromTime,
            ZMPrismDefaultTopBar panelTitleBar, LinearLayout panelToTime,
            RecyclerView timeOptList, TextView txtFromTime, TextView txtToTime) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.customTime = customTime;
        this.panelFromTime = panelFromTime;
        this.panelTitleBar = panelTitleBar;
        this.panelToTime = panelToTime;
        this.timeOptList = timeOptList;
        this.txtFromTime = txtFromTime;
        this.txtToTime = txtToTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no parent layout params and is not attached anywhere.
     */
    public static ZmTimePickerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTimePickerFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params and the returned
        // view is the layout's own root rather than parent; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_time_picker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTimePickerFragmentBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails it names the missing view.
        int id;
        // Children are looked up in a fixed order, and the first missing one stops the search;
        // e.g. if btnConfirm and customTime exist but panelFromTime does not, id is left at
        // R.id.panelFromTime and the exception names it.
        id = R.id.btnConfirm;
        ZMPrismTextView btnConfirm = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.customTime;
            ZMSettingsCategory customTime = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (customTime != null) {
                id = R.id.panelFromTime;
                LinearLayout panelFromTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelFromTime != null) {
                    id = R.id.panelTitleBar;
                    ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                    if (panelTitleBar != null) {
                        id = R.id.panelToTime;
                        LinearLayout panelToTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (panelToTime != null) {
                            id = R.id.timeOptList;
                            RecyclerView timeOptList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (timeOptList != null) {
                                id = R.id.txtFromTime;
                                TextView txtFromTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtFromTime != null) {
                                    id = R.id.txtToTime;
                                    TextView txtToTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtToTime != null) {
                                        // Reached only when all eight children were found; the
                                        // root becomes getRoot's result.
                                        return new ZmTimePickerFragmentBinding((LinearLayout) rootView, btnConfirm,
                                                customTime, panelFromTime, panelTitleBar, panelToTime, timeOptList,
                                                txtFromTime, txtToTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // package:id/name form of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
