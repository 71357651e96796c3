/*
 * Binds the area_message_view_body_file_restriction layout, whose root MaxWidthRelativeLayout is
 * exposed both through getRoot() and as bodyLayout, together with an error text, a file panel, a
 * file icon and a content panel. The inflate methods produce the root and delegate to bind. bind
 * casts the root, then looks up the four children in a fixed order and throws on the first absent
 * one, naming it by resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

public final class AreaMessageViewBodyFileRestrictionBinding implements ViewBinding {
  @NonNull
  private final MaxWidthRelativeLayout rootView;

  @NonNull
  public final MaxWidthRelativeLayout bodyLayout;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final RelativeLayout panelContent;

  private AreaMessageViewBodyFileRestrictionBinding(@NonNull MaxWidthRelativeLayout rootView,
      @NonNull MaxWidthRelativeLayout bodyLayout, @NonNull TextView errorTxt,
      @NonNull RelativeLayout fileLayout, @NonNull ImageView imgFileIcon,
      @NonNull RelativeLayout panelContent) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.errorTxt = errorTxt;
    this.fileLayout = fileLayout;
    this.imgFileIcon = imgFileIcon;
    this.panelContent = panelContent;
  }

  @Override
  @NonNull
  public MaxWidthRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyFileRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyFileRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_message_view_body_file_restriction, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyFileRestrictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a missing child the break skips the return. id then holds the last id assigned, for
    // example R.id.fileLayout if errorTxt was found and fileLayout was not.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      MaxWidthRelativeLayout bodyLayout = (MaxWidthRelativeLayout) rootView;

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      // bodyLayout and the root passed here are the same object, cast twice.
      return new AreaMessageViewBodyFileRestrictionBinding((MaxWidthRelativeLayout) rootView,
          bodyLayout, errorTxt, fileLayout, imgFileIcon, panelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
