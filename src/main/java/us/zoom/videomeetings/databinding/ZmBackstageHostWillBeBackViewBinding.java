/*
 * Binds the host-will-be-back backstage view, keeping the root, a LinearLayout and two notice
 * views as final fields. inflate builds the layout and delegates to bind. bind looks up the three
 * children by id and throws naming the first id it cannot find. constraintContent is the root
 * itself rather than a looked-up child, so it is always the same object as getRoot().
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmBackstageHostWillBeBackViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View constraintContent;

  @NonNull
  public final LinearLayout dynamicLL;

  @NonNull
  public final View tvNotice;

  @NonNull
  public final View tvNoticePip;

  private ZmBackstageHostWillBeBackViewBinding(@NonNull View rootView,
      @NonNull View constraintContent, @NonNull LinearLayout dynamicLL, @NonNull View tvNotice,
      @NonNull View tvNoticePip) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.dynamicLL = dynamicLL;
    this.tvNotice = tvNotice;
    this.tvNoticePip = tvNoticePip;
  }

  @NonNull
  public static ZmBackstageHostWillBeBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBackstageHostWillBeBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout root rather than the
    // parent. bind then searches below that root.
    View root = inflater.inflate(R.layout.zm_backstage_host_will_be_back_view, parent, false);
    // attachToParent true with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmBackstageHostWillBeBackViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView with no id lookup, so this field can never be the cause of
      // the missing-view error.
      View constraintContent = rootView;

      // id is set before each lookup so that a break leaves it naming the absent view. The order
      // dynamicLL, tvNotice, tvNoticePip decides which one is reported when several are missing.
      id = R.id.dynamicLL;
      LinearLayout dynamicLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dynamicLL == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      View tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticePip;
      View tvNoticePip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePip == null) {
        break missingId;
      }

      return new ZmBackstageHostWillBeBackViewBinding(rootView, constraintContent, dynamicLL,
          tvNotice, tvNoticePip);
    }
    // Converts the failing int id to its resource name, such as package:id/tvNotice, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
