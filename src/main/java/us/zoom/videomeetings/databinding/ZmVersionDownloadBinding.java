package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.videomeetings.R;

public final class ZmVersionDownloadBinding implements ViewBinding {
  public final ProgressBar downPre;

  private final LinearLayout rootView;

  private ZmVersionDownloadBinding(LinearLayout rootView, ProgressBar downPre) {
    this.rootView = rootView;
    this.downPre = downPre;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVersionDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVersionDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params; attaching is done
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.zm_version_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVersionDownloadBinding bind(View rootView) {
    int id;
    // If down_pre is not found, control breaks out of this block and the exception below reports
    // that id's resource name.
    missingId: {
      id = R.id.down_pre;
      ProgressBar downPre = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downPre == null) {
        break missingId;
      }

      return new ZmVersionDownloadBinding((LinearLayout) rootView, downPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
