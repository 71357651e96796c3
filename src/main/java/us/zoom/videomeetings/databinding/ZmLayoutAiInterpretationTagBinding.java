/*
 * Binds a layout rooted in a LinearLayout that holds a nested LinearLayout and a ZMCommonTextView.
 * Either inflate overload inflates the resource and passes the new root to bind, which resolves
 * aiLabel and then appendedContent by id and throws a NullPointerException naming the first id not
 * found. A returned binding therefore always holds both views.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutAiInterpretationTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiLabel;

  @NonNull
  public final ZMCommonTextView appendedContent;

  private ZmLayoutAiInterpretationTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiLabel, @NonNull ZMCommonTextView appendedContent) {
    this.rootView = rootView;
    this.aiLabel = aiLabel;
    this.appendedContent = appendedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutAiInterpretationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent afterwards only when requested;
   * attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ZmLayoutAiInterpretationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_ai_interpretation_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutAiInterpretationTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.aiLabel;
      LinearLayout aiLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiLabel == null) {
        break missingId;
      }

      id = R.id.appendedContent;
      ZMCommonTextView appendedContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (appendedContent == null) {
        break missingId;
      }

      // Runs only once both lookups return views; the root must be a LinearLayout for the cast to
      // pass.
      return new ZmLayoutAiInterpretationTagBinding((LinearLayout) rootView, aiLabel,
          appendedContent);
    }
    // For example, if aiLabel is found but appendedContent is not, id equals R.id.appendedContent
    // here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
