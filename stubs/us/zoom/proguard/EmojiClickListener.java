package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.GiphyPreviewView;

/**
 * Stand-in for the emoji panel's click listener (in no file): hears the GIF, emoji or sticker a panel cell hands on,
 * each under {@code onItemSelected}, the form its one implementation in the panels ({@code EmojiPanelDialog}) writes.
 * A listener overrides the kinds it takes.
 */
public interface EmojiClickListener {
    default void onItemSelected(@NonNull GiphyPreviewView.GiphyPreviewItem item) { }

    default void onItemSelected(@NonNull EmojiData item) { }

    default void onItemSelected(@NonNull StickerEvent stickerEvent) { }
}
