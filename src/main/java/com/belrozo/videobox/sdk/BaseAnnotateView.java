/*
 * Base FrameLayout for annotation surfaces: subclasses assign mAnnotationHandle, and this class
 * routes edit start and stop, layout changes and teardown to it, skipping each call while the
 * handle is null. Every constructor ends in init, which subclasses override to build their
 * content, so an override runs before the subclass constructor body. Annotation startup, handle
 * setup and every edit-mode change hide the panel with id annotatePanel.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import us.zoom.proguard.AnnoViewHandle;
import us.zoom.proguard.AnnotateActions;
import us.zoom.proguard.Logger4;
import us.zoom.videomeetings.R;

public class BaseAnnotateView extends FrameLayout implements AnnotateActions {
   protected static final String TAG = "BaseAnnotateView";
   /**
    * Set only in init; subclasses test it for FragmentActivity before using fragments.
    */
   protected Context mContext;
   /**
    * Null until a subclass assigns it in initAnnotateHandle; all handle calls here tolerate null.
    */
   protected AnnoViewHandle mAnnotationHandle;

   public BaseAnnotateView(Context context) {
      super(context);
      this.init(context);
   }

   public BaseAnnotateView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.init(context);
   }

   public BaseAnnotateView(Context context, AttributeSet attributeSet, int defStyle) {
      super(context, attributeSet, defStyle);
      this.init(context);
   }

   public BaseAnnotateView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      this.init(context);
   }

   /**
    * Runs from the superclass constructor chain, so a field initializer in a subclass would
    * overwrite anything an override sets here.
    */
   public void init(Context context) {
      this.mContext = context;
   }

   /**
    * Hides the toolbar only; subclasses assign the handle first and then call this.
    */
   public void initAnnotateHandle() {
      this.hideZoomToolBar();
   }

   public void onAnnoStop() {
      if (this.mAnnotationHandle != null) {
         this.mAnnotationHandle.stopEdit();
      }

   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // The handle is told only when the bounds actually changed, not on every layout pass.
      if (changed && this.mAnnotationHandle != null) {
         this.mAnnotationHandle.onLayoutChanged();
      }

   }

   public void destroy() {
      if (this.mAnnotationHandle != null) {
         this.mAnnotationHandle.destroy();
      }

   }

   public void hideZoomToolBar() {
      View annotatePanel = this.findViewById(R.id.annotatePanel);
      if (annotatePanel != null) {
         annotatePanel.setVisibility(View.GONE);
      }

   }

   public void onAnnotateStartedUp(boolean isStampAnno, long stampType) {
      this.initAnnotateHandle();
      // This view is registered as the current annotation view between the two toolbar hides.
      AnnotateViewRegistry.getInstance().setCurrentView(this);
      this.hideZoomToolBar();
   }

   public void setEditModel(boolean isEditMode) {
      if (this.mAnnotationHandle != null) {
         if (isEditMode) {
            this.mAnnotationHandle.startEdit();
         } else {
            this.mAnnotationHandle.stopEdit();
         }
      }

      // The toolbar is hidden even with no handle, so switching modes never brings the panel back.
      this.hideZoomToolBar();
   }

   @Override
   public void stopAnnotation() {
      this.setEditModel(false);
   }

   @Override
   public void startAnnotation() {
      this.setEditModel(true);
   }

   @Override
   public void undo() {
   }

   @Override
   public void redo() {
   }

   @Override
   public void eraseAll() {
   }

   @Override
   public void setCurAnnoTool(int toolType) {
   }

   public void setAnnotationEnable(boolean enable) {
      Logger4.info("BaseAnnotateView", "setAnnotationEnable enable:%b", enable);
   }
}
