/*
 * Wraps a raw model with a 64-bit mask of view-bean flags that still need rebinding, and answers
 * list diffing from that mask. Items match on the raw key, contents match only when the other bean
 * has no dirty bits, and the change payload is that mask.
 */
package us.zoom.feature.mmchat.uicomm.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.DiffItem;

public abstract class ListItemBean<Key, Raw extends RawItemModel<Key>> implements DiffItem {
    /**
     * -1 sets all 64 bits, so every view bean flag counts as dirty.
     */
    private static final long ALL_DIRTY = -1L;

    Raw raw;
    long dirtyBits;
    /**
     * Raw version recorded by MMListBaker.applyBinders after binding.
     */
    long bakedVersion;

    public ListItemBean(@NonNull Raw raw) {
        this.raw = raw;
    }

    @CallSuper
    public void setRaw(@NonNull Raw raw) {
        // Runs before the field is replaced, so overrides still see the old raw.
        onRawChanged();
        this.raw = raw;
    }

    public void onRawChanged() {}

    public void markAllDirty() {
        this.dirtyBits = ALL_DIRTY;
    }

    public void markDirty(long flags) {
        // Bits accumulate until resetDirtyBits; marking 0b01 and then 0b100 leaves 0b101.
        dirtyBits |= flags;
    }

    public boolean hasDirty() {
        return dirtyBits != 0;
    }

    public long getDirtyBits() {
        return this.dirtyBits;
    }

    public void resetDirtyBits() {
        dirtyBits = 0;
    }

    public Raw getRaw() {
        return raw;
    }

    public <ViewType extends View> void bindBean(@NonNull MMViewBean<ViewType> bean, @Nullable ViewType view) {
        if (view != null && bean != null) {
            bean.bind(view);
        }
    }

    @Override
    public boolean areItemsTheSame(DiffItem x) {
        if (!(x instanceof ListItemBean<?, ?>)) {
            return false;
        }
        ListItemBean<?, ?> other = (ListItemBean<?, ?>) x;

        return this.raw.getKey().equals(other.raw.getKey());
    }

    @Override
    public boolean areContentsTheSame(DiffItem x) {
        if (!(x instanceof ListItemBean<?, ?>)) {
            return false;
        }
        ListItemBean<?, ?> other = (ListItemBean<?, ?>) x;

        // Only the other bean's mask is checked, so a bean with any dirty bit is reported as
        // changed even when its key matches.
        return other.dirtyBits == 0;
    }

    @Override
    public Object getChangePayload(DiffItem x) {
        ListItemBean<?, ?> other = (ListItemBean<?, ?>) x;
        return other.dirtyBits;
    }
}
