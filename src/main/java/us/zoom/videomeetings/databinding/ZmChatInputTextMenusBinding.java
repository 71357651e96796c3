/*
 * Holds typed references to the emoji, giphy, more-menu, rich-text and voice-input buttons of
 * zm_chat_input_text_menus. inflate puts the layout into a caller-supplied parent and then runs
 * bind on the parent itself. The binding's root is therefore that parent, not a view of its own.
 * bind throws naming the first required id it cannot find beneath the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.SelectableImageButton;

/**
 * ZmChatInputTextMenusBinding provides access to layout zm_chat_input_text_menus
 */
public final class ZmChatInputTextMenusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SelectableImageButton emojiPanelBtn;

    @NonNull
    public final SelectableImageButton giphyBtn;

    @NonNull
    public final SelectableImageButton moreMenuBtn;

    @NonNull
    public final ImageButton richTextPanelBtn;

    @NonNull
    public final SelectableImageButton voiceInputBtn;

    private ZmChatInputTextMenusBinding(@NonNull View rootView,
            @NonNull SelectableImageButton emojiPanelBtn, @NonNull SelectableImageButton giphyBtn,
            @NonNull SelectableImageButton moreMenuBtn, @NonNull ImageButton richTextPanelBtn,
            @NonNull SelectableImageButton voiceInputBtn) {
        this.rootView = rootView;
        this.emojiPanelBtn = emojiPanelBtn;
        this.giphyBtn = giphyBtn;
        this.moreMenuBtn = moreMenuBtn;
        this.richTextPanelBtn = richTextPanelBtn;
        this.voiceInputBtn = voiceInputBtn;
    }

    /**
     * rootView is kept as a plain View with no cast, so only the five child lookups and their
     * casts can fail.
     */
    @NonNull
    public static ZmChatInputTextMenusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emojiPanelBtn;
            SelectableImageButton emojiPanelBtn = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
            if (emojiPanelBtn == null) {
                break missingId;
            }

            id = R.id.giphyBtn;
            SelectableImageButton giphyBtn = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
            if (giphyBtn == null) {
                break missingId;
            }

            id = R.id.moreMenuBtn;
            SelectableImageButton moreMenuBtn = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
            if (moreMenuBtn == null) {
                break missingId;
            }

            id = R.id.richTextPanelBtn;
            ImageButton richTextPanelBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (richTextPanelBtn == null) {
                break missingId;
            }

            id = R.id.voiceInputBtn;
            SelectableImageButton voiceInputBtn = (SelectableImageButton) ViewBindings.findChildViewById(rootView, id);
            if (voiceInputBtn == null) {
                break missingId;
            }

            return new ZmChatInputTextMenusBinding(rootView, emojiPanelBtn, giphyBtn, moreMenuBtn,
                    richTextPanelBtn, voiceInputBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * There is no overload without a parent: the layout is always inflated into parent and
     * attached to it.
     */
    @NonNull
    public static ZmChatInputTextMenusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected here explicitly with a
        // NullPointerException whose message is "parent".
        if (parent == null)
            throw new NullPointerException("parent");
        // The two-argument inflate attaches to parent because parent is non-null; the returned
        // view is discarded, since bind searches parent instead.
        inflater.inflate(R.layout.zm_chat_input_text_menus, parent);
        // Lookups run over all of parent, so views already in parent that share these ids can be
        // found in place of the newly added ones.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
