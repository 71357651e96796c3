/*
 * Data binding for a banner layout whose root is a CardView that holds an episodes frame and a
 * view-all image. The public constructor maps the root into a three-slot array through
 * sViewsWithIds, registers itself on the root and calls invalidateAll. With no variables, binding
 * only moves the dirty flag between pending and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class EpisodesBannerBinding extends IncludeBindingBaseA{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEpisodes, 1);
        sViewsWithIds.put(R.id.bannerViewAll, 2);
    }

    /**
     * The -1 is assigned after the base constructor returns and before the body's invalidateAll
     * replaces it with 1, so every bit reads as dirty in between.
     */
    public long mDirtyFlags = -1L;
    public EpisodesBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }
    private EpisodesBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the root, a field count of 0 and the binding component to the base constructor, in
        // that argument order.
        super(root, 0, bindingComponent);
        AppCompatImageView bannerViewAll = (AppCompatImageView) bindings[2];
        FrameLayout layoutEpisodes = (FrameLayout) bindings[1];
        CardView mboundView0 = (CardView) bindings[0];
        // Clears the root view's own tag before the binding is stored under the dataBinding id
        // below.
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
