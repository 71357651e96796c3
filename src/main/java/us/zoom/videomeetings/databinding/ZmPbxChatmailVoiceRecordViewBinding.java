/*
 * Gives typed access to the nine child views of the zm_pbx_chatmail_voice_record_view layout,
 * whose root is a ZMPrismConstraintLayout. Inflation goes through inflate, which hands the new
 * root to bind. Bind finds each child by id and checks that it is present. Only then does it build
 * the binding; otherwise it throws with the resource name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind. The fields are final, so a binding always refers to the tree it
 * was built from.
 */
public final class ZmPbxChatmailVoiceRecordViewBinding implements ViewBinding {
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismImageButton btnDiscard;

    @NonNull
    public final ZMPrismImageButton btnEnd;

    @NonNull
    public final ZMPrismImageButton btnMarkPrivate;

    @NonNull
    public final ZMPrismImageButton btnPlayControl;

    /**
     * Typed as ZMPrismLoadingButton, unlike the plain ZMPrismButton below. Bind casts each found
     * view to its field's type, so the layout must declare a compatible class under each id.
     */
    @NonNull
    public final ZMPrismLoadingButton btnSend;

    @NonNull
    public final ZMPrismButton btnStartRecord;

    @NonNull
    public final ZMPrismTextView iconDraft;

    @NonNull
    public final ZMSeekBar seekBar;

    @NonNull
    public final ZMPrismTextView txtTimer;

    private ZmPbxChatmailVoiceRecordViewBinding(@NonNull ZMPrismConstraintLayout rootView,
            @NonNull ZMPrismImageButton btnDiscard, @NonNull ZMPrismImageButton btnEnd,
            @NonNull ZMPrismImageButton btnMarkPrivate, @NonNull ZMPrismImageButton btnPlayControl,
            @NonNull ZMPrismLoadingButton btnSend, @NonNull ZMPrismButton btnStartRecord,
            @NonNull ZMPrismTextView iconDraft, @NonNull ZMSeekBar seekBar,
            @NonNull ZMPrismTextView txtTimer) {
        this.rootView = rootView;
        this.btnDiscard = btnDiscard;
        this.btnEnd = btnEnd;
        this.btnMarkPrivate = btnMarkPrivate;
        this.btnPlayControl = btnPlayControl;
        this.btnSend = btnSend;
        this.btnStartRecord = btnStartRecord;
        this.iconDraft = iconDraft;
        this.seekBar = seekBar;
        this.txtTimer = txtTimer;
    }

    @Override
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxChatmailVoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxChatmailVoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout's own root is returned, then attaches by hand below
        // when asked. The parent is still passed so the layout params match it.
        View root = inflater.inflate(R.layout.zm_pbx_chatmail_voice_record_view, parent, false);
        // Adding happens before bind, so if a view is missing the root is already in the parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ZMPrismConstraintLayout root, because it is cast to that type only in
     * the final return.
     */
    @NonNull
    public static ZmPbxChatmailVoiceRecordViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw. id keeps the last id tried,
        // which names the missing view.
        missingId: {
            id = R.id.btnDiscard;
            ZMPrismImageButton btnDiscard = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDiscard == null) {
                break missingId;
            }

            id = R.id.btnEnd;
            ZMPrismImageButton btnEnd = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.btnMarkPrivate;
            ZMPrismImageButton btnMarkPrivate = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMarkPrivate == null) {
                break missingId;
            }

            id = R.id.btnPlayControl;
            ZMPrismImageButton btnPlayControl = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayControl == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ZMPrismLoadingButton btnSend = (ZMPrismLoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btnStartRecord;
            ZMPrismButton btnStartRecord = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStartRecord == null) {
                break missingId;
            }

            id = R.id.iconDraft;
            ZMPrismTextView iconDraft = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (iconDraft == null) {
                break missingId;
            }

            // Example: if all buttons and iconDraft are found but seekBar is absent, control
            // leaves with id equal to R.id.seekBar, and txtTimer is never looked up.
            id = R.id.seekBar;
            ZMSeekBar seekBar = (ZMSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.txtTimer;
            ZMPrismTextView txtTimer = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimer == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new ZmPbxChatmailVoiceRecordViewBinding((ZMPrismConstraintLayout) rootView,
                    btnDiscard, btnEnd, btnMarkPrivate, btnPlayControl, btnSend, btnStartRecord,
                    iconDraft, seekBar, txtTimer);
        }
        // getResourceName gives the full package:type/entry name of the id, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
