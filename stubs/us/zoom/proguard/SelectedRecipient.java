package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Stand-in for the phone module's selectable recipient (not in this tree): a contact, its list type and whether it
 * is selected. Written from its callers: only the members they use.
 */
public class SelectedRecipient {
    @NonNull private final ZmBuddyMetaInfo buddy;
    private final int type;
    private boolean selected;

    public SelectedRecipient(@NonNull ZmBuddyMetaInfo buddy, int type) {
        this(buddy, type, false);
    }

    public SelectedRecipient(@NonNull ZmBuddyMetaInfo buddy, int type, boolean selected) {
        this.buddy = buddy;
        this.type = type;
        this.selected = selected;
    }

    @NonNull
    public ZmBuddyMetaInfo buddy() {
        return buddy;
    }

    public int type() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
