package us.zoom.proguard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

/**
 * Stand-in for the unite page's UI type (not in this tree): what a page's logic asks of its frame.
 * The project's `UniteDialogHelper` (and so `BaseUniteUi`, `UniteDefaultUi`) is it.
 */
public interface UniteUi {
   View getLogicHolder();

   void dismiss();

   void setVisible(boolean visible);

   View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

   void onPageStart(WebView view, String url, @Nullable Bitmap favicon);

   void onPageFinished(WebView view, String url);

   void onProgressChanged(WebView view, int newProgress);

   void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable dismissCall);

   /** The page navigates: its error page, if shown, goes. */
   void navigate();

   void insertWebViewLayout(@Nullable ZmSafeWebView safeWebView);

   /** The page's top bar, if it has one. */
   @Nullable
   View getViewModel();

   /** Shows or hides the page's close button; a UI without one has nothing to do. */
   default void setCloseButtonVisible(boolean show) {
   }

   /** Shows or hides the page's title bar; a UI without one has nothing to do. */
   default void updateTitleBar(boolean visible) {
   }

   /** The sub-navigation tabs under the top bar; none by default. */
   @Nullable
   default View getNavigationTabView() {
      return null;
   }

   /** Whether the UI takes a lost render process on itself (the page is then loaded again); none does by default. */
   default boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      return false;
   }
}
