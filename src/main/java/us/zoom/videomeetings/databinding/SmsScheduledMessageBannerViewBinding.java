/*
 * Binds the SMS scheduled message banner layout, a LinearLayout holding a button and a ZMTextView
 * content field. inflate creates the banner, attaches it when asked and hands its root to bind.
 * bind finds both children in order and fails with the missing view's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class SmsScheduledMessageBannerViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnViewScheduleMsg;

    public final ZMTextView contentTextview;

    private SmsScheduledMessageBannerViewBinding(LinearLayout rootView,
            Button btnViewScheduleMsg, ZMTextView contentTextview) {
        this.rootView = rootView;
        this.btnViewScheduleMsg = btnViewScheduleMsg;
        this.contentTextview = contentTextview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmsScheduledMessageBannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static SmsScheduledMessageBannerViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the banner root, and it still takes
        // layout params from parent when one is given.
        View root = inflater.inflate(R.layout.sms_scheduled_message_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmsScheduledMessageBannerViewBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        missingId: {
            id = R.id.btn_view_schedule_msg;
            // Looked up first, so if both children are missing the error names
            // btn_view_schedule_msg.
            Button btnViewScheduleMsg = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnViewScheduleMsg == null) {
                break missingId;
            }

            id = R.id.content_textview;
            ZMTextView contentTextview = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextview == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise the cast throws a ClassCastException
            // before any binding is returned.
            return new SmsScheduledMessageBannerViewBinding((LinearLayout) rootView,
                    btnViewScheduleMsg, contentTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
