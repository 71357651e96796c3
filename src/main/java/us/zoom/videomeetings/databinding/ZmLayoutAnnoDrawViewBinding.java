/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding root. inflate adds the layout's views to parent and then runs bind on
 * parent, which finds five child views (render container, legal notice panel, constraint panel,
 * text box and toolbar) by id and throws a NullPointerException naming the first missing id. There
 * is no overload without a parent and no choice about attaching.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.component.businessline.meeting.feature.annotatetextbox.AnnoTextBox;
import us.zoom.feature.annotate.core.view.AnnoRenderViewContainer;
import us.zoom.feature.annotate.legal.AnnoLegalNoticePanelView;
import us.zoom.feature.annotate.toolbar.toolbar.AnnoToolbarContainer;
import us.zoom.videomeetings.R;

public final class ZmLayoutAnnoDrawViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; it is kept as a plain
   * View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnnoRenderViewContainer annoCoreViewContainer;

  @NonNull
  public final AnnoLegalNoticePanelView annotateLegalNotice;

  @NonNull
  public final ConstraintLayout annotatePanel;

  @NonNull
  public final AnnoTextBox annotateTextBox;

  @NonNull
  public final AnnoToolbarContainer annotateToolbar;

  private ZmLayoutAnnoDrawViewBinding(@NonNull View rootView,
      @NonNull AnnoRenderViewContainer annoCoreViewContainer,
      @NonNull AnnoLegalNoticePanelView annotateLegalNotice,
      @NonNull ConstraintLayout annotatePanel, @NonNull AnnoTextBox annotateTextBox,
      @NonNull AnnoToolbarContainer annotateToolbar) {
    this.rootView = rootView;
    this.annoCoreViewContainer = annoCoreViewContainer;
    this.annotateLegalNotice = annotateLegalNotice;
    this.annotatePanel = annotatePanel;
    this.annotateTextBox = annotateTextBox;
    this.annotateToolbar = annotateToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutAnnoDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflater call below needs a parent to attach to; a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind must search parent
    // itself; calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.zm_layout_anno_draw_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmLayoutAnnoDrawViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.annoCoreViewContainer;
      AnnoRenderViewContainer annoCoreViewContainer = (AnnoRenderViewContainer) ViewBindings.findChildViewById(rootView, id);
      if (annoCoreViewContainer == null) {
        break missingId;
      }

      id = R.id.annotateLegalNotice;
      AnnoLegalNoticePanelView annotateLegalNotice = (AnnoLegalNoticePanelView) ViewBindings.findChildViewById(rootView, id);
      if (annotateLegalNotice == null) {
        break missingId;
      }

      id = R.id.annotatePanel;
      ConstraintLayout annotatePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (annotatePanel == null) {
        break missingId;
      }

      id = R.id.annotateTextBox;
      AnnoTextBox annotateTextBox = (AnnoTextBox) ViewBindings.findChildViewById(rootView, id);
      if (annotateTextBox == null) {
        break missingId;
      }

      id = R.id.annotateToolbar;
      AnnoToolbarContainer annotateToolbar = (AnnoToolbarContainer) ViewBindings.findChildViewById(rootView, id);
      if (annotateToolbar == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view that contains all five ids produces
      // a binding.
      return new ZmLayoutAnnoDrawViewBinding(rootView, annoCoreViewContainer, annotateLegalNotice,
          annotatePanel, annotateTextBox, annotateToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
