/*
 * Binds the book detail screen. Static tables describe fifteen view slots, one of which holds an
 * included toolbar layout, and the constructor maps those slots from the root and hands them to
 * BookDetailBinding. mDirtyFlags is guarded by synchronizing on this object. invalidateAll and
 * toolbar change callbacks set it, and executeBindings clears it before running the contained
 * descriptionView binding. Variables are never stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class ActivityBookBindingImpl extends BookDetailBinding {

    /**
     * Slot 0, the root layout, includes layout_toolbar, and that layout's binding goes to slot 1.
     * 15 is the total slot count and is also passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Views with ids take slots 2 to 14, so all 15 slots are covered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.ivAddToList, 5);
        sViewsWithIds.put(R.id.likeImageEbook, 6);
        sViewsWithIds.put(R.id.tvLikes, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.activity_book_relative_rl, 9);
        sViewsWithIds.put(R.id.progressBarDownload, 10);
        sViewsWithIds.put(R.id.tvPercentCounter, 11);
        sViewsWithIds.put(R.id.startReadingEbook, 12);
        sViewsWithIds.put(R.id.startReadingIcon, 13);
        sViewsWithIds.put(R.id.startReading, 14);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 keeps every bit
     * set until the constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each cast must match the view type found at that slot index. The included binding
            // from slot 1 is passed as the fifth argument.
            super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (NormalTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ToolbarActionBinding) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (MediumTextView) bindings[14]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (MediumTextView) bindings[3]
            , (NormalTextView) bindings[7]
            );
        if (descriptionView != null) {
            setContainedBinding(descriptionView);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets a lookup from the root view return this
        // existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child pass, so a change reported during that pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(descriptionView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set, checked first under the lock, or if
        // toolbar.hasPendingBindings() returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (descriptionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 2, a later toolbar change ORs in 0x1 to give 3, and either
            // value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2;
        }
        descriptionView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldId, int object) {
        // Only local field 0 is routed. Its Object argument is cast to ToolbarActionBinding and
        // its int is passed on as onChangeToolbar's fieldId; any other id returns false.
        switch (localFieldId) {
        case 0 : {
            return onChangeToolbar((ToolbarActionBinding) fieldId, object);
        }
        }
        return false;
    }
    // Marks this binding dirty when the included toolbar binding reports a change.
    private boolean onChangeToolbar(ToolbarActionBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
        case 0 : {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
