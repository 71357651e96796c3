/*
 * Lazy supplier whose kind, fixed at construction, selects the branch: kind 0 reads an ItemState's
 * bookmark scale, and any other kind builds an adapter from a bookmark fragment.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.bookmarks.IMBookmarkFragment;

public final class BookmarkDoubleSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public BookmarkDoubleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                Double d = state.settings.behavior.bookmarkScale;
                // An unset bookmark scale yields 0.0, boxed as a Double because invoke returns
                // Object.
                return d != null ? d.doubleValue() : 0.0d;
            default:
                IMBookmarkFragment fragment = (IMBookmarkFragment) target;
                return IMBookmarkFragment.createAdapterStatic(fragment);
        }
    }
}
