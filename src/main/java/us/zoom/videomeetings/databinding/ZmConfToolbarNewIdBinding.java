/*
 * Wraps one inflated toolbar layout and holds typed references to its LinearLayout root and 27
 * ToolbarRecycleButton children. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view tree to bind. Both paths end in bind, which looks up every
 * button by resource id in a fixed order and only then calls the private constructor. If any
 * button is absent, bind throws before an instance exists, so a constructed binding never carries
 * a null field. The object keeps no state beyond these references, and all of them are final.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.btrecycle.ToolbarRecycleButton;

import us.zoom.videomeetings.R;

/**
 * Instances come only from bind because the constructor is private, and getRoot returns the same
 * LinearLayout that bind cast from its argument.
 */
public final class ZmConfToolbarNewIdBinding implements ViewBinding {
  /**
   * Root of the view tree; bind casts its argument to LinearLayout, so a root of another ViewGroup
   * type fails with ClassCastException before any instance is made.
   */
  private final LinearLayout rootView;

  /**
   * Each public button field is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, so callers can use these fields without null checks for the
   * lifetime of the binding.
   */
  public final ToolbarRecycleButton confRecycleAIButton;

  public final ToolbarRecycleButton confRecycleAIInterpreterButton;

  public final ToolbarRecycleButton confRecycleAudioButton;

  public final ToolbarRecycleButton confRecycleAvSettingsButton;

  public final ToolbarRecycleButton confRecycleChatButton;

  public final ToolbarRecycleButton confRecycleEnterGRButton;

  public final ToolbarRecycleButton confRecycleEnterWebinarButton;

  public final ToolbarRecycleButton confRecycleMoreButton;

  public final ToolbarRecycleButton confRecycleMyNotesButton;

  public final ToolbarRecycleButton confRecyclePlistButton;

  public final ToolbarRecycleButton confRecycleQAButton;

  public final ToolbarRecycleButton confRecycleRaiseHandButton;

  public final ToolbarRecycleButton confRecycleReactionButton;

  public final ToolbarRecycleButton confRecycleRecordButton;

  public final ToolbarRecycleButton confRecycleShareButton;

  public final ToolbarRecycleButton confRecycleSpeakerButton;

  public final ToolbarRecycleButton confRecycleSummaryButton;

  public final ToolbarRecycleButton confRecycleTranslationButton;

  public final ToolbarRecycleButton confRecycleUnRaiseHandButton;

  public final ToolbarRecycleButton confRecycleUnShareButton;

  public final ToolbarRecycleButton confRecycleVideoButton;

  public final ToolbarRecycleButton confRecycleWhiteboardButton;

  public final ToolbarRecycleButton confRecycleZECertificationButton;

  public final ToolbarRecycleButton confRecycleZRCButton;

  public final ToolbarRecycleButton confRecycleZapp;

  public final ToolbarRecycleButton confRecycleZoomDocsButton;

  public final ToolbarRecycleButton confRecycleZoomNotesButton;

