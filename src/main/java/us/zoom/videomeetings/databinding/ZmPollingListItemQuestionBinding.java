/*
 * Binds the question row: a LinearLayout root with a RecyclerView, two text views and an image
 * view, all required. inflate builds the tree and delegates to bind. bind resolves the four
 * children in a fixed order and constructs the binding only when every one is present, otherwise
 * it throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView answerRv;

  public final ZMCommonTextView correctAnswersResult;

  public final ImageView imgCorrectResult;

  public final ZMCommonTextView questionText;

  public static ZmPollingListItemQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the explicit addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_polling_list_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemQuestionBinding(LinearLayout rootView,
      RecyclerView answerRv, ZMCommonTextView correctAnswersResult,
      ImageView imgCorrectResult, ZMCommonTextView questionText) {
    this.rootView = rootView;
    this.answerRv = answerRv;
    this.correctAnswersResult = correctAnswersResult;
    this.imgCorrectResult = imgCorrectResult;
    this.questionText = questionText;
  }

  /**
   * The labeled block acts as a single error exit: each break leaves id holding the ID that was
   * looked up last, which is the one that came back null.
   */
  public static ZmPollingListItemQuestionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.answerRv;
      // Lookups run answerRv, correctAnswersResult, imgCorrectResult, questionText; if answerRv
      // and questionText are both absent, only answerRv is reported because the first break ends
      // the search.
      RecyclerView answerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerRv == null) {
        break missingId;
      }

      id = R.id.correctAnswersResult;
      ZMCommonTextView correctAnswersResult = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersResult == null) {
        break missingId;
      }

      id = R.id.imgCorrectResult;
      ImageView imgCorrectResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectResult == null) {
        break missingId;
      }

      id = R.id.questionText;
      ZMCommonTextView questionText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ZmPollingListItemQuestionBinding((LinearLayout) rootView, answerRv,
          correctAnswersResult, imgCorrectResult, questionText);
    }
    // getResourceName turns the numeric ID back into its resource name, so the
    // NullPointerException message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
