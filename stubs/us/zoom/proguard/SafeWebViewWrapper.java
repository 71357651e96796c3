package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.unify.webview.UniteWebViewHealthMonitorHelper;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteViewModelWrapper;

/**
 * Stand-in for the unite page's safe web view wrapper (not in this tree): it makes the page's web
 * view for its logic, binds the logic's web client to it (page start and end, progress, requests,
 * a lost render process), applies the page's init parameters (home URL, user agent suffix) and
 * hands the file chooser's and permissions' results on. The engine's hybrid service, which would
 * give the page its native sink, is not here: there is no sink and no service is created.
 */
public class SafeWebViewWrapper {
   private static final String TAG = "SafeWebViewWrapper";

   /** A JS request the logic took on itself (intercepted, with its result), or left to the bridge. */
   public static class FilterResult {
      private final boolean intercepted;
      @Nullable
      private final Object result;

      public FilterResult(boolean intercepted, @Nullable Object result) {
         this.intercepted = intercepted;
         this.result = result;
      }

      public boolean isIntercepted() {
         return intercepted;
      }

      @Nullable
      public Object getResult() {
         return result;
      }
   }

   protected UniteBaseLogic<?> logic;
   @Nullable
   protected ZmSafeWebView safeWebView;
   @Nullable
   private LifecycleOwner lifecycleOwner;
   @Nullable
   private ZmHybridProtos.UnifyWebViewInitPara initParam;
   @Nullable
   private UniteViewModelWrapper viewModel;
   private final String guid = UUID.randomUUID().toString();
   private final UniteWebViewHealthMonitorHelper healthMonitorHelper = new UniteWebViewHealthMonitorHelper();

   public SafeWebViewWrapper(UniteBaseLogic<?> logic) {
      this.logic = logic;
   }

   @Nullable
   public ZmSafeWebView getWebView() {
      return safeWebView;
   }

   /** The engine's sink for this page; none, the engine not being here. */
   @Nullable
   public HybridSink getSink() {
      return null;
   }

   /** Whether the engine's hybrid service was created for the page; never, the engine not being here. */
   public boolean isServiceCreated() {
      return false;
   }

   public String getGuid() {
      return guid;
   }

