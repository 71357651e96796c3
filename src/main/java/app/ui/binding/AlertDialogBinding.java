/*
 * Binds the alert dialog layout to typed fields. inflate creates the view tree, looks up each
 * required child by id and passes them all to the constructor. getRoot hands the top view to
 * whoever shows the dialog. The fields are final and set once, so a binding always reflects the
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class AlertDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Placeholder contentPlaceholder;
    public final MobilistenTextView negativeButton;
    public final MobilistenTextView positiveButton;
    public final MobilistenTextView subTitle;
    public final MobilistenTextView title;
    public AlertDialogBinding(ConstraintLayout constraintLayout, Placeholder placeholder, MobilistenTextView mobilistenTextView, MobilistenTextView mobilistenTextView2, MobilistenTextView mobilistenTextView3, MobilistenTextView mobilistenTextView4) {
        this.root = constraintLayout;
        this.contentPlaceholder = placeholder;
        this.negativeButton = mobilistenTextView;
        this.positiveButton = mobilistenTextView2;
        this.subTitle = mobilistenTextView3;
        this.title = mobilistenTextView4;
    }

    public static AlertDialogBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a window or container itself.
        View inflate = layoutInflater.inflate(R.layout.siq_alert_dialog, null, false);
        // i is set before each lookup to the id being searched, so when a child is absent the
        // exception below names that id.
        int i = R.id.siq_alert_dialog_content_placeholder;
        Placeholder placeholder = (Placeholder) ViewBindings.findChildViewById(inflate, i);
        if (placeholder != null) {
            i = R.id.siq_negative_button;
            MobilistenTextView mobilistenTextView = (MobilistenTextView) ViewBindings.findChildViewById(inflate, i);
            if (mobilistenTextView != null) {
                i = R.id.siq_positive_button;
                MobilistenTextView mobilistenTextView2 = (MobilistenTextView) ViewBindings.findChildViewById(inflate, i);
                if (mobilistenTextView2 != null) {
                    i = R.id.siq_sub_title_text_view;
                    MobilistenTextView mobilistenTextView3 = (MobilistenTextView) ViewBindings.findChildViewById(inflate, i);
                    if (mobilistenTextView3 != null) {
                        i = R.id.siq_title_text_view;
                        MobilistenTextView mobilistenTextView4 = (MobilistenTextView) ViewBindings.findChildViewById(inflate, i);
                        if (mobilistenTextView4 != null) {
                            // The root cast assumes the layout's top element is a
                            // ConstraintLayout; any other type fails with ClassCastException.
                            return new AlertDialogBinding((ConstraintLayout) inflate, placeholder, mobilistenTextView, mobilistenTextView2, mobilistenTextView3, mobilistenTextView4);
                        }
                    }
                }
            }
        }
        // Reached at the first absent child. For example, if the positive button is missing, i
        // still holds siq_positive_button, the message ends with its resource name, and the
        // subtitle and title lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
