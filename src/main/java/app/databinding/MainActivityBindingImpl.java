/*
 * Main screen binding that looks up twelve slots in the inflated layout, passes six of them to the
 * parent and tags the root with itself. Its only state is dirtyFlags: construction sets it to -1
 * and then to 1 through invalidateAll, so a rebind is pending right away; executeBindings clears
 * it without touching any view, and field changes never set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class MainActivityBindingImpl extends CardPlayerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        // Ids take slots 1 to 11; slot 0 holds the root, hence twelve slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.host_fragment, 3);
        sViewsWithIds.put(R.id.cvAudioPlayer, 4);
        sViewsWithIds.put(R.id.playerThumbnail, 5);
        sViewsWithIds.put(R.id.playerTitle, 6);
        sViewsWithIds.put(R.id.playerDes, 7);
        sViewsWithIds.put(R.id.tvCurrentDuration, 8);
        sViewsWithIds.put(R.id.btnPlays, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
    }
 
    public MainActivityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root layout.
    private MainActivityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go to the parent in the order 10, 9, 4, 7, 5, 6, not in slot order; three are
        // AppCompatImageViews, so a mismatch here still compiles.
        super(bindingComponent, root, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (CardView) bindings[4], (NormalTextView) bindings[7], (AppCompatImageView) bindings[5], (MediumTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Each cast checks the type of the view found at that id; a layout with another type there
        // throws ClassCastException during construction.
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[1];
        final FrameLayout frameLayout = (FrameLayout) bindings[2];
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
        final BottomNavigationView bottomNavigationView = (BottomNavigationView) bindings[11];
        final NormalTextView normalTextView = (NormalTextView) bindings[8];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the library return this binding when asked for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
