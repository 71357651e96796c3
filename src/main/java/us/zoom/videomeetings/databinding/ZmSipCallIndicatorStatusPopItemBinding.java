/*
 * Gives typed access to the views of one status pop-up row. The row is a constraint-layout root
 * holding a chronometer, an icon, an expand image, a network statistics table, report-issue text,
 * action text and a label. The inflate overloads inflate the row detached, attach it only when
 * asked, and hand the root to bind. bind looks up the seven children by ID in a fixed order and
 * stops at the first one missing, throwing an exception that names it. Otherwise it builds a
 * binding whose fields are final and were each checked for null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.ui.NetworkStatisticsTableView;

/**
 * An instance is built only by bind, through the private constructor, after every child lookup has
 * succeeded.
 */
public final class ZmSipCallIndicatorStatusPopItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ZMPrismImageView ivExpand;

  @NonNull
  public final NetworkStatisticsTableView netWorkView;

  @NonNull
  public final ZMPrismTextView reportIssue;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public static ZmSipCallIndicatorStatusPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallIndicatorStatusPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that the view returned by inflate is the row root. Attaching
    // happens on its own step, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  private ZmSipCallIndicatorStatusPopItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView icon,
      @NonNull ZMPrismImageView ivExpand, @NonNull NetworkStatisticsTableView netWorkView,
      @NonNull ZMPrismTextView reportIssue, @NonNull TextView tvAction,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.icon = icon;
    this.ivExpand = ivExpand;
    this.netWorkView = netWorkView;
    this.reportIssue = reportIssue;
    this.tvAction = tvAction;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ZmSipCallIndicatorStatusPopItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each break, id is set to the view being searched for. For example, if chronometer and
    // icon are found but ivExpand is not, id holds R.id.ivExpand when control leaves the block.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ZMPrismImageView ivExpand = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.netWorkView;
      NetworkStatisticsTableView netWorkView =
          (NetworkStatisticsTableView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkView == null) {
        break missingId;
      }

      id = R.id.reportIssue;
      ZMPrismTextView reportIssue = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null views. Casting the root to
      // ZMPrismConstraintLayout fails with ClassCastException if bind is given a view of another
      // type.
      return new ZmSipCallIndicatorStatusPopItemBinding((ZMPrismConstraintLayout) rootView,
          chronometer, icon, ivExpand, netWorkView, reportIssue, tvAction, txtLabel);
    }
    // getResourceName converts the first missing ID into its resource name for the exception
    // message. Only that first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
