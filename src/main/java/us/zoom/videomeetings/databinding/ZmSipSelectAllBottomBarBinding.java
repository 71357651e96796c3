/*
 * Binds the zm_sip_select_all_bottom_bar layout, which holds select-all, clear-all, delete and
 * recover buttons. inflate creates the view tree, and bind resolves the four buttons by id. The
 * panel reference is the root itself, so getRoot and panelDeleteAll return the same object. A
 * missing button makes bind throw rather than return a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.videomeetings.R;

public final class ZmSipSelectAllBottomBarBinding implements ViewBinding {
  private final ZMPrismRelativeLayout rootView;

  public final ZMPrismButton clearAll;

  public final ZMPrismButton delete;

  /**
   * Same instance as rootView; no separate lookup is made for it, so it can never be the view
   * named in the missing-view error.
   */
  public final ZMPrismRelativeLayout panelDeleteAll;

  public final ZMPrismButton recover;

  public final ZMPrismButton selectAll;

  private ZmSipSelectAllBottomBarBinding(ZMPrismRelativeLayout rootView,
      ZMPrismButton clearAll, ZMPrismButton delete,
      ZMPrismRelativeLayout panelDeleteAll, ZMPrismButton recover,
      ZMPrismButton selectAll) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.delete = delete;
    this.panelDeleteAll = panelDeleteAll;
    this.recover = recover;
    this.selectAll = selectAll;
  }

  @Override
  public ZMPrismRelativeLayout getRoot() {
    return rootView;
  }

  public static ZmSipSelectAllBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipSelectAllBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_sip_select_all_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is clear_all, delete, recover, select_all, which decides which id the error names
   * when more than one is missing.
   */
  public static ZmSipSelectAllBottomBarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // Resource ids here use underscores while the fields use camel case, so renaming an id in
      // the layout changes the R constant referenced on these lines, not the field name.
      id = R.id.clear_all;
      ZMPrismButton clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.delete;
      ZMPrismButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root layout itself is the delete-all panel.
      ZMPrismRelativeLayout panelDeleteAll = (ZMPrismRelativeLayout) rootView;

      // The root cast for panelDeleteAll runs before recover and select_all are checked, so a root
      // of the wrong type throws ClassCastException even when those buttons are missing.
      id = R.id.recover;
      ZMPrismButton recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.select_all;
      ZMPrismButton selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      return new ZmSipSelectAllBottomBarBinding((ZMPrismRelativeLayout) rootView, clearAll, delete,
          panelDeleteAll, recover, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
