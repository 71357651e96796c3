/*
 * Forwards ten prebuilt views, including an ExoPlayer PlayerView and a ProgressBar, to
 * VideoPlayerBinding in the order received, and keeps a one-bit dirty flag of its own. No variable
 * or observable field is bound, so rebinding only clears that flag: invalidateAll() sets 0x1 and
 * requests a rebind, and executeBindings() resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

/**
 * Ten views go to VideoPlayerBinding, while sViewsWithIds maps fourteen layout ids to slots 1 to 14.
 * The map is not read in this class.
 */
public final class WebCastEventBinding extends VideoPlayerBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvWebCast, 1);
        sViewsWithIds.put(R.id.exoPlayerView, 2);
        sViewsWithIds.put(R.id.eventBanner, 3);
        sViewsWithIds.put(R.id.play, 4);
        sViewsWithIds.put(R.id.fullScreen, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.joinCard, 7);
        sViewsWithIds.put(R.id.join, 8);
        sViewsWithIds.put(R.id.joinProgress, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.lldate, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.llTime, 13);
        sViewsWithIds.put(R.id.time, 14);
    }

    /**
     * Starts at 0 because the constructor sets nothing, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    public WebCastEventBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final MediumTextView firstMediumTextView, final NormalTextView normalTextView,
            final AppCompatImageView imageView, final PlayerView playerView, final TextView textView,
            final ProgressBar progressBar, final LinearLayoutCompat firstLayout, final LinearLayoutCompat secondLayout,
            final MediumTextView secondMediumTextView, final MediumTextView thirdMediumTextView) {
        // Parameter order must match VideoPlayerBinding's constructor. The three MediumTextViews
        // share a type, as do the two LinearLayoutCompats, so swapping them compiles but binds the
        // wrong view.
        super(bindingComponent, root, firstMediumTextView, normalTextView, imageView, playerView, textView,
                progressBar, firstLayout, secondLayout, secondMediumTextView, thirdMediumTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the bit rather than ORing it, so repeated calls leave the same single
                // pending state.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change notification is declined, so no field change marks this binding dirty.
        return false ;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
