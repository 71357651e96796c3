/*
 * Binds a book details screen rooted in a LinearLayoutCompat. Fourteen views are registered by id,
 * but with no variables the binding only tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class BookDetailsBinding extends LinearLayoutBaseBinding {
	/**
	 * Filled once at class load with ids paired to slots 1 through 14 in listing order; looking up
	 * an id that is not listed returns the SparseIntArray default of 0.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	@Override
	protected final boolean onFieldChange(int localFieldId, Object fieldId, int object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// The flag is cleared under the same lock that invalidateAll uses, which keeps it
		// consistent when the two methods run on different threads.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.book_details_download_iv, 1);
		sViewsWithIds.put(R.id.booklayout, 2);
		sViewsWithIds.put(R.id.book_details_image, 3);
		sViewsWithIds.put(R.id.activity_book_relative_rl, 4);
		sViewsWithIds.put(R.id.progressBarDownload, 5);
		sViewsWithIds.put(R.id.tvPercentCounter, 6);
		sViewsWithIds.put(R.id.btn_read_arrow, 7);
		sViewsWithIds.put(R.id.book_details_title, 8);
		sViewsWithIds.put(R.id.book_details_number_of_likes, 9);
		sViewsWithIds.put(R.id.book_details_number_of_views, 10);
		sViewsWithIds.put(R.id.tvborder, 11);
		sViewsWithIds.put(R.id.books_details_desc_layout, 12);
		sViewsWithIds.put(R.id.book_details_tv_header, 13);
		sViewsWithIds.put(R.id.book_details_tv_desc, 14);
	}

	/**
	 * Forwards the root layout to the parent binding unchanged.
	 */
	public BookDetailsBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout) {
		super(bindingComponent, root, rootLayout);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