  /**
   * Parameter order must match the argument order in the bind call at the end of the class; since
   * every button argument has the same type, swapping two would still compile and wire a field to
   * the wrong button.
   */
  private ZmConfToolbarNewIdBinding(LinearLayout rootView,
      ToolbarRecycleButton confRecycleAIButton,
      ToolbarRecycleButton confRecycleAIInterpreterButton,
      ToolbarRecycleButton confRecycleAudioButton,
      ToolbarRecycleButton confRecycleAvSettingsButton,
      ToolbarRecycleButton confRecycleChatButton,
      ToolbarRecycleButton confRecycleEnterGRButton,
      ToolbarRecycleButton confRecycleEnterWebinarButton,
      ToolbarRecycleButton confRecycleMoreButton,
      ToolbarRecycleButton confRecycleMyNotesButton,
      ToolbarRecycleButton confRecyclePlistButton,
      ToolbarRecycleButton confRecycleQAButton,
      ToolbarRecycleButton confRecycleRaiseHandButton,
      ToolbarRecycleButton confRecycleReactionButton,
      ToolbarRecycleButton confRecycleRecordButton,
      ToolbarRecycleButton confRecycleShareButton,
      ToolbarRecycleButton confRecycleSpeakerButton,
      ToolbarRecycleButton confRecycleSummaryButton,
      ToolbarRecycleButton confRecycleTranslationButton,
      ToolbarRecycleButton confRecycleUnRaiseHandButton,
      ToolbarRecycleButton confRecycleUnShareButton,
      ToolbarRecycleButton confRecycleVideoButton,
      ToolbarRecycleButton confRecycleWhiteboardButton,
      ToolbarRecycleButton confRecycleZECertificationButton,
      ToolbarRecycleButton confRecycleZRCButton,
      ToolbarRecycleButton confRecycleZapp,
      ToolbarRecycleButton confRecycleZoomDocsButton,
      ToolbarRecycleButton confRecycleZoomNotesButton) {
    // The constructor only copies references and performs no checks of its own, relying on bind to
    // have rejected every null before calling it.
    this.rootView = rootView;
    this.confRecycleAIButton = confRecycleAIButton;
    this.confRecycleAIInterpreterButton = confRecycleAIInterpreterButton;
    this.confRecycleAudioButton = confRecycleAudioButton;
    this.confRecycleAvSettingsButton = confRecycleAvSettingsButton;
    this.confRecycleChatButton = confRecycleChatButton;
    this.confRecycleEnterGRButton = confRecycleEnterGRButton;
    this.confRecycleEnterWebinarButton = confRecycleEnterWebinarButton;
    this.confRecycleMoreButton = confRecycleMoreButton;
    this.confRecycleMyNotesButton = confRecycleMyNotesButton;
    this.confRecyclePlistButton = confRecyclePlistButton;
    this.confRecycleQAButton = confRecycleQAButton;
    this.confRecycleRaiseHandButton = confRecycleRaiseHandButton;
    this.confRecycleReactionButton = confRecycleReactionButton;
    this.confRecycleRecordButton = confRecycleRecordButton;
    this.confRecycleShareButton = confRecycleShareButton;
    this.confRecycleSpeakerButton = confRecycleSpeakerButton;
    this.confRecycleSummaryButton = confRecycleSummaryButton;
    this.confRecycleTranslationButton = confRecycleTranslationButton;
    this.confRecycleUnRaiseHandButton = confRecycleUnRaiseHandButton;
    this.confRecycleUnShareButton = confRecycleUnShareButton;
    this.confRecycleVideoButton = confRecycleVideoButton;
    this.confRecycleWhiteboardButton = confRecycleWhiteboardButton;
    this.confRecycleZECertificationButton = confRecycleZECertificationButton;
    this.confRecycleZRCButton = confRecycleZRCButton;
    this.confRecycleZapp = confRecycleZapp;
    this.confRecycleZoomDocsButton = confRecycleZoomDocsButton;
    this.confRecycleZoomNotesButton = confRecycleZoomNotesButton;
  }

  /**
   * Returns the root held since construction rather than doing a fresh lookup, so repeated calls
   * yield the same view object.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no LayoutParams from a container and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static ZmConfToolbarNewIdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the inflated view.
   */
  public static ZmConfToolbarNewIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to that
    // parent while leaving attachment to the next step, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.zm_conf_toolbar_new_id, parent, false);
    // Attachment happens after inflation and before bind, so when attachToParent is true the root
    // is already inside parent by the time the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing button surfaces here as the exception from bind, which can occur after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all 27 button ids, whether it
   * came from inflate or was inflated elsewhere.
   */
  public static ZmConfToolbarNewIdBinding bind(View rootView) {
    // Holds the id currently being looked up; because it is assigned before each lookup, after a
    // break it names exactly the view that was not found.
    int id;
    // The labeled block gives all failed lookups one exit: a break skips the constructor call and
    // falls through to the error path below the block, while success returns from inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
      // reported; for example, if both the audio and chat buttons are missing, id still equals
      // R.id.confRecycleAudioButton at the break and only that name appears in the message.
      id = R.id.confRecycleAIButton;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup; the cast throws
      // ClassCastException if a view with this id exists but is not a ToolbarRecycleButton.
      ToolbarRecycleButton confRecycleAIButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      // A null result here or at any later check jumps straight to the error path, and none of the
      // remaining buttons are looked up.
      if (confRecycleAIButton == null) {
        break missingId;
      }

      id = R.id.confRecycleAIInterpreterButton;
      ToolbarRecycleButton confRecycleAIInterpreterButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleAIInterpreterButton == null) {
        break missingId;
      }

