/*
 * Binds the question result row, a LinearLayout root with a single required text view. inflate
 * creates the tree from its layout and passes it to bind, which looks up that view and wraps root
 * and child in the instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemQuestionResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCommonTextView questionText;

  public static ZmPollingListItemQuestionResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListItemQuestionResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually afterwards, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_polling_list_item_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemQuestionResultBinding(LinearLayout rootView,
      ZMCommonTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  /**
   * Fails with a NullPointerException naming the questionText ID if that view is not found beneath
   * rootView, and with a ClassCastException if the root is not a LinearLayout.
   */
  public static ZmPollingListItemQuestionResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.questionText;
      ZMCommonTextView questionText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ZmPollingListItemQuestionResultBinding((LinearLayout) rootView, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
