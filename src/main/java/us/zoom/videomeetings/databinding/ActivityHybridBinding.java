/*
 * Binds the layout R.layout.activity_hybrid, a title bar with back and right buttons above a
 * fragment container, to typed view fields. inflate builds the tree and passes it to bind. bind
 * looks up five descendants by ID in a fixed order, casts each one, and passes them with the root
 * to the private constructor. The first ID that is not found aborts binding with a
 * NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ActivityHybridBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so a root of another class fails with
   * ClassCastException once all lookups have passed.
   */
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final Button btnRight;

  public final FrameLayout fragmentContainer;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityHybridBinding(LinearLayout rootView, ImageButton btnBack,
      Button btnRight, FrameLayout fragmentContainer,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.fragmentContainer = fragmentContainer;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHybridBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityHybridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHybridBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out with id still set to its ID. Reaching the return means all five
    // views exist.
    missingId: {
      // The order decides which ID is reported. For example, if btnBack is found and btnRight is
      // missing, the error names btnRight and the last three lookups never run.
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityHybridBinding((LinearLayout) rootView, btnBack, btnRight, fragmentContainer,
          panelTitleBar, txtTitle);
    }
    // Converts the ID into its package:id/entry resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
