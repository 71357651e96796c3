/*
 * Wraps the backup-key input layout, a FrameLayout holding one BackupKeyEditText that callers
 * reach through etBackupKey. Inflating always goes through bind, which requires that child and
 * otherwise throws with its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.view.sip.voicemail.encryption.ui.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataBackupKeyInputBinding implements ViewBinding {
    public final BackupKeyEditText etBackupKey;
    private final FrameLayout rootView;

    public static ZmItemEncryptDataBackupKeyInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is done detached so that bind gets the frame itself. Attaching afterwards with
     * addView requires viewGroup to be non-null whenever attachToParent is true.
     */
    public static ZmItemEncryptDataBackupKeyInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_backup_key_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataBackupKeyInputBinding(FrameLayout rootView, BackupKeyEditText etBackupKey) {
        this.rootView = rootView;
        this.etBackupKey = etBackupKey;
    }

    /**
     * There is only one required child, so a null lookup always means etBackupKey is missing. The
     * root cast requires view to be a FrameLayout, and any other root type fails there instead.
     */
    public static ZmItemEncryptDataBackupKeyInputBinding bind(View view) {
        int id = R.id.etBackupKey;
        BackupKeyEditText backupKeyEditText = (BackupKeyEditText) ViewBindings.findChildViewById(view, id);
        if (backupKeyEditText != null) {
            return new ZmItemEncryptDataBackupKeyInputBinding((FrameLayout) view, backupKeyEditText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
