/*
 * Holds typed references to the views of the monitor call list item layout, so callers reach its
 * three buttons, name and divider texts, dividers and duration Chronometer without their own id
 * lookups. Both inflate overloads build the tree from the layout resource and pass it to bind.
 * bind finds each required child in a fixed order and either returns a filled binding or throws on
 * the first child it cannot find. Every field is final and set once in the private constructor, so
 * a binding stays tied to one view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineMonitorCallItemBinding implements ViewBinding {
    public final ZMPrismView bottomDivider;
    public final ZMPrismButton ivAction1;
    public final ZMPrismButton ivAction2;
    public final ZMPrismButton ivMoreOptions;
    /**
     * Not looked up by id: bind passes the cast root here too, so this field and getRoot() return
     * the same object.
     */
    public final ZMPrismConstraintLayout layoutLine;
    public final ZMPrismView lineVerticalDivider;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismTextView tvCalleeUserName;
    public final ZMPrismTextView tvCallerUserName;
    public final ZMPrismTextView tvDivider;
    /**
     * A platform Chronometer, not a Prism text view; if the layout puts another view type under
     * tv_duration, the cast in bind throws ClassCastException.
     */
    public final Chronometer tvDuration;

    private ZmSharedLineMonitorCallItemBinding(ZMPrismConstraintLayout rootView, ZMPrismView bottomDivider, ZMPrismButton ivAction1, ZMPrismButton ivAction2, ZMPrismButton ivMoreOptions, ZMPrismConstraintLayout layoutLine, ZMPrismView lineVerticalDivider, ZMPrismTextView tvCalleeUserName, ZMPrismTextView tvCallerUserName, ZMPrismTextView tvDivider, Chronometer tvDuration) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.ivAction1 = ivAction1;
        this.ivAction2 = ivAction2;
        this.ivMoreOptions = ivMoreOptions;
        this.layoutLine = layoutLine;
        this.lineVerticalDivider = lineVerticalDivider;
        this.tvCalleeUserName = tvCalleeUserName;
        this.tvCallerUserName = tvCallerUserName;
        this.tvDivider = tvDivider;
        this.tvDuration = tvDuration;
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedLineMonitorCallItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedLineMonitorCallItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and
        // attaching happens in the next step; passing z as true therefore requires a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_shared_line_monitor_call_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * ViewBindings.findChildViewById searches only the descendants of view, so every id checked
     * here must sit below the root. The id variable is reassigned before each lookup, so when one
     * returns null it still holds the id that failed.
     */
    public static ZmSharedLineMonitorCallItemBinding bind(View view) {
        int id = R.id.bottom_divider;
        ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (bottomDivider != null) {
            id = R.id.iv_action1;
            ZMPrismButton ivAction1 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (ivAction1 != null) {
                id = R.id.iv_action2;
                ZMPrismButton ivAction2 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (ivAction2 != null) {
                    id = R.id.iv_more_options;
                    ZMPrismButton ivMoreOptions = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (ivMoreOptions != null) {
                        // The root is cast only after the first four lookups succeed, so a layout
                        // missing one of them reports that id before any ClassCastException from a
                        // root of another type.
                        ZMPrismConstraintLayout rootView = (ZMPrismConstraintLayout) view;
                        id = R.id.line_vertical_divider;
                        ZMPrismView lineVerticalDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                        if (lineVerticalDivider != null) {
                            id = R.id.tv_callee_user_name;
                            ZMPrismTextView tvCalleeUserName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (tvCalleeUserName != null) {
                                id = R.id.tv_caller_user_name;
                                ZMPrismTextView tvCallerUserName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (tvCallerUserName != null) {
                                    id = R.id.tv_divider;
                                    ZMPrismTextView tvDivider = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDivider != null) {
                                        id = R.id.tv_duration;
                                        Chronometer tvDuration = (Chronometer) ViewBindings.findChildViewById(view, id);
                                        if (tvDuration != null) {
                                            // rootView is passed twice, filling both the root and
                                            // layoutLine.
                                            return new ZmSharedLineMonitorCallItemBinding(rootView, bottomDivider, ivAction1, ivAction2, ivMoreOptions, rootView, lineVerticalDivider, tvCalleeUserName, tvCallerUserName, tvDivider, tvDuration);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the last tried id into its
        // package:type/entry name, so a missing tv_duration is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
