package us.zoom.unite.logic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.UniteUi;
import us.zoom.unify.webview.UnifyWebView;

/**
 * The base of a unite page's UI: the page fragment, the configuration its factory built, and the
 * content frame the page's web view is put in. Subclasses make the view and react to the page's
 * loading.
 */
public abstract class UniteDialogHelper<F extends Fragment> implements UniteUi {
   @NonNull
   protected final F fragment;
   @NonNull
   protected final UniteFragmentLogicFactory<F> factory;
   @Nullable
   protected FrameLayout contentLayout;

   public UniteDialogHelper(@NonNull F fragment) {
      this(fragment, new UniteFragmentLogicFactory<>(fragment));
   }

   public UniteDialogHelper(@NonNull F fragment, @NonNull UniteFragmentLogicFactory<F> factory) {
      this.fragment = fragment;
      this.factory = factory;
   }

   public abstract View getLogicHolder();

   public abstract void dismiss();

   public abstract void setVisible(boolean visible);

   /** The page's top bar, if it has one. */
   @Nullable
   public abstract View getViewModel();

   public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

   /** Loading has ended. */
   public void createTitleConfig() {
   }

   /** Loading has started. */
   public void destroyLogic() {
   }

   public void onPageStart(WebView view, String url, @Nullable Bitmap favicon) {
   }

   public void onPageFinished(WebView view, String url) {
   }

   public void onProgressChanged(WebView view, int newProgress) {
   }

   public void updateBackButtonVisible(boolean visible) {
   }

   public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable dismissCall) {
   }

   /** The page navigates: its error page, if shown, goes. */
   public void navigate() {
   }

   public void destroyView() {
   }

   /** Puts the page's safe web view in the content frame, out of any parent it had. */
   public void insertWebViewLayout(@Nullable ZmSafeWebView safeWebView) {
      putInContent(safeWebView);
   }

   /** Puts the page's unify web view in the content frame, out of any parent it had. */
   public void initLoadingClose(@NonNull UnifyWebView webView) {
      putInContent(webView);
   }

   private void putInContent(@Nullable View view) {
      if (view == null || contentLayout == null) {
         return;
      }
      if (view.getParent() instanceof ViewGroup) {
         ((ViewGroup) view.getParent()).removeView(view);
      }
      contentLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
   }

   /** A page's progress bar: shown while loading, hidden when loaded. */
   public static class ProgressBarHolder {
      @NonNull
      public final ProgressBar view;

      public ProgressBarHolder(@NonNull ProgressBar view) {
         this.view = view;
      }

      public void show() {
         view.setVisibility(View.VISIBLE);
      }

      public void hide() {
         view.setVisibility(View.GONE);
      }

      public void setProgress(int progress) {
         view.setProgress(progress);
      }

      /** Shows the bar in its frame, when there is one. */
      public void attachTo(@Nullable FrameLayout layout) {
         if (layout != null) {
            layout.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Closes a page: a page shown as a dialog is dismissed, a page that is its activity's only
    * content (a SimpleActivity's) finishes it, any other leaves its fragment manager.
    */
   public static class DismissHelper<F extends Fragment> {
      private final boolean inSimpleActivity;

      public DismissHelper(boolean inSimpleActivity) {
         this.inSimpleActivity = inSimpleActivity;
      }

      public void dismissFragment(@NonNull F fragment) {
         if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getShowsDialog()) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            return;
         }
         Activity activity = fragment.getActivity();
         if (inSimpleActivity && activity != null) {
            activity.finish();
         } else if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
         }
      }
   }

   /** What a unite page's UI shows: its title, close button, progress and pull-to-refresh. */
   public static class UniteFragmentLogicFactory<F> {
      @NonNull
      public final F fragment;
      @NonNull
      public TitleConfig uiConfig = new TitleConfig();
      @NonNull
      public Builder titleConfig = new Builder();
      @NonNull
      public ProgressConfig progressConfig = new ProgressConfig();
      @NonNull
      public RefreshConfig refreshConfig = new RefreshConfig();

      public UniteFragmentLogicFactory(@NonNull F fragment) {
         this.fragment = fragment;
      }

      public UniteFragmentLogicFactory<F> setTitle(@NonNull Builder config) {
         this.titleConfig = config;
         return this;
      }

      public UniteFragmentLogicFactory<F> setViewVisible(@NonNull TitleConfig config) {
         this.uiConfig = config;
         return this;
      }

      /** Which parts of the page's frame show. */
      public static class TitleConfig {
         public boolean showTitleBar = true;
         public boolean showBackButton = true;
         public boolean showClose = false;
         public boolean showProgress = true;

         public TitleConfig withEnableToolbar(boolean enable) {
            this.showTitleBar = enable;
            return this;
         }

         public TitleConfig withEnableNavigation(boolean enable) {
            this.showBackButton = enable;
            return this;
         }

         public TitleConfig setCloseButtonVisible(boolean visible) {
            this.showClose = visible;
            return this;
         }
      }

      /** The page's title. */
      public static class Builder {
         public int titleRes = 0;

         public Builder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
         }
      }

      /** A line progress bar at the top, or the given bar in the centre. */
      public static class ProgressConfig {
         public boolean useLineProgressBar = true;
         @Nullable
         public ProgressBar progressBar;
      }

      /** What a pull to refresh does (refresh is off unless a page turns it on). */
      public static class RefreshConfig {
         @Nullable
         public SwipeRefreshLayout.OnRefreshListener onRefreshListener;
      }
   }
}
