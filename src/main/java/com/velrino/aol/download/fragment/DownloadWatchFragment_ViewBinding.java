/*
 * Connects DownloadWatchFragment's bound fields to views in its inflated layout and later clears
 * them.
 */
package com.velrino.aol.download.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class DownloadWatchFragment_ViewBinding implements Unbinder {
  private DownloadWatchFragment target;

  @UiThread
  public DownloadWatchFragment_ViewBinding(DownloadWatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so both
    // views must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.download_watch_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDownloadsLayout = Utils.findRequiredViewAsType(source, R.id.no_downloads_illustration_layout, "field 'noDownloadsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadWatchFragment target = this.target;
    // A second call to unbind fails, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDownloadsLayout = null;
  }
}
