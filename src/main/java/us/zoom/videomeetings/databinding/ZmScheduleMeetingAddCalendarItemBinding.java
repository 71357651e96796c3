/*
 * Wraps a layout whose root is a single ZMPrismTextView with no child views to find. inflate
 * builds it and passes it to bind, which checks only that the root is non-null and then casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmScheduleMeetingAddCalendarItemBinding implements ViewBinding {
    /**
     * The only state: the root text view, exposed through getRoot().
     */
    private final ZMPrismTextView rootView;

    @Override
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    public static ZmScheduleMeetingAddCalendarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmScheduleMeetingAddCalendarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false returns the text view itself; addView below needs a non-null parent when
        // attachToParent is true.
        View inflate = inflater.inflate(R.layout.zm_schedule_meeting_add_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * No IDs are looked up, so a non-null root always gives a binding unless it is not a
     * ZMPrismTextView, in which case the cast throws ClassCastException.
     */
    public static ZmScheduleMeetingAddCalendarItemBinding bind(View rootView) {
        if (rootView != null) {
            return new ZmScheduleMeetingAddCalendarItemBinding((ZMPrismTextView) rootView);
        }
        // A null root fails here with the message "rootView", not with a resource name.
        throw new NullPointerException("rootView");
    }

    private ZmScheduleMeetingAddCalendarItemBinding(ZMPrismTextView rootView) {
        this.rootView = rootView;
    }
}
