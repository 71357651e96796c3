/*
 * Runs a binding-based list adapter for ebook download rows. It hands the item list to
 * BindingAdapter and supplies adapter_ebook_download as its layout. Each CardBinding is wrapped in
 * a BookItemBinder that keeps a reference to this adapter.
 */
package app.ebook;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.CardBinding;
import app.download3.DownloadItemClickCallback;
import app.launcher.BindingAdapter;

import com.bratemex.aol.R;

import java.util.ArrayList;

public final class DownloadAdapter2 extends BindingAdapter {

    /**
     * Static, so one value is shared by every instance and outlives any single adapter; the same
     * holds for selectMode.
     */
    public static boolean deleteMode;

    public static boolean selectMode;

    public final Context context;

    public final DownloadItemClickCallback itemListener;

    public DownloadAdapter2(Context context, ArrayList arrayList, DownloadItemClickCallback downloadItemClickCallback) {
        super(arrayList);
        this.context = context;
        this.itemListener = downloadItemClickCallback;
    }

    @Override // app.launcher.BindingAdapter
    public final int getLayoutId() {
        return R.layout.adapter_ebook_download;
    }

    @Override // app.launcher.BindingAdapter
    public final BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        return new BookItemBinder((CardBinding) viewDataBinding, this);
    }
}
