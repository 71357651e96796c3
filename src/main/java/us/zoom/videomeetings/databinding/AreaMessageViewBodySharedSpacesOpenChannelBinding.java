/*
 * Binds the shared-space open-channel message body, a LinearLayout root holding a MaterialCardView
 * indicator, a button, and description and title text views. inflate produces the tree and bind
 * resolves each child by ID in the order indicator, button, description, title. It stops with a
 * NullPointerException at the first one not found. The root is exposed both as getRoot and as
 * bodyLayout, and every child field is non-null once construction succeeds.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;

public final class AreaMessageViewBodySharedSpacesOpenChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final MaterialCardView indicatorLineView;

  public final Button sharedSpaceOpenChannelBtn;

  public final TextView sharedSpaceOpenChannelDesc;

  public final TextView sharedSpaceOpenChannelTitle;

  private AreaMessageViewBodySharedSpacesOpenChannelBinding(LinearLayout rootView,
      LinearLayout bodyLayout, MaterialCardView indicatorLineView,
      Button sharedSpaceOpenChannelBtn, TextView sharedSpaceOpenChannelDesc,
      TextView sharedSpaceOpenChannelTitle) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.indicatorLineView = indicatorLineView;
    this.sharedSpaceOpenChannelBtn = sharedSpaceOpenChannelBtn;
    this.sharedSpaceOpenChannelDesc = sharedSpaceOpenChannelDesc;
    this.sharedSpaceOpenChannelTitle = sharedSpaceOpenChannelTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodySharedSpacesOpenChannelBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodySharedSpacesOpenChannelBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies layout parameters, then adds the
    // view itself; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.area_message_view_body_shared_spaces_open_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodySharedSpacesOpenChannelBinding bind(View rootView) {
    // The body of this binding is the root view.
    LinearLayout bodyLayout = (LinearLayout) rootView;

    // Each lookup casts to the declared widget class, so an ID present under a different class
    // throws ClassCastException instead of the missing-view NullPointerException.
    MaterialCardView indicatorLineView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.indicatorLineView);
    if (indicatorLineView == null) {
      // The message carries the full resource name, for example "Missing required view with ID:
      // <package>:id/indicatorLineView".
      String missingId = rootView.getResources().getResourceName(R.id.indicatorLineView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checked only after the indicator is found, so if both are missing the message names
    // indicatorLineView.
    Button sharedSpaceOpenChannelBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.sharedSpaceOpenChannelBtn);
    if (sharedSpaceOpenChannelBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sharedSpaceOpenChannelBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sharedSpaceOpenChannelDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.sharedSpaceOpenChannelDesc);
    if (sharedSpaceOpenChannelDesc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sharedSpaceOpenChannelDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sharedSpaceOpenChannelTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sharedSpaceOpenChannelTitle);
    if (sharedSpaceOpenChannelTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sharedSpaceOpenChannelTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again for the root field, so that field and bodyLayout refer to the same
    // LinearLayout.
    return new AreaMessageViewBodySharedSpacesOpenChannelBinding((LinearLayout) rootView, bodyLayout,
        indicatorLineView, sharedSpaceOpenChannelBtn, sharedSpaceOpenChannelDesc,
        sharedSpaceOpenChannelTitle);
  }
}
