/*
 * Gives typed access to the option row and topic label of the zm_item_voicemail_topic layout,
 * whose outer view is a ZMSettingsCategory. Both inflate overloads build the view tree and hand it
 * to bind. bind finds both children, casts the root and builds the binding, or throws if a child
 * is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmItemVoicemailTopicBinding implements ViewBinding {

    private final ZMSettingsCategory rootView;

    public final LinearLayout optionView;

    public final TextView topicName;

    public static ZmItemVoicemailTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmItemVoicemailTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false, so the parent only supplies layout
        // parameters. The view is added below only when asked, and that step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_item_voicemail_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMSettingsCategory getRoot() {
        return this.rootView;
    }

    private ZmItemVoicemailTopicBinding(ZMSettingsCategory rootView, LinearLayout optionView, TextView topicName) {
        this.rootView = rootView;
        this.optionView = optionView;
        this.topicName = topicName;
    }

    public static ZmItemVoicemailTopicBinding bind(View rootView) {
        // id always holds the last ID looked up, so the exception names the view that was not
        // found. For example, a missing topicName leaves id at R.id.topicName.
        int id = R.id.optionView;
        LinearLayout optionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (optionView != null) {
            id = R.id.topicName;
            TextView topicName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topicName != null) {
                return new ZmItemVoicemailTopicBinding((ZMSettingsCategory) rootView, optionView, topicName);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
