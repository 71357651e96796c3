/*
 * Binds the zm_fragment_home_meeting_view layout, whose root is a MaterialCardView holding an
 * image, a RecyclerView list and three TextViews. The inflate overloads create the card and hand
 * it to bind. bind resolves the five children by id and passes them, with the cast root, to the
 * private constructor. A child that is not found stops binding with a NullPointerException naming
 * its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;

public final class ZmFragmentHomeMeetingViewBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers the card without a cast; bind throws
   * ClassCastException if the root is another type.
   */
  private final MaterialCardView rootView;

  public final ImageFilterView imageView;

  public final RecyclerView transferAndUpComingListView;

  public final TextView txtDate;

  public final TextView txtNoUpcoming;

  public final TextView txtTimer;

  private ZmFragmentHomeMeetingViewBinding(MaterialCardView rootView,
      ImageFilterView imageView, RecyclerView transferAndUpComingListView,
      TextView txtDate, TextView txtNoUpcoming, TextView txtTimer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.transferAndUpComingListView = transferAndUpComingListView;
    this.txtDate = txtDate;
    this.txtNoUpcoming = txtNoUpcoming;
    this.txtTimer = txtTimer;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ZmFragmentHomeMeetingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; with false, parent may be null and only
   * shapes the root's layout params.
   */
  public static ZmFragmentHomeMeetingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_home_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentHomeMeetingViewBinding bind(View rootView) {
    int id;
    // Order matters only for the error: imageView is checked first and txtTimer last, and the
    // first null leaves the block with id pointing at it.
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.transferAndUpComingListView;
      RecyclerView transferAndUpComingListView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transferAndUpComingListView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNoUpcoming;
      TextView txtNoUpcoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoUpcoming == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // All five children are non-null here, so the returned binding can be used without null
      // checks.
      return new ZmFragmentHomeMeetingViewBinding((MaterialCardView) rootView, imageView,
          transferAndUpComingListView, txtDate, txtNoUpcoming, txtTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
