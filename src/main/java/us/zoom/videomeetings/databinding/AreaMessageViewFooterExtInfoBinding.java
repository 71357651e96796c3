/*
 * Binds a message footer's extra-info row, a LinearLayout root holding a pin section (an icon, a
 * container and three text views) and a reply-info text view. inflate builds the tree and bind
 * resolves the six children in declaration order, throwing a NullPointerException that names the
 * first missing ID. It then binds the root as vsExtInfo, so that field is identical to getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class AreaMessageViewFooterExtInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPinInfo;

  /**
   * bind resolves every child from the root and does not check which container holds it, so the
   * pin views need not be inside llPinInfo for binding to succeed.
   */
  public final LinearLayout llPinInfo;

  public final TextView tvPinDes;

  public final TextView tvPinDesNew;

  public final TextView tvPinHistory;

  public final TextView tvReplyInfo;

  public final LinearLayout vsExtInfo;

  private AreaMessageViewFooterExtInfoBinding(LinearLayout rootView,
      ImageView ivPinInfo, LinearLayout llPinInfo, TextView tvPinDes,
      TextView tvPinDesNew, TextView tvPinHistory,
      TextView tvReplyInfo, LinearLayout vsExtInfo) {
    this.rootView = rootView;
    this.ivPinInfo = ivPinInfo;
    this.llPinInfo = llPinInfo;
    this.tvPinDes = tvPinDes;
    this.tvPinDesNew = tvPinDesNew;
    this.tvPinHistory = tvPinHistory;
    this.tvReplyInfo = tvReplyInfo;
    this.vsExtInfo = vsExtInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewFooterExtInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewFooterExtInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies layout parameters, then adds the
    // view itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.area_message_view_footer_ext_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewFooterExtInfoBinding bind(View rootView) {
    // Each cast assumes the widget class declared for the field; an ID bound to a different class
    // throws ClassCastException before the null check.
    ImageView ivPinInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPinInfo);
    if (ivPinInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivPinInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout llPinInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPinInfo);
    if (llPinInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llPinInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvPinDes and tvPinDesNew are both required, so a layout carrying only one of them fails here
    // or at the next lookup.
    TextView tvPinDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPinDes);
    if (tvPinDes == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPinDes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPinDesNew = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPinDesNew);
    if (tvPinDesNew == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPinDesNew);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPinHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPinHistory);
    if (tvPinHistory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPinHistory);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvReplyInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReplyInfo);
    if (tvReplyInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvReplyInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is also bound as vsExtInfo.
    LinearLayout vsExtInfo = (LinearLayout) rootView;

    // The root field and vsExtInfo are cast from the same reference, so changing one field's type
    // means changing both casts.
    return new AreaMessageViewFooterExtInfoBinding((LinearLayout) rootView, ivPinInfo, llPinInfo,
        tvPinDes, tvPinDesNew, tvPinHistory, tvReplyInfo, vsExtInfo);
  }
}
