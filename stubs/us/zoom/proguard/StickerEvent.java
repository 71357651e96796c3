package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Stand-in for the chat's sticker record (not in this tree): one sticker of the user's private sticker list, as the
 * panels hand it to the compose box. Written from its callers: only the members they use.
 */
public class StickerEvent {

    @Nullable private final String id;
    private final int type;
    @Nullable private final String variant;
    private boolean isLoaded;

    public StickerEvent(@Nullable String id, int type, @Nullable String variant) {
        this.id = id;
        this.type = type;
        this.variant = variant;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getVariant() {
        return variant;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
}
