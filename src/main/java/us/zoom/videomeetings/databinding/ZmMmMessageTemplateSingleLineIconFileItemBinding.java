/*
 * Binds a file item row with a ConstraintLayout root that holds an icon image plus title and
 * subtitle text views. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks the three children up by id and, if one is missing, throws with that view's resource
 * name; otherwise it stores them in public final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateSingleLineIconFileItemBinding implements ViewBinding {
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final TextView subTitle;
    public final TextView title;

    public static ZmMmMessageTemplateSingleLineIconFileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is false during inflation so parent only supplies layout params. The root is added
     * afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static ZmMmMessageTemplateSingleLineIconFileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_single_line_icon_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateSingleLineIconFileItemBinding(ConstraintLayout rootView, ImageView icon, TextView subTitle, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subTitle = subTitle;
        this.title = title;
    }

    public static ZmMmMessageTemplateSingleLineIconFileItemBinding bind(View rootView) {
        // Order is icon, subTitle, title. Because id is updated before each lookup, a missing
        // subTitle leaves id equal to R.id.subTitle for the message.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Reaching this line means all three views exist. The root must be a
                    // ConstraintLayout or the cast throws.
                    return new ZmMmMessageTemplateSingleLineIconFileItemBinding((ConstraintLayout) rootView, icon, subTitle, title);
                }
            }
        }
        // Only reached on a null lookup; the resource name makes the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
