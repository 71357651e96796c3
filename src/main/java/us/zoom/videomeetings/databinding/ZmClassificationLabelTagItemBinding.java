/*
 * Binds a layout whose only named child is the txtOrTag text view, exposing it and the
 * LinearLayout root as fields. inflate creates the view and passes it to bind, which looks up that
 * single child and throws a NullPointerException naming its id when it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmClassificationLabelTagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtOrTag;

    private ZmClassificationLabelTagItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtOrTag) {
        this.rootView = rootView;
        this.txtOrTag = txtOrTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmClassificationLabelTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmClassificationLabelTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does that only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_classification_label_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmClassificationLabelTagItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // With a single lookup, the only id this block can exit with is R.id.txtOrTag.
        missingId: {
            id = R.id.txtOrTag;
            TextView txtOrTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOrTag == null) {
                break missingId;
            }

            // Casting the root requires it to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ZmClassificationLabelTagItemBinding((LinearLayout) rootView, txtOrTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
