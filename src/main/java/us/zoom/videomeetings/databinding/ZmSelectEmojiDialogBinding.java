/*
 * Binds the zm_select_emoji_dialog layout: inflate builds the view tree and bind looks up the
 * emoji panel and remove button beneath its ConstraintLayout root, throwing if either is absent.
 * The public fields then give typed access without repeated ID lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmSelectEmojiDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout emojiPanel;
    public final ZMPrismButton removeBtn;

    public static ZmSelectEmojiDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSelectEmojiDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view, even when z is true, so the view is added to
        // viewGroup exactly once, below; z true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_select_emoji_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectEmojiDialogBinding(ConstraintLayout rootView, FrameLayout emojiPanel, ZMPrismButton removeBtn) {
        this.rootView = rootView;
        this.emojiPanel = emojiPanel;
        this.removeBtn = removeBtn;
    }

    public static ZmSelectEmojiDialogBinding bind(View view) {
        // i is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found; for example, if emojiPanel exists but removeBtn does not, the message names
        // removeBtn.
        int i = R.id.emojiPanel;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.removeBtn;
            ZMPrismButton prismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
            if (prismButton != null) {
                return new ZmSelectEmojiDialogBinding((ConstraintLayout) view, frameLayout, prismButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
