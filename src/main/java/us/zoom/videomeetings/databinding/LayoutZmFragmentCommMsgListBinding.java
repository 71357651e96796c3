/*
 * Binds the message list fragment layout, rooted at a ZmTrackRelativeLayout, to six typed
 * children: a RecyclerView, a SmartRefreshLayout, two ViewStubs for empty and header content, an
 * MMListFilterBar and a ProgressBar. inflate works without attaching, optionally adds the view to
 * the parent, then calls bind. bind resolves each child by id and throws NullPointerException
 * naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar;
import us.zoom.uicommon.widget.ZmTrackRelativeLayout;
import us.zoom.videomeetings.R;

public final class LayoutZmFragmentCommMsgListBinding implements ViewBinding {

  private final ZmTrackRelativeLayout rootView;

  public final RecyclerView cmlListView;

  public final SmartRefreshLayout cmlRefreshLayout;

  /**
   * Held as a ViewStub. After the stub is inflated it leaves the hierarchy, so this field then
   * refers to a detached stub, and the inflated content must be taken from the return value of
   * ViewStub.inflate.
   */
  public final ViewStub cmlVsEmpty;

  /**
   * The same ViewStub rule as for cmlVsEmpty applies to this header stub.
   */
  public final ViewStub cmlVsHeader;

  public final MMListFilterBar filterBar;

  public final ProgressBar progressBar;

  public static LayoutZmFragmentCommMsgListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmFragmentCommMsgListBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_fragment_comm_msg_list;
    // Passing false makes inflate return the new root for bind. The separate addView needs a
    // non-null viewGroup whenever attachToParent is true.
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public ZmTrackRelativeLayout getRoot() {
    return rootView;
  }

  private LayoutZmFragmentCommMsgListBinding(ZmTrackRelativeLayout rootView,
      RecyclerView cmlListView, SmartRefreshLayout cmlRefreshLayout,
      ViewStub cmlVsEmpty, ViewStub cmlVsHeader,
      MMListFilterBar filterBar, ProgressBar progressBar) {
    this.rootView = rootView;
    this.cmlListView = cmlListView;
    this.cmlRefreshLayout = cmlRefreshLayout;
    this.cmlVsEmpty = cmlVsEmpty;
    this.cmlVsHeader = cmlVsHeader;
    this.filterBar = filterBar;
    this.progressBar = progressBar;
  }

  public static LayoutZmFragmentCommMsgListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order matches the field order. The id variable is overwritten before each lookup so
      // the message below names the view that was not found.
      id = R.id.cml_list_view;
      RecyclerView cmlListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cmlListView == null) { break missingId; }

      id = R.id.cml_refresh_layout;
      SmartRefreshLayout cmlRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (cmlRefreshLayout == null) { break missingId; }

      id = R.id.cml_vs_empty;
      ViewStub cmlVsEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cmlVsEmpty == null) { break missingId; }

      id = R.id.cml_vs_header;
      ViewStub cmlVsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cmlVsHeader == null) { break missingId; }

      id = R.id.filterBar;
      MMListFilterBar filterBar = (MMListFilterBar) ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) { break missingId; }

      // Checked last, so progressBar is reported missing only when all five earlier views were
      // found.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) { break missingId; }

      // The root cast assumes a ZmTrackRelativeLayout root; any other type fails with
      // ClassCastException.
      return new LayoutZmFragmentCommMsgListBinding((ZmTrackRelativeLayout) rootView, cmlListView,
          cmlRefreshLayout, cmlVsEmpty, cmlVsHeader, filterBar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
