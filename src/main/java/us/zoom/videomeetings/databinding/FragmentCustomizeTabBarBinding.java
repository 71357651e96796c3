/*
 * Turns the fragment_customize_tab_bar layout into a set of typed view references. inflate builds
 * the tree and passes its root to bind, which looks up eight required children by ID, casts each
 * one to its widget type and hands them, with the LinearLayout root, to the private constructor.
 * Callers that already hold an inflated root can call bind directly. A missing child ends in a
 * NullPointerException naming its resource, so no instance ever holds a null child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FragmentCustomizeTabBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout only when building the
   * instance, after every child lookup has succeeded.
   */
  private final LinearLayout rootView;

  public final ZMPrismTextView btnCancel;

  public final ZMPrismTextView btnSave;

  public final ZMPrismTextView matchMyDesktopSidebarTv;

  public final ZMPrismTextView pageDescriptionTv;

  public final ZMPrismTextView resetToDefaultTv;

  public final ZMPrismRecyclerView tabListRv;

  public final ZMIOSStyleTitlebarLayout titleBar;

  public final ZMPrismTextView titleTv;

  private FragmentCustomizeTabBarBinding(LinearLayout rootView,
      ZMPrismTextView btnCancel, ZMPrismTextView btnSave,
      ZMPrismTextView matchMyDesktopSidebarTv, ZMPrismTextView pageDescriptionTv,
      ZMPrismTextView resetToDefaultTv, ZMPrismRecyclerView tabListRv,
      ZMIOSStyleTitlebarLayout titleBar, ZMPrismTextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.matchMyDesktopSidebarTv = matchMyDesktopSidebarTv;
    this.pageDescriptionTv = pageDescriptionTv;
    this.resetToDefaultTv = resetToDefaultTv;
    this.tabListRv = tabListRv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomizeTabBarBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCustomizeTabBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching is done
    // afterwards by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customize_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomizeTabBarBinding bind(View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this labeled block
    // leaves it naming the first missing child. Example: with btn_save absent, btn_cancel is
    // found, id becomes R.id.btn_save, the null check breaks, and the message names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      ZMPrismTextView btnCancel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ZMPrismTextView btnSave = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.match_my_desktop_sidebar_tv;
      ZMPrismTextView matchMyDesktopSidebarTv =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchMyDesktopSidebarTv == null) {
        break missingId;
      }

      id = R.id.page_description_tv;
      ZMPrismTextView pageDescriptionTv =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (pageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.reset_to_default_tv;
      ZMPrismTextView resetToDefaultTv =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetToDefaultTv == null) {
        break missingId;
      }

      id = R.id.tab_list_rv;
      ZMPrismRecyclerView tabListRv =
          (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabListRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ZMPrismTextView titleTv = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentCustomizeTabBarBinding((LinearLayout) rootView, btnCancel, btnSave,
          matchMyDesktopSidebarTv, pageDescriptionTv, resetToDefaultTv, tabListRv, titleBar,
          titleTv);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
