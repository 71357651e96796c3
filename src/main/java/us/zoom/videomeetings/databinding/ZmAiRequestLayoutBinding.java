/*
 * Binds the views of the zm_ai_request_layout layout. Its ConstraintLayout root doubles as the
 * action sheet container and holds back, cancel and start buttons, a recycler list, two
 * LinearLayout panels, two alert texts and a title. bind resolves the nine looked-up children by
 * id, and both inflate overloads end in bind, so every instance carries the full set of views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ZmAiRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root by cast rather than by id, so the two
   * fields are names for one view.
   */
  @NonNull
  public final ConstraintLayout actionSheetContainer;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final LinearLayout startTitlePanel;

  @NonNull
  public final ZMCommonTextView txtAIAlert;

  @NonNull
  public final ZMCommonTextView txtAIUnEnabled;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private ZmAiRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetContainer, @NonNull Button btnBack,
      @NonNull Button btnCancel, @NonNull Button btnStart, @NonNull ZMRecyclerView menuList,
      @NonNull LinearLayout panelTitleBar, @NonNull LinearLayout startTitlePanel,
      @NonNull ZMCommonTextView txtAIAlert, @NonNull ZMCommonTextView txtAIUnEnabled,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.menuList = menuList;
    this.panelTitleBar = panelTitleBar;
    this.startTitlePanel = startTitlePanel;
    this.txtAIAlert = txtAIAlert;
    this.txtAIUnEnabled = txtAIUnEnabled;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout root, which is the same view as actionSheetContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAiRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAiRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root, not parent, comes back. Attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.zm_ai_request_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and throws on the first absent one, naming its resource.
   */
  @NonNull
  public static ZmAiRequestLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast first, before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any child lookup.
      ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The resource id is menu_list while the field is menuList, so a change to the layout id
      // must be mirrored here.
      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.startTitlePanel;
      LinearLayout startTitlePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startTitlePanel == null) {
        break missingId;
      }

      id = R.id.txtAIAlert;
      ZMCommonTextView txtAIAlert = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAIAlert == null) {
        break missingId;
      }

      id = R.id.txtAIUnEnabled;
      ZMCommonTextView txtAIUnEnabled = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAIUnEnabled == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same object.
      return new ZmAiRequestLayoutBinding((ConstraintLayout) rootView, actionSheetContainer, btnBack,
          btnCancel, btnStart, menuList, panelTitleBar, startTitlePanel, txtAIAlert,
          txtAIUnEnabled, txtTitle);
    }
    // For example, with startTitlePanel absent the first five lookups succeed and the sixth breaks
    // with id set to R.id.startTitlePanel. That id's resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
