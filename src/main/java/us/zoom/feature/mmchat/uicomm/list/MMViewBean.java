/*
 * Holds the values for one view plus an optional visibility, tagged with a long flag that binders
 * merge into a bean's dirty mask when the values change. bind applies the subclass values and then
 * the visibility. reset clears both, so a binder can tell whether a value was set again.
 */
package us.zoom.feature.mmchat.uicomm.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class MMViewBean<ViewType extends View> {
    public enum Visibility {
        VISIBLE, INVISIBLE, GONE
    }

    public @Nullable Visibility visibility = null;

    long bitFlag;

    public MMViewBean(long bitFlag) {
        this.bitFlag = bitFlag;
    }

    public abstract void bindView(@NonNull ViewType view);

    public final void bind(@NonNull ViewType view) {
        bindView(view);
        // A null visibility leaves the view's current visibility untouched.
        if (visibility != null) {
            switch (visibility) {
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public boolean needsRebind() {
        return false;
    }

    // reset all the fields so that the binder can determine if the fields are rebound
    public abstract void onReset();

    public final void reset() {
        visibility = null;
        onReset();
    }

    @Override
    public int hashCode() {
        // Only visibility is hashed here; subclasses holding other values must include them in
        // hashCode, or binders will not notice when those values change.
        return Objects.hash(visibility);
    }
}
