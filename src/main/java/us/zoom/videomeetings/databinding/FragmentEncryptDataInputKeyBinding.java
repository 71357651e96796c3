/*
 * Binds the fragment_encrypt_data_input_key layout: cancel and next buttons, a BackupKeyEditText,
 * a loading ImageView and two TextViews under a ConstraintLayout root. inflate produces the tree
 * and delegates to bind, which resolves the six children in order and either returns a fully
 * populated binding or throws naming the first view it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.sip.voicemail.encryption.ui.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class FragmentEncryptDataInputKeyBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnNext;
    public final BackupKeyEditText etBackupKey;
    public final ImageView ivInputLoading;
    public final TextView prompt;
    private final ConstraintLayout rootView;
    public final TextView title;

    public static FragmentEncryptDataInputKeyBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach: the returned root is detached and has no parent-generated
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEncryptDataInputKeyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is deferred to the explicit addView; asking for it with a null viewGroup
        // fails at that call.
        View inflate = layoutInflater.inflate(R.layout.fragment_encrypt_data_input_key, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentEncryptDataInputKeyBinding(ConstraintLayout constraintLayout, Button button, Button button2, BackupKeyEditText backupKeyEditText, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnCancel = button;
        this.btnNext = button2;
        this.etBackupKey = backupKeyEditText;
        this.ivInputLoading = imageView;
        this.prompt = textView;
        this.title = textView2;
    }

    /**
     * Six nested lookups; a failure at any level leaves the chain and reaches the throw with id
     * still set to the failing resource.
     */
    public static FragmentEncryptDataInputKeyBinding bind(View view) {
        // For example, if btnCancel and btnNext resolve but etBackupKey does not, id holds
        // etBackupKey when the exception is built.
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnNext;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.etBackupKey;
                BackupKeyEditText backupKeyEditText = (BackupKeyEditText) ViewBindings.findChildViewById(view, id);
                if (backupKeyEditText != null) {
                    id = R.id.ivInputLoading;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.prompt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // button and button2 map to btnCancel and btnNext, textView and
                                // textView2 to prompt and title; these pairs share types, so their
                                // order here is the only thing keeping each field on the right
                                // view.
                                return new FragmentEncryptDataInputKeyBinding((ConstraintLayout) view, button, button2, backupKeyEditText, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so the message shows which child the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