   public UniteWebViewHealthMonitorHelper getHealthMonitorHelper() {
      return healthMonitorHelper;
   }

   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      this.lifecycleOwner = owner;
      healthMonitorHelper.setLifecycleOwner(owner);
   }

   public void setInitParam(ZmHybridProtos.UnifyWebViewInitPara param) {
      this.initParam = param;
      if (safeWebView != null) {
         applyInitPara(param);
      }
   }

   /** The web view app type of the page's init parameters, 0 before any is set. */
   public int getAppType() {
      return initParam == null ? 0 : initParam.getUnifyWebViewAppType();
   }

   /** Applies the page's home URL and user agent suffix to its web view; 0 when done, -1 without a web view. */
   public int applyInitPara(ZmHybridProtos.UnifyWebViewInitPara para) {
      ZmSafeWebView webView = safeWebView;
      if (webView == null) {
         return -1;
      }
      webView.setHomeUrl(para.getHomeUrl());
      String suffix = para.getUserAgentSuffix();
      if (!StringUtils.isEmpty(suffix)) {
         WebSettings settings = webView.getSettings();
         String agent = settings.getUserAgentString();
         if (agent == null || !agent.endsWith(suffix)) {
            settings.setUserAgentString(agent + " " + suffix);
         }
      }
      return 0;
   }

   public void bindViewModel(UniteViewModelWrapper viewModel) {
      this.viewModel = viewModel;
   }

   /** Makes the page's web view in the given context, once. */
   public void initWithContext(Context context) {
      if (safeWebView != null) {
         return;
      }
      // A mutable context lets a kept (reused) web view move to another activity.
      ZmSafeWebView webView = new ZmSafeWebView(new MutableContextWrapper(context));
      safeWebView = webView;
      onWebViewCreated(webView);
      bindWebView(webView);
      if (initParam != null) {
         applyInitPara(initParam);
      }
   }

   /** Makes the web view in the logic's activity. */
   public void createWebView() {
      FragmentActivity activity = logic.getFragment().getActivity();
      if (activity == null) {
         Logger4.w(TAG, "createWebView, but activity is null");
         return;
      }
      initWithContext(activity);
   }

   protected void onWebViewCreated(ZmSafeWebView createdWebView) {
      initWebSettings(createdWebView);
   }

   public void initWebSettings(ZmSafeWebView webView) {
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
   }

   @Nullable
   private WebViewClientHooks.UrlLoadCallback urlLoadCallback;

   /** Asked before the page opens a link: a link it does not allow is not loaded. */
   public void setUrlLoadCallback(@Nullable WebViewClientHooks.UrlLoadCallback callback) {
      urlLoadCallback = callback;
   }

   /** The logic's web client, which hears of the page's loads. */
   @Nullable
   public HybridWebClient getWebClient() {
      return logic.getNewWebClient();
   }

   /** Binds the web view to the current logic: its web client hears of the page. */
   protected void bindWebView(ZmSafeWebView webView) {
      safeWebView = webView;
      HybridWebClient client = getWebClient();
      if (client == null) {
         return;
      }
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStart(view, url, favicon);
         }

         @Override
         public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            WebViewClientHooks.UrlLoadCallback callback = urlLoadCallback;
            if (callback != null && !callback.shouldAllowUrl(view, request.getUrl().toString())) {
               return true;
            }
            return client.shouldOverrideUrlLoading(view, request);
         }

         @Override
         public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client.shouldInterceptRequest(view, request);
         }

         @Override
         public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return client.onRenderProcessGone(view, detail);
         }

         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, android.webkit.WebResourceError error) {
            client.onReceivedError(view, request, error);
         }

         @Override
         public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            client.onReceivedHttpError(view, request, errorResponse);
         }
      });
      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int newProgress) {
            client.onProgressChanged(view, newProgress);
         }
      });
   }

   /** Whether the page's content is there to show. */
   public boolean isContentReady() {
      return safeWebView != null;
   }

   public void notifyThemeChanged(int mode) {
      Logger4.d(TAG, "notifyThemeChanged, mode=" + mode + ", no sink to tell");
   }

   /** The keyboard's rect over the web view, as the web view's keyboard monitor gives it. */
   public ZmHybridProtos.UnifyWebViewKeyboardRect getKeyboardRect() {
      ZmSafeWebView webView = safeWebView;
      if (webView == null) {
         return ZmHybridProtos.UnifyWebViewKeyboardRect.getDefaultInstance();
      }
      return new KeyboardRectMonitor(webView).getKeyboardRect();
   }

   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      FragmentActivity activity = logic.getFragment().getActivity();
      if (activity != null) {
         HybridSettingsManager.getInstance().onActivityResult(activity, requestCode, resultCode, data);
      }
   }

   public void onRequestPermissionsResult(int requestCode, @Nullable String[] permissions, @Nullable int[] grantResults) {
      HybridSettingsManager.getInstance().onRequestPermissionsResult(logic.getFragment(), requestCode,
         permissions == null ? new String[0] : permissions, grantResults == null ? new int[0] : grantResults);
   }

   /** Takes the web view out of its parent; it is kept. */
   public void detachWebView() {
      if (safeWebView != null) {
         safeWebView.onDetach();
      }
   }

   /** The view model no longer hears of the web view. */
   public void unbindView() {
      viewModel = null;
   }

   /** Releases the web view for good. */
   public void releaseWebView() {
      ZmSafeWebView webView = safeWebView;
      safeWebView = null;
      if (webView != null) {
         webView.onRelease();
      }
      onRelease();
   }

   protected void onRelease() {
      healthMonitorHelper.attachWebView(null, guid);
   }

   public void release() {
      releaseWebView();
   }

   public void destroy() {
      releaseWebView();
      lifecycleOwner = null;
   }
}
