/*
 * Binds the video unit bottom layout, a LinearLayout that includes four sub-layouts: an AI
 * interpretation tag, a label, a name tag and an RTMS part. bind does not look for single views;
 * it finds each included root by id and passes it to that sub-layout's own binding class, so the
 * result is a tree of bindings. The lookups are nested ifs, and any missing include falls through
 * to the shared throw at the end.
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

public final class ZmLayoutVideoUnitBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding for the included tag layout. Its own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final ZmLayoutAiInterpretationTagBinding layoutAiInterpretationTag;

  @NonNull
  public final ZmLayoutVideoUnitLabelBinding layoutLabel;

  @NonNull
  public final ZmLayoutVideoUnitNameTagBinding layoutNameTag;

  @NonNull
  public final ZmLayoutVideoUnitRtmsBinding layoutRTMS;

  private ZmLayoutVideoUnitBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ZmLayoutAiInterpretationTagBinding layoutAiInterpretationTag,
      @NonNull ZmLayoutVideoUnitLabelBinding layoutLabel,
      @NonNull ZmLayoutVideoUnitNameTagBinding layoutNameTag,
      @NonNull ZmLayoutVideoUnitRtmsBinding layoutRTMS) {
    this.rootView = rootView;
    this.layoutAiInterpretationTag = layoutAiInterpretationTag;
    this.layoutLabel = layoutLabel;
    this.layoutNameTag = layoutNameTag;
    this.layoutRTMS = layoutRTMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutVideoUnitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutVideoUnitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_video_unit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutVideoUnitBottomBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds the id whose lookup returned
    // null.
    int id;
    id = R.id.layoutAiInterpretationTag;
    View layoutAiInterpretationTag = ViewBindings.findChildViewById(rootView, id);
    if (layoutAiInterpretationTag != null) {
      // The nested bind runs before the next lookup and can throw its own missing-view error. That
      // error then names an id inside the include, not one of the four here.
      ZmLayoutAiInterpretationTagBinding binding_layoutAiInterpretationTag = ZmLayoutAiInterpretationTagBinding.bind(layoutAiInterpretationTag);

      id = R.id.layoutLabel;
      View layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel != null) {
        ZmLayoutVideoUnitLabelBinding binding_layoutLabel = ZmLayoutVideoUnitLabelBinding.bind(layoutLabel);

        id = R.id.layoutNameTag;
        View layoutNameTag = ViewBindings.findChildViewById(rootView, id);
        if (layoutNameTag != null) {
          ZmLayoutVideoUnitNameTagBinding binding_layoutNameTag = ZmLayoutVideoUnitNameTagBinding.bind(layoutNameTag);

          id = R.id.layoutRTMS;
          View layoutRTMS = ViewBindings.findChildViewById(rootView, id);
          if (layoutRTMS != null) {
            ZmLayoutVideoUnitRtmsBinding binding_layoutRTMS = ZmLayoutVideoUnitRtmsBinding.bind(layoutRTMS);

            // The root cast needs a LinearLayout; the four child bindings were all built and
            // checked above.
            return new ZmLayoutVideoUnitBottomBinding((LinearLayout) rootView,
                binding_layoutAiInterpretationTag, binding_layoutLabel, binding_layoutNameTag,
                binding_layoutRTMS);
          }
        }
      }
    }
    // Example: if layoutNameTag is absent, the RTMS lookup is never reached and id stays at
    // R.id.layoutNameTag, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