      id = R.id.confRecycleAudioButton;
      ToolbarRecycleButton confRecycleAudioButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleAudioButton == null) {
        break missingId;
      }

      id = R.id.confRecycleAvSettingsButton;
      ToolbarRecycleButton confRecycleAvSettingsButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleAvSettingsButton == null) {
        break missingId;
      }

      id = R.id.confRecycleChatButton;
      ToolbarRecycleButton confRecycleChatButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleChatButton == null) {
        break missingId;
      }

      id = R.id.confRecycleEnterGRButton;
      ToolbarRecycleButton confRecycleEnterGRButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleEnterGRButton == null) {
        break missingId;
      }

      id = R.id.confRecycleEnterWebinarButton;
      ToolbarRecycleButton confRecycleEnterWebinarButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleEnterWebinarButton == null) {
        break missingId;
      }

      id = R.id.confRecycleMoreButton;
      ToolbarRecycleButton confRecycleMoreButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleMoreButton == null) {
        break missingId;
      }

      id = R.id.confRecycleMyNotesButton;
      ToolbarRecycleButton confRecycleMyNotesButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleMyNotesButton == null) {
        break missingId;
      }

      id = R.id.confRecyclePlistButton;
      ToolbarRecycleButton confRecyclePlistButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecyclePlistButton == null) {
        break missingId;
      }

      id = R.id.confRecycleQAButton;
      ToolbarRecycleButton confRecycleQAButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleQAButton == null) {
        break missingId;
      }

      id = R.id.confRecycleRaiseHandButton;
      ToolbarRecycleButton confRecycleRaiseHandButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleRaiseHandButton == null) {
        break missingId;
      }

      id = R.id.confRecycleReactionButton;
      ToolbarRecycleButton confRecycleReactionButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleReactionButton == null) {
        break missingId;
      }

      id = R.id.confRecycleRecordButton;
      ToolbarRecycleButton confRecycleRecordButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleRecordButton == null) {
        break missingId;
      }

      id = R.id.confRecycleShareButton;
      ToolbarRecycleButton confRecycleShareButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleShareButton == null) {
        break missingId;
      }

      id = R.id.confRecycleSpeakerButton;
      ToolbarRecycleButton confRecycleSpeakerButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleSpeakerButton == null) {
        break missingId;
      }

      id = R.id.confRecycleSummaryButton;
      ToolbarRecycleButton confRecycleSummaryButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleSummaryButton == null) {
        break missingId;
      }

      id = R.id.confRecycleTranslationButton;
      ToolbarRecycleButton confRecycleTranslationButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleTranslationButton == null) {
        break missingId;
      }

      id = R.id.confRecycleUnRaiseHandButton;
      ToolbarRecycleButton confRecycleUnRaiseHandButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleUnRaiseHandButton == null) {
        break missingId;
      }

      id = R.id.confRecycleUnShareButton;
      ToolbarRecycleButton confRecycleUnShareButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleUnShareButton == null) {
        break missingId;
      }

      id = R.id.confRecycleVideoButton;
      ToolbarRecycleButton confRecycleVideoButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleVideoButton == null) {
        break missingId;
      }

      id = R.id.confRecycleWhiteboardButton;
      ToolbarRecycleButton confRecycleWhiteboardButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleWhiteboardButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZECertificationButton;
      ToolbarRecycleButton confRecycleZECertificationButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleZECertificationButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZRCButton;
      ToolbarRecycleButton confRecycleZRCButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleZRCButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZapp;
      ToolbarRecycleButton confRecycleZapp = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleZapp == null) {
        break missingId;
      }

      id = R.id.confRecycleZoomDocsButton;
      ToolbarRecycleButton confRecycleZoomDocsButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleZoomDocsButton == null) {
        break missingId;
      }

      // Last of the 27 lookups; getting past this check means every button was found.
      id = R.id.confRecycleZoomNotesButton;
      ToolbarRecycleButton confRecycleZoomNotesButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (confRecycleZoomNotesButton == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a root that is a ViewGroup but
      // not a LinearLayout yields ClassCastException here rather than a missing-id error.
      return new ZmConfToolbarNewIdBinding((LinearLayout) rootView, confRecycleAIButton,
          confRecycleAIInterpreterButton, confRecycleAudioButton, confRecycleAvSettingsButton,
          confRecycleChatButton, confRecycleEnterGRButton, confRecycleEnterWebinarButton,
          confRecycleMoreButton, confRecycleMyNotesButton, confRecyclePlistButton,
          confRecycleQAButton, confRecycleRaiseHandButton, confRecycleReactionButton,
          confRecycleRecordButton, confRecycleShareButton, confRecycleSpeakerButton,
          confRecycleSummaryButton, confRecycleTranslationButton, confRecycleUnRaiseHandButton,
          confRecycleUnShareButton, confRecycleVideoButton, confRecycleWhiteboardButton,
          confRecycleZECertificationButton, confRecycleZRCButton, confRecycleZapp,
          confRecycleZoomDocsButton, confRecycleZoomNotesButton);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry form so the message is readable, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, for example with id/confRecycleMoreButton when that
    // button was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
