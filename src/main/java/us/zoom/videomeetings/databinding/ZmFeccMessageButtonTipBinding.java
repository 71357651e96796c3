/*
 * Inflates or binds the zm_fecc_message_button_tip layout, a LinearLayout root holding two
 * TextViews, txtButton and txtMessage, and builds the holder only when both are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmFeccMessageButtonTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtButton;

    public final TextView txtMessage;

    public static ZmFeccMessageButtonTipBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFeccMessageButtonTipBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToParent is applied by addView after inflation, so parent must be non-null when it
        // is true.
        final View root = inflater.inflate(R.layout.zm_fecc_message_button_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmFeccMessageButtonTipBinding(
        final LinearLayout rootView,
        final TextView txtButton,
        final TextView txtMessage
    ) {
        this.rootView = rootView;
        this.txtButton = txtButton;
        this.txtMessage = txtMessage;
    }

    /**
     * txtButton is looked up first; if it is missing, the message names txtButton even when
     * txtMessage is also absent, because id is advanced only after a successful check.
     */
    public static ZmFeccMessageButtonTipBinding bind(View rootView) {
        int id;
        id = R.id.txtButton;
        final TextView txtButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtButton != null) {
            id = R.id.txtMessage;
            final TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                return new ZmFeccMessageButtonTipBinding((LinearLayout) rootView, txtButton, txtMessage);
            }
        }
        // Converts id to its resource name so the exception text shows a view name rather than a
        // number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
