/*
 * Shows an incoming share with an annotation layer, driven by ShareInViewListener callbacks.
 * onShareStarted records the share source, registers this view as current, shows it and builds an
 * AnnotationProxy on the hosting FragmentActivity; onShareStopped stops editing, releases the
 * proxy and hides the view. An inner SDK listener, registered on attach only when the view is
 * visible, filters share events by the stored shareSourceId to toggle annotation support and pause
 * state. Visibility is recomputed from mbSharing and the SDK's share-view-hidden flag whenever the
 * sharing state changes.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.proguard.AnnotationProxy;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ShareInViewListener;
import us.zoom.proguard.ShareLayoutInfo;

public class SDKShareInView extends BaseAnnotateView implements ShareInViewListener {
   private static final String TAG = "SDKShareInView";
   private int offsetX = 0;
   private int offsetY = 0;
   /**
    * scaleX and scaleY are written by both onTransformChanged and onLayoutInfoChanged, so the
    * later of the two callbacks wins.
    */
   private float scaleX = 0.0F;
   private float scaleY = 0.0F;
   private int curTool = 0;
   private float panX = 0.0F;
   private float panY = 0.0F;
   private AnnotationProxy annotationProxy;
   /**
    * Stays 0 until an onLayoutInfoChanged call changes scale or offset; it is only updated
    * together with those values.
    */
   private long viewHandle = 0L;
   /**
    * Set by onShareStarted and reset to -1 by onShareStopped; the inner listener compares each
    * event's source against it.
    */
   private long shareSourceId;
   /**
    * True while a share runs and is not paused; updateVisibility reads it.
    */
   private boolean mbSharing;
   private SDKShareUIEventHandler.ISDKShareUIEventListener shareListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
      @Override
      public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceId, boolean bSupportAnnotation) {
         Logger4.debug(SDKShareInView.TAG, "OnShareSourceAnnotationSupportPropertyChanged bSupportAnnotation: %b", bSupportAnnotation);
         SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
         // Events arriving with no conference status, or for a different share source, are
         // dropped.
         if (confStatus != null && confStatus.isSameShareSource(shareSourceId, SDKShareInView.this.shareSourceId)) {
            SDKShareInView.this.setAnnotationEnable(bSupportAnnotation);
         }

      }

      @Override
      public void OnShareSourceSendStatusChanged(long shareSourceId, boolean bPaused) {
         Logger4.debug(SDKShareInView.TAG, "OnShareSourceSendStatusChanged bPaused: %b", bPaused);
         SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
         if (confStatus != null && confStatus.isSameShareSource(shareSourceId, SDKShareInView.this.shareSourceId)) {
            SDKShareInView.this.setSharePauseStatusChanged(bPaused);
         }

      }
   };

   public SDKShareInView(Context context) {
      super(context);
   }

   public SDKShareInView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   @Override
   public void onShareStarted(long shareSourceId) {
      AnnotateViewRegistry.getInstance().setCurrentView(this);
      this.shareSourceId = shareSourceId;
      this.mbSharing = true;
      // Visibility is updated before the annotation handle is set up, so annotation can start
      // while the view is GONE if the SDK reports the share view hidden.
      this.updateVisibility();
      this.initAnnotateHandle();
   }

   public void setSharePauseStatusChanged(boolean bPaused) {
      // A paused share hides the view; onShareUserReceivingStatus passes false to show it again.
      this.mbSharing = !bPaused;
      Logger4.info(TAG, "setSharePauseStatusChanged mbSharing:%b", this.mbSharing);
      this.updateVisibility();
   }

   public void updateVisibility() {
      // Visible only when both conditions hold; for example sharing with the share view hidden
      // gives GONE.
      this.setVisibility(this.mbSharing && !ZoomMeetingSDKMeetingHelper.getInstance().isShareViewHidden() ? VISIBLE : GONE);
   }

   @Override
   public void onTransformChanged(float transX, float transY, float scaleY, float scaleX) {
      // Parameters arrive as scaleY before scaleX; pan is stored as a magnitude, so a translation
      // of -40 is kept as 40.
      if (this.panX != transX || this.panY != transY || this.scaleY != scaleY || this.scaleX != scaleX) {
         this.panX = Math.abs(transX);
         this.panY = Math.abs(transY);
         this.scaleX = scaleX;
         this.scaleY = scaleY;
      }

   }

   @Override
   public void onShareStopped() {
      this.stopAnnotation();
      this.destroy();
      // After this, later events compare against -1 instead of the stopped source.
      this.shareSourceId = -1L;
      // The handle came from the proxy, so it is dropped along with it, and the next
      // initAnnotateHandle builds a fresh proxy.
      if (this.annotationProxy != null) {
         this.annotationProxy.release();
         this.annotationProxy = null;
         this.mAnnotationHandle = null;
      }

      this.removeAllViews();
      this.setVisibility(GONE);
   }

   @Override
   public void initAnnotateHandle() {
      // The proxy is built once and only when the context is a FragmentActivity; any other context
      // leaves it null and the error below is logged.
      if (this.annotationProxy == null) {
         Context ctx = this.getContext();
         if (ctx instanceof FragmentActivity) {
            FragmentActivity fa = (FragmentActivity)ctx;
            this.annotationProxy = new AnnotationProxy(fa);
            this.annotationProxy.setListener(this);
         }
      }

      if (this.annotationProxy != null) {
         // The handle is taken before super hides the toolbar, and the proxy is prepared and
         // started only after that.
         this.mAnnotationHandle = this.annotationProxy.getAnnotationHandle();
         super.initAnnotateHandle();
         this.annotationProxy.prepare();
         this.annotationProxy.start();
      } else {
         Logger4.error(TAG, "initAnnotateHandle annotationProxy is null");
      }

   }

   public long getViewHandle() {
      return this.viewHandle;
   }

   @Override
   public void onLayoutInfoChanged(ShareLayoutInfo data, long handle) {
      // viewHandle is recorded only when a layout value changes; a new handle with identical scale
      // and offset is not stored.
      if (this.scaleX != data.scaleX || this.scaleY != data.scaleY || this.offsetX != data.offsetX || this.offsetY != data.offsetY) {
         this.offsetX = data.offsetX;
         this.offsetY = data.offsetY;
         this.scaleX = data.scaleX;
         this.scaleY = data.scaleY;
         this.viewHandle = handle;
      }

   }

   @Override
   public void onAnnoToolChanged(int eType, int tool) {
      if (this.curTool != tool) {
         this.curTool = tool;
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The listener is added only if the view is already visible when attached, while detach
      // always removes it; a view attached while GONE gets no share events until it is attached
      // again.
      if (this.getVisibility() == VISIBLE) {
         SDKShareUIEventHandler.getInstance().addListener(this.shareListener);
      }
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      SDKShareUIEventHandler.getInstance().removeListener(this.shareListener);
      // Editing is stopped on detach only when the view is visible.
      if (this.getVisibility() == VISIBLE) {
         this.onAnnoStop();
      }
   }

   public void refresh() {
   }

   @Override
   public void onShareUserReceivingStatus(long userId) {
      this.setSharePauseStatusChanged(false);
   }
}
