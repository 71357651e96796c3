/*
 * Keyed raw data with one dirty flag per field index, all set at construction. Binders test them
 * through intersectsDirty, and isEmpty reports that no flag is set.
 */
package us.zoom.feature.mmchat.uicomm.list;

import java.util.BitSet;

import us.zoom.proguard.KeyedItem;

public abstract class RawItemModel<Key> implements KeyedItem<Key> {
    protected final BitSet dirtyFlags = new BitSet(getFlagCount());

    public abstract int getFlagCount();

    public abstract long getVersion();

    public RawItemModel() {
        // Every flag starts set, so a new model counts as fully changed.
        dirtyFlags.set(0, getFlagCount(), true);
    }

    @Override
    public final boolean isEmpty() {
        return dirtyFlags.isEmpty();
    }

    public final void clearDirtyFlags() {
        dirtyFlags.clear();
    }

    public final boolean isDirty() {
        return !dirtyFlags.isEmpty();
    }

    public final void setAllDirty() {
        dirtyFlags.set(0, getFlagCount(), true);
    }

    public final void setDirty(int bit) {
        // bit is not checked against getFlagCount; setting a higher index grows the BitSet.
        dirtyFlags.set(bit);
    }

    public final boolean intersectsDirty(BitSet bits) {
        return dirtyFlags.intersects(bits);
    }
}
