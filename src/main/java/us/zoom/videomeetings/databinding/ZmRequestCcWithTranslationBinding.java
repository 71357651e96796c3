/*
 * Wraps the zm_request_cc_with_translation layout in an object whose fields give typed access to
 * its text view and check box. Both inflate overloads build the view tree without attaching it,
 * add it to the parent only on request, and pass it to bind. bind looks up each child by id and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRequestCcWithTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtWithTranslation;

  @NonNull
  public final CheckBox withTranslation;

  @NonNull
  public static ZmRequestCcWithTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to supply layout params, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRequestCcWithTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own top view rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // view.
    View root = inflater.inflate(R.layout.zm_request_cc_with_translation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmRequestCcWithTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtWithTranslation, @NonNull CheckBox withTranslation) {
    this.rootView = rootView;
    this.txtWithTranslation = txtWithTranslation;
    this.withTranslation = withTranslation;
  }

  @NonNull
  public static ZmRequestCcWithTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ZMCommonTextView txtWithTranslation =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txtWithTranslation);
      if (txtWithTranslation == null) {
        id = R.id.txtWithTranslation;
        break missingId;
      }

      CheckBox withTranslation = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.withTranslation);
      if (withTranslation == null) {
        id = R.id.withTranslation;
        break missingId;
      }

      // The cast holds only when the layout's top element is a LinearLayout; any other root type
      // raises ClassCastException.
      return new ZmRequestCcWithTranslationBinding((LinearLayout) rootView, txtWithTranslation,
          withTranslation);
    }
    // Converts the numeric id into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
