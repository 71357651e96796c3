/*
 * Binds a dialog layout that holds a single checkbox under a LinearLayout root. bind finds the
 * checkbox by id or throws a NullPointerException that names that id. The inflate overloads build
 * the tree from the layout resource, attach it only when asked, and then bind it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmSpeakingLangDialogCheckboxBinding implements ViewBinding {
    public final CheckBox doNotAskAgainCheckbox;
    private final LinearLayout rootView;

    private ZmSpeakingLangDialogCheckboxBinding(LinearLayout linearLayout,
                                                CheckBox checkBox) {
        this.rootView = linearLayout;
        this.doNotAskAgainCheckbox = checkBox;
    }

    public static ZmSpeakingLangDialogCheckboxBinding bind(View view) {
        // With a single required child, missingId never changes, and the error can only ever name
        // do_not_ask_again_checkbox.
        int missingId = R.id.do_not_ask_again_checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
        if (checkBox != null) {
            // The bound view must be a LinearLayout, or this cast throws ClassCastException.
            return new ZmSpeakingLangDialogCheckboxBinding((LinearLayout) view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSpeakingLangDialogCheckboxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSpeakingLangDialogCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                              boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.zm_speaking_lang_dialog_checkbox, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
