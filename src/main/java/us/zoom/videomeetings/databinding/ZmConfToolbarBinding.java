/*
 * Binds the conference toolbar layout, whose root is a ZMToolbarLayout, to typed fields for each
 * of its buttons. The inflate overloads build the tree from the layout resource and pass it to
 * bind. bind finds every button by id and casts it, and only then calls the private constructor,
 * so a binding exists only when all thirteen buttons are present. Three of the buttons are
 * PListButton and the rest are ToolbarButton, and the casts in bind must match these declared
 * types. The binding holds nothing besides the view references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.plist.view.PListButton;
import us.zoom.uicommon.widget.view.ZMToolbarLayout;
import us.zoom.videomeetings.R;

public final class ZmConfToolbarBinding implements ViewBinding {
  /**
   * Unlike the buttons it is never looked up by id; bind casts the passed-in view itself, so a
   * root of another type fails with ClassCastException.
   */
  private final ZMToolbarLayout rootView;

  public final ToolbarButton btnAVSettings;

  public final ToolbarButton btnAudio;

  public final PListButton btnChats;

  public final ToolbarButton btnLowerHand;

  public final PListButton btnMore;

  public final PListButton btnPList;

  public final ToolbarButton btnQA;

  public final ToolbarButton btnRaiseHand;

  public final ToolbarButton btnReactions;

  public final ToolbarButton btnShare;

  public final ToolbarButton btnStopShare;

  public final ToolbarButton btnVideo;

  public final ToolbarButton btnZRC;

  private ZmConfToolbarBinding(ZMToolbarLayout rootView,
      ToolbarButton btnAVSettings, ToolbarButton btnAudio,
      PListButton btnChats, ToolbarButton btnLowerHand,
      PListButton btnMore, PListButton btnPList, ToolbarButton btnQA,
      ToolbarButton btnRaiseHand, ToolbarButton btnReactions,
      ToolbarButton btnShare, ToolbarButton btnStopShare,
      ToolbarButton btnVideo, ToolbarButton btnZRC) {
    this.rootView = rootView;
    this.btnAVSettings = btnAVSettings;
    this.btnAudio = btnAudio;
    this.btnChats = btnChats;
    this.btnLowerHand = btnLowerHand;
    this.btnMore = btnMore;
    this.btnPList = btnPList;
    this.btnQA = btnQA;
    this.btnRaiseHand = btnRaiseHand;
    this.btnReactions = btnReactions;
    this.btnShare = btnShare;
    this.btnStopShare = btnStopShare;
    this.btnVideo = btnVideo;
    this.btnZRC = btnZRC;
  }

  @Override
  public ZMToolbarLayout getRoot() {
    return rootView;
  }

  public static ZmConfToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attachToRoot false; a true attachToParent with a null
   * parent fails at addView.
   */
  public static ZmConfToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmConfToolbarBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the failing lookup, jumps past the return and lands on the throw.
    // Checks run top to bottom, so with btnQA and btnZRC both absent only btnQA is named.
    missingId: {
      id = R.id.btnAVSettings;
      ToolbarButton btnAVSettings = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAVSettings == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ToolbarButton btnAudio = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnChats;
      // A view with this id that is not a PListButton causes ClassCastException rather than the
      // missing-view error.
      PListButton btnChats = (PListButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChats == null) {
        break missingId;
      }

      id = R.id.btnLowerHand;
      ToolbarButton btnLowerHand = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLowerHand == null) {
        break missingId;
      }

      id = R.id.btnMore;
      PListButton btnMore = (PListButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPList;
      PListButton btnPList = (PListButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPList == null) {
        break missingId;
      }

      id = R.id.btnQA;
      ToolbarButton btnQA = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnQA == null) {
        break missingId;
      }

      id = R.id.btnRaiseHand;
      ToolbarButton btnRaiseHand = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseHand == null) {
        break missingId;
      }

      id = R.id.btnReactions;
      ToolbarButton btnReactions = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReactions == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ToolbarButton btnShare = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStopShare;
      ToolbarButton btnStopShare = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStopShare == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ToolbarButton btnVideo = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnZRC;
      ToolbarButton btnZRC = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZRC == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new ZmConfToolbarBinding((ZMToolbarLayout) rootView, btnAVSettings, btnAudio, btnChats,
          btnLowerHand, btnMore, btnPList, btnQA, btnRaiseHand, btnReactions, btnShare,
          btnStopShare, btnVideo, btnZRC);
    }
    // Turns the numeric id into its package:id/entry name so the message identifies which button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
