package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Variable-free binding for the book details layout. Only invalidateAll sets the flag, and only
 * executeBindings clears it.
 */
public final class BookDetailsBinding extends LinearLayoutBaseBinding {
	public static final SparseIntArray sViewIds;
	public long dirtyFlags;

	@Override
	public final boolean k(int localFieldId, int object, Object fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		// Fourteen view ids in slots 1 to 14. A new id takes slot 15, keeping the numbering
		// unbroken.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.book_details_download_iv, 1);
		sViewIds.put(R.id.booklayout, 2);
		sViewIds.put(R.id.book_details_image, 3);
		sViewIds.put(R.id.activity_book_relative_rl, 4);
		sViewIds.put(R.id.progressBarDownload, 5);
		sViewIds.put(R.id.tvPercentCounter, 6);
		sViewIds.put(R.id.btn_read_arrow, 7);
		sViewIds.put(R.id.book_details_title, 8);
		sViewIds.put(R.id.book_details_number_of_likes, 9);
		sViewIds.put(R.id.book_details_number_of_views, 10);
		sViewIds.put(R.id.tvborder, 11);
		sViewIds.put(R.id.books_details_desc_layout, 12);
		sViewIds.put(R.id.book_details_tv_header, 13);
		sViewIds.put(R.id.book_details_tv_desc, 14);
	}

	public BookDetailsBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout) {
		super(bindingComponent, root, rootLayout);
	}
}
