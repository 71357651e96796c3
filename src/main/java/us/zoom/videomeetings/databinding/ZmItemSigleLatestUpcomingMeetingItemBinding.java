/*
 * Binds the zm_item_sigle_latest_upcoming_meeting_item layout, rooted at a LinearLayout, to a
 * button and four ZMCommonTextView children. Both inflate overloads end in bind, and bind can also
 * be called on a root inflated elsewhere. bind searches the root for each ID in turn and builds
 * the binding only when all five are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemSigleLatestUpcomingMeetingItemBinding implements ViewBinding {
    public final Button btnStart;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtHostId;
    public final ZMCommonTextView txtMeetingId;
    public final ZMCommonTextView txtTime;
    public final ZMCommonTextView txtTopic;

    /**
     * The four text-view parameters share one type, so the compiler cannot catch a swapped order.
     * Their position must match the order bind passes them: host ID, meeting ID, time, then topic.
     */
    private ZmItemSigleLatestUpcomingMeetingItemBinding(LinearLayout linearLayout, Button button, ZMCommonTextView zMCommonTextView, ZMCommonTextView zMCommonTextView2, ZMCommonTextView zMCommonTextView3, ZMCommonTextView zMCommonTextView4) {
        this.rootView = linearLayout;
        this.btnStart = button;
        this.txtHostId = zMCommonTextView;
        this.txtMeetingId = zMCommonTextView2;
        this.txtTime = zMCommonTextView3;
        this.txtTopic = zMCommonTextView4;
    }

    public static ZmItemSigleLatestUpcomingMeetingItemBinding bind(View view) {
        // Lookups run btnStart, txtHostId, txtMeetingId, txtTime, txtTopic, and i is updated
        // before each one. For example, if btnStart and txtHostId exist but txtMeetingId does not,
        // the exception names txtMeetingId and the last two are never searched.
        int i = R.id.btnStart;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.txtHostId;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (zMCommonTextView != null) {
                i = R.id.txtMeetingId;
                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (zMCommonTextView2 != null) {
                    i = R.id.txtTime;
                    ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                    if (zMCommonTextView3 != null) {
                        i = R.id.txtTopic;
                        ZMCommonTextView zMCommonTextView4 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                        if (zMCommonTextView4 != null) {
                            // The root view itself is cast to LinearLayout, which throws
                            // ClassCastException if the layout's root is a different type.
                            return new ZmItemSigleLatestUpcomingMeetingItemBinding((LinearLayout) view, button, zMCommonTextView, zMCommonTextView2, zMCommonTextView3, zMCommonTextView4);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The resource name of the ID still in i is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemSigleLatestUpcomingMeetingItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemSigleLatestUpcomingMeetingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here; the view joins it later through addView,
        // and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_item_sigle_latest_upcoming_meeting_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
