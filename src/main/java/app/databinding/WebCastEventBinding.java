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
 * Ten views go to VideoPlayerBinding, while VIEW_IDS maps fourteen layout ids to slots 1 to 14.
 * The map is not read in this class.
 */
public final class WebCastEventBinding extends VideoPlayerBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.cvWebCast, 1);
        VIEW_IDS.put(R.id.exoPlayerView, 2);
        VIEW_IDS.put(R.id.eventBanner, 3);
        VIEW_IDS.put(R.id.play, 4);
        VIEW_IDS.put(R.id.fullScreen, 5);
        VIEW_IDS.put(R.id.title, 6);
        VIEW_IDS.put(R.id.joinCard, 7);
        VIEW_IDS.put(R.id.join, 8);
        VIEW_IDS.put(R.id.joinProgress, 9);
        VIEW_IDS.put(R.id.description, 10);
        VIEW_IDS.put(R.id.lldate, 11);
        VIEW_IDS.put(R.id.date, 12);
        VIEW_IDS.put(R.id.llTime, 13);
        VIEW_IDS.put(R.id.time, 14);
    }

    /**
     * Default 0: a fresh instance reports no pending work from g() until h() sets bit 0x1.
     */
    public long dirtyFlags;

    public WebCastEventBinding(final androidx.databinding.e_2 bindingComponent, final View root,
            final MediumTextView firstMediumTextView, final NormalTextView normalTextView,
            final AppCompatImageView imageView, final PlayerView playerView, final TextView textView,
            final ProgressBar progressBar, final LinearLayoutCompat firstLayout, final LinearLayoutCompat secondLayout,
            final MediumTextView secondMediumTextView, final MediumTextView thirdMediumTextView) {
        // Argument order must match the VideoPlayerBinding constructor exactly. Three
        // MediumTextViews and two LinearLayoutCompats share a type, so swapping two of them still
        // compiles.
        super(bindingComponent, root, firstMediumTextView, normalTextView, imageView, playerView, textView,
                progressBar, firstLayout, secondLayout, secondMediumTextView, thirdMediumTextView);
    }

    @Override
    public final void h() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            // Any set bit counts here; g() does not look at which bit it is.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Always false, whatever the field ids or object passed in.
        return false ;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
