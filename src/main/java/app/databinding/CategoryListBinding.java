package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class CategoryListBinding extends DisplayCategoryBinding {

    public static final androidx.databinding.ViewDataBinding.d_2 INCLUDES;
    static {
        // The size 6 matches the count passed to ViewDataBinding.j below, covering slots 0 to 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.d_2(6);
        // Slot 1 and layout slot 2 here match bindings[1] (progressHolder) and bindings[2] (the
        // toolbar binding) read in the constructor.
        INCLUDES.a(1, new String[] {"layout_toolbar_home"}, new int[] {2}, new int[] {R.layout.layout_toolbar_home});
    }

    /**
     * Lists only slots 3 to 5. Slots 0 to 2 are the root, the progress holder and the included
     * toolbar.
     */
    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.displayCategoryRecyclerview, 4);
        VIEW_IDS.put(R.id.progress, 5);
    }

    /**
     * The -1 start value is replaced by 0x2 when the constructor calls h().
     */
    public long dirtyFlags = -1;

    public CategoryListBinding(final androidx.databinding.e_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private CategoryListBinding(final androidx.databinding.e_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (BaseProfileBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        final android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[3];
        // The toolbar's O field is set before h() runs at the end of this constructor.
        final androidx.databinding.ViewDataBinding includedLayout = this.toolbarHome;
        if (includedLayout != null) {
            includedLayout.O = this;
        }
        final android.widget.FrameLayout rlBg = (android.widget.FrameLayout) bindings[0];
        rlBg.setTag(null);
        final androidx.appcompat.widget.LinearLayoutCompat progressHolder = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        progressHolder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
                // Sets only 0x2. Bit 0x1 is set separately, by k when slot 0 reports field 0.
                this.dirtyFlags = 0x2L;
        }
        // h() runs on the included toolbar before l() runs on this binding.
        this.toolbarHome.h();
        l();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are 0.
        if (this.toolbarHome.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // local field 0 is the included toolbar binding
        if (localFieldId == 0) {
            final BaseProfileBinding toolbarBinding = (BaseProfileBinding) object;
            // Only fieldId 0 sets bit 0x1. Any other field id for slot 0 falls through and returns
            // false.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding's flags are cleared first, then e() is called on the toolbar binding.
        this.toolbarHome.e();
    }
}
