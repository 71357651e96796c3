/*
 * Binds the fragment_encrypt_data_generate_key layout to typed fields: two buttons, a
 * BackupKeyEditText, a constraint Group, an ImageView and two TextViews under a ConstraintLayout
 * root. inflate creates the tree and bind resolves each child by id in a fixed order. Any missing
 * child aborts with an exception, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.Group;


import com.belrozo.videobox.view.sip.voicemail.encryption.ui.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class FragmentEncryptDataGenerateKeyBinding implements ViewBinding {
    public final Button btnCopyKey;
    public final Button btnDone;
    public final BackupKeyEditText edtBackupKey;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
     * views it references, so changing this one affects several widgets at once.
     */
    public final Group gpKeyInfo;
    public final ImageView ivKeyLoading;
    public final TextView prompt;
    private final ConstraintLayout rootView;
    public final TextView title;

    public static FragmentEncryptDataGenerateKeyBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the caller decides where the returned root
        // goes.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEncryptDataGenerateKeyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done explicitly below and
        // needs a non-null viewGroup when requested.
        View inflate = layoutInflater.inflate(R.layout.fragment_encrypt_data_generate_key, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentEncryptDataGenerateKeyBinding(ConstraintLayout constraintLayout, Button button, Button button2, BackupKeyEditText backupKeyEditText, Group group, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnCopyKey = button;
        this.btnDone = button2;
        this.edtBackupKey = backupKeyEditText;
        this.gpKeyInfo = group;
        this.ivKeyLoading = imageView;
        this.prompt = textView;
        this.title = textView2;
    }

    /**
     * Each lookup is nested in the success of the one before, so the first failure skips the rest
     * and falls through to the throw.
     */
    public static FragmentEncryptDataGenerateKeyBinding bind(View view) {
        // id tracks the view currently sought; if btnCopyKey, btnDone and edtBackupKey resolve but
        // gpKeyInfo does not, the error names gpKeyInfo.
        int id = R.id.btnCopyKey;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnDone;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.edtBackupKey;
                BackupKeyEditText backupKeyEditText = (BackupKeyEditText) ViewBindings.findChildViewById(view, id);
                if (backupKeyEditText != null) {
                    id = R.id.gpKeyInfo;
                    Group group = (Group) ViewBindings.findChildViewById(view, id);
                    if (group != null) {
                        id = R.id.ivKeyLoading;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.prompt;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // Argument order must match the constructor: button goes to
                                    // btnCopyKey and button2 to btnDone, textView to prompt and
                                    // textView2 to title; since each pair shares a type, a swap
                                    // would compile and silently bind the wrong views.
                                    return new FragmentEncryptDataGenerateKeyBinding((ConstraintLayout) view, button, button2, backupKeyEditText, group, imageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name makes the missing view
        // identifiable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
