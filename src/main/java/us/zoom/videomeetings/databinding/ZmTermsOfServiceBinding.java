/*
 * Wraps the zm_terms_of_service layout: a title bar with a back button, title text and a
 * right-hand view, plus a loading progress bar and a PooledWebviewParent page. inflate builds the
 * tree and passes the root to bind, which resolves all six children by ID in a fixed order and
 * keeps them in final fields. Any absent child makes bind throw, so a returned instance has no
 * null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmTermsOfServiceBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ImageButton btnBack;
   public final ZMIOSStyleTitlebarLayout panelTitleBar;
   public final ZMDynTextSizeTextView txtTitle;
   public final View viewRight;
   public final ProgressBar webLoadingProgress;
   public final PooledWebviewParent webviewPage;

   private ZmTermsOfServiceBinding(LinearLayout rootView, ImageButton btnBack, ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle, View viewRight, ProgressBar webLoadingProgress, PooledWebviewParent webviewPage) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.panelTitleBar = panelTitleBar;
      this.txtTitle = txtTitle;
      this.viewRight = viewRight;
      this.webLoadingProgress = webLoadingProgress;
      this.webviewPage = webviewPage;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static ZmTermsOfServiceBinding inflate(LayoutInflater inflater) {
      // No parent means no container layout params and no attach, so the caller adds the root.
      return inflate(inflater, null, false);
   }

   public static ZmTermsOfServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is always false here so the inflated root comes back. attachToParent true with a
      // null parent fails at addView.
      View root = inflater.inflate(R.layout.zm_terms_of_service, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTermsOfServiceBinding bind(View rootView) {
      // Each lookup reassigns id before it runs, so after a fall-through id holds the first absent
      // child. For example, with btnBack, panelTitleBar and txtTitle present but viewRight absent,
      // the message names the viewRight ID and the last two lookups never happen.
      int id = R.id.btnBack;
      ImageButton btnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnBack != null) {
         id = R.id.panelTitleBar;
         ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
         if (panelTitleBar != null) {
            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTitle != null) {
               id = R.id.viewRight;
               // viewRight is typed as a plain View, so any view type with this ID passes.
               View viewRight = ViewBindings.findChildViewById(rootView, id);
               if (viewRight != null) {
                  id = R.id.webLoadingProgress;
                  ProgressBar webLoadingProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                  if (webLoadingProgress != null) {
                     id = R.id.webviewPage;
                     PooledWebviewParent webviewPage = (PooledWebviewParent)ViewBindings.findChildViewById(rootView, id);
                     if (webviewPage != null) {
                        // A root that is not a LinearLayout throws ClassCastException here, even
                        // after every child is found.
                        return new ZmTermsOfServiceBinding((LinearLayout)rootView, btnBack, panelTitleBar, txtTitle, viewRight, webLoadingProgress, webviewPage);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
