/*
 * Binds the ten required children of the zm_fragment_pbx_voicemail_task layout, among them an
 * editable summary field, a scroll view holding a transcription text view, and cancel and done
 * buttons, to public final fields. Both inflate overloads funnel into bind, which searches under
 * the given root for each id in a fixed order. When every id resolves, bind passes the views and
 * the root, cast to ConstraintLayout, to the private constructor; when one is missing it throws
 * with that id's resource name. Fields are final, so a binding keeps the same views for its whole
 * life.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxVoicemailTaskBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot hands it back typed as ConstraintLayout, which requires the
   * layout's top element to be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  /**
   * Declared as EditText, so the layout element with this id must be an EditText or a subclass for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final EditText etSummary;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Bound separately from tvTranscription, so callers can reach both the scroll container and the
   * text it scrolls.
   */
  @NonNull
  public final ScrollView scrollTranscription;

  @NonNull
  public final ZMCommonTextView subTitle;

  @NonNull
  public final TextView titleTranscription;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTranscription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only bind calls this, and it does so after every lookup succeeded, so no argument is null
   * here.
   */
  private ZmFragmentPbxVoicemailTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull EditText etSummary,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ScrollView scrollTranscription,
      @NonNull ZMCommonTextView subTitle, @NonNull TextView titleTranscription,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTranscription,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etSummary = etSummary;
    this.panelTitleBar = panelTitleBar;
    this.scrollTranscription = scrollTranscription;
    this.subTitle = subTitle;
    this.titleTranscription = titleTranscription;
    this.tvSeeMore = tvSeeMore;
    this.tvTranscription = tvTranscription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching, when requested, is done by the
    // explicit addView below so that root is always the layout's own top view.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_task, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTaskBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etSummary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollTranscription;
      ScrollView scrollTranscription = ViewBindings.findChildViewById(rootView, id);
      if (scrollTranscription == null) {
        break missingId;
      }

      id = R.id.subTitle;
      ZMCommonTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleTranscription;
      TextView titleTranscription = ViewBindings.findChildViewById(rootView, id);
      if (titleTranscription == null) {
        break missingId;
      }

      // Lookups follow field order; if the layout lacks tvSeeMore, the seven earlier lookups
      // succeed, id is left as R.id.tvSeeMore, the break happens here, and the message names
      // tvSeeMore while tvTranscription and txtTitle are never searched.
      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only on this success path; a root of
      // another type throws ClassCastException here.
      return new ZmFragmentPbxVoicemailTaskBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          etSummary, panelTitleBar, scrollTranscription, subTitle, titleTranscription, tvSeeMore,
          tvTranscription, txtTitle);
    }
    // getResourceName makes the message carry the readable resource name of the missing view
    // rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
