/*
 * Holds the views of a file-message body whose root is a MaxWidthRelativeLayout containing two
 * ViewStubs, stub_file_display and videoLayout. inflate builds the view tree and passes its root
 * to bind. bind casts the root, looks up both stubs among its descendants, and stops with an
 * exception if either is absent. The root is exposed twice, as getRoot and as bodyLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

public final class AreaMessageViewBodyOtherFileBinding implements ViewBinding {
  private final MaxWidthRelativeLayout rootView;

  public final MaxWidthRelativeLayout bodyLayout;

  public final ViewStub stubFileDisplay;

  public final ViewStub videoLayout;

  private AreaMessageViewBodyOtherFileBinding(MaxWidthRelativeLayout rootView,
      MaxWidthRelativeLayout bodyLayout, ViewStub stubFileDisplay,
      ViewStub videoLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.stubFileDisplay = stubFileDisplay;
    this.videoLayout = videoLayout;
  }

  @Override
  public MaxWidthRelativeLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyOtherFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyOtherFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the view is added
    // explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.area_message_view_body_other_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyOtherFileBinding bind(View rootView) {
    // The body of this binding is the root view.
    MaxWidthRelativeLayout bodyLayout = (MaxWidthRelativeLayout) rootView;

    // Lookups run in field order and the first absent ID throws, so if both stubs are missing only
    // stub_file_display is reported.
    ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.stub_file_display);
    if (stubFileDisplay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stub_file_display);
      // getResourceName returns the full package:type/entry form, so the message reads like
      // "Missing required view with ID: <package>:id/stub_file_display".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub videoLayout = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.videoLayout);
    if (videoLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.videoLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bodyLayout and the root field are the same object, cast twice from rootView.
    return new AreaMessageViewBodyOtherFileBinding((MaxWidthRelativeLayout) rootView, bodyLayout,
        stubFileDisplay, videoLayout);
  }
}
