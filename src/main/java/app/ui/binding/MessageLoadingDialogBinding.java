/*
 * Inflates the message loading dialog against a given parent without attaching it, checks that
 * four children exist and keeps two of them with the root. loadingLayout holds the
 * modal_background view and loader holds the text_loading_messages text view, not the ProgressBar.
 * getRootView returns the same root as getRoot, typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class MessageLoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View loadingLayout;
    public final MobilistenTextView loader;
    public MessageLoadingDialogBinding(ConstraintLayout constraintLayout, View view, MobilistenTextView mobilistenTextView) {
        this.root = constraintLayout;
        this.loadingLayout = view;
        this.loader = mobilistenTextView;
    }

    public static MessageLoadingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout parameters for the root, and attachToRoot false leaves
        // attaching it to the caller.
        View view = layoutInflater.inflate(R.layout.item_message_loading_dialog, viewGroup, false);
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // ahead of the id checks.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.loader;
        // The ProgressBar and the loading_layout ConstraintLayout are checked but not kept, yet a
        // missing one still aborts construction and its id is named in the exception.
        if (((ProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.loading_layout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.modal_background;
                View modalBackground = ViewBindings.findChildViewById(view, i);
                if (modalBackground != null) {
                    i = R.id.text_loading_messages;
                    MobilistenTextView mobilistenTextView = (MobilistenTextView) ViewBindings.findChildViewById(view, i);
                    if (mobilistenTextView != null) {
                        return new MessageLoadingDialogBinding(constraintLayout, modalBackground, mobilistenTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public final ConstraintLayout getRootView() {
        return this.root;
    }
}
