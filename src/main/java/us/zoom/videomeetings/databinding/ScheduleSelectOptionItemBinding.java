/*
 * Binds a schedule select-option row: an inner top panel with option name, description and action
 * texts, under a LinearLayout root that is also exposed as selectOption. inflate builds the row
 * and passes its root to bind. bind reuses the root for selectOption and looks up the other four
 * views by id in order; the first one not found ends binding with an exception naming it.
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

public final class ScheduleSelectOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectOption;

  @NonNull
  public final LinearLayout selectTopOptionPanel;

  @NonNull
  public final ZMCommonTextView txtDesc;

  @NonNull
  public final ZMCommonTextView txtOptionAction;

  @NonNull
  public final ZMCommonTextView txtOptionName;

  @NonNull
  public static ScheduleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_select_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ScheduleSelectOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectOption, @NonNull LinearLayout selectTopOptionPanel,
      @NonNull ZMCommonTextView txtDesc, @NonNull ZMCommonTextView txtOptionAction,
      @NonNull ZMCommonTextView txtOptionName) {
    this.rootView = rootView;
    this.selectOption = selectOption;
    this.selectTopOptionPanel = selectTopOptionPanel;
    this.txtDesc = txtDesc;
    this.txtOptionAction = txtOptionAction;
    this.txtOptionName = txtOptionName;
  }

  @NonNull
  public static ScheduleSelectOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // selectOption is the root itself, taken before any lookup; id is first assigned in the next
      // step, which is the first point where binding can fail.
      LinearLayout selectOption = (LinearLayout) rootView;

      id = R.id.selectTopOptionPanel;
      LinearLayout selectTopOptionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTopOptionPanel == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      ZMCommonTextView txtDesc = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtOptionAction;
      ZMCommonTextView txtOptionAction = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAction == null) {
        break missingId;
      }

      // txtOptionName is checked last, so it is reported only when the three views before it were
      // all found.
      id = R.id.txtOptionName;
      ZMCommonTextView txtOptionName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      // The rootView and selectOption arguments are the same LinearLayout; a root of any other
      // type has already thrown ClassCastException at the earlier cast.
      return new ScheduleSelectOptionItemBinding((LinearLayout) rootView, selectOption,
          selectTopOptionPanel, txtDesc, txtOptionAction, txtOptionName);
    }
    // The id left by the failed lookup names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
