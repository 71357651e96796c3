/*
 * Extends the shared Unite logic with edge-to-edge insets, keyboard auto-resize and forwarding of
 * hybrid navigation calls. When the web view is inserted, insets are applied to the UI's logic
 * holder once per created view, and an insets listener starts padding the web view's parent above
 * the keyboard. That listener lives until onDestroyView, and hybridNavigationHandler holds this
 * object as its hook from onCreate to onDestroy.
 */
package us.zoom.unite.logic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.HybridPermissionProvider;
import us.zoom.proguard.HybridSink;
import us.zoom.proguard.InsetsHelper;
import us.zoom.proguard.LogicHook;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.proguard.Permission;
import us.zoom.proguard.PermissionManager;
import us.zoom.proguard.PrismSystemBarColorHost;
import us.zoom.proguard.SafeWebViewWrapper;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.UniteServiceLocator;
import us.zoom.proguard.UniteUi;
import us.zoom.proguard.UnifyHybridPermission;
import us.zoom.proguard.WindowStyleHelper;
import us.zoom.unite.navigation.NavigationHandler;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public abstract class UniteBaseLogic2<F extends Fragment> extends UniteBaseLogic<F> implements LogicHook {
   private static final String TAG = "UniteBaseLogic";
   protected NavigationHandler hybridNavigationHandler = new NavigationHandler();
   /**
    * Reset at each onCreateView so a recreated view gets insets again; stays false when the holder
    * is null, letting a later insertWebViewLayout retry.
    */
   private boolean hasSetupEdgeToEdge = false;
   /**
    * Set by setupAutoResize, then detached and cleared in onDestroyView.
    */
   private InsetsHelper.InsetsChangeListener autoResizeOnInsetsChange;

   public UniteBaseLogic2(@NonNull F fragment, @Nullable UniteUi uniteUi) {
      super(fragment, uniteUi);
   }

   /**
    * The flag is inherited and is assigned only after the superclass constructor returns.
    */
   public UniteBaseLogic2(@NonNull F fragment, @Nullable UniteUi uniteUi, boolean disableSetupEdgeToEdge) {
      super(fragment, uniteUi);
      this.disableSetupEdgeToEdge = disableSetupEdgeToEdge;
   }

   public UniteBaseLogic2(@NonNull F fragment, @Nullable UniteUi uniteUi, @Nullable SafeWebViewWrapper safeWebViewWrapper) {
      super(fragment, uniteUi, safeWebViewWrapper);
   }

   /**
    * Sends event 3001 with no payload to the sink and returns whether it was handled, or false
    * when there is no sink. The error view's refresh interceptor calls it, through setupView or
    * UniteErrorViewInterceptor.
    */
   public boolean dispatchSetupViewEvent() {
      HybridSink hybridSink = this.safeWebViewWrapper.getSink();
      if (hybridSink != null) {
         return hybridSink.onUnifyWebViewEvent(3001, null);
      } else {
         return false;
      }
   }

   /**
    * Only a UniteDefaultUi whose webErrorView was found gets the interceptor; other UIs are
    * skipped.
    */
   private void setupView() {
      UniteUi ui = this.getUniteUi();
      if (ui instanceof UniteDefaultUi) {
         ZmUniteWebErrorView errView = ((UniteDefaultUi)ui).webErrorView;
         if (errView != null) {
            errView.setRefreshInterceptor(this::dispatchSetupViewEvent);
         }
      }
   }

   /**
    * Checked in order: the inherited disable flag, then an earlier success for this view, then a
    * null logic holder, which only logs.
    */
   private void setupEdgeToEdge() {
      if (this.disableSetupEdgeToEdge) {
         Logger4.d("UniteBaseLogic", "setupEdgeToEdge, disable");
      } else if (this.hasSetupEdgeToEdge) {
         Logger4.w("UniteBaseLogic", "setupEdgeToEdge, has set before, ignore, inst=" + this.getUniteName());
      } else {
         View edgeToEdgeWrapperView = this.getUniteUi().getLogicHolder();
         if (edgeToEdgeWrapperView != null) {
            (new WindowStyleHelper()).create().applyInsets(edgeToEdgeWrapperView, true);
            this.hasSetupEdgeToEdge = true;
         } else {
            Logger4.w("UniteBaseLogic", "setupEdgeToEdge, edgeToEdgeWrapperView is null!!!");
         }
      }
   }

   /**
    * Needs the inherited autoResize flag and a web view; the listener captures that web view and
    * sends each insets change to handleAutoResize.
    */
   private void setupAutoResize() {
      if (!this.autoResize) {
         Logger4.d("UniteBaseLogic", "setupAutoResize, disable");
      } else {
         ZmSafeWebView webView = this.getWebView();
         if (webView == null) {
            Logger4.w("UniteBaseLogic", "setupAutoResize, webView is null!!!");
         } else {
            this.autoResizeOnInsetsChange = new InsetsHelper.InsetsChangeListener(insets -> this.handleAutoResize(webView, insets));
            this.autoResizeOnInsetsChange.attach(webView);
         }
      }
   }

   @Override
   public Fragment getNavigationFragment() {
      return this.getFragment();
   }

   @Override
   public UnifyHybridPermission getUnifyHybridPermission() {
      return HybridPermissionProvider.getInstance();
   }

   @Override
   public Permission getPermission() {
      return PermissionManager.getInstance();
   }

   @Override
   public UniteUi getUniteUi() {
      return this.mUi;
   }

   @Override
   public FrameCapture createCapture() {
      return null;
   }

   @Override
   public ZmSafeWebView getWebView() {
      return this.getSafeWebView();
   }

   @Override
   public void insertWebViewLayout(ZmSafeWebView safeWebView) {
      // Super runs first so the web view is in place; handleAutoResize pads its parent and does
      // nothing until that parent is a ViewGroup.
      super.insertWebViewLayout(safeWebView);
      this.setupEdgeToEdge();
      this.setupAutoResize();
   }

   /**
    * The state is not read; the offset comes from the locator's logic service, or 0 when there is
    * none.
    */
   public static Integer getAutoResizeOffset(@NonNull ParentFragmentState state) {
      UniteServiceLocator locator = UniteServiceLocator.INSTANCE;
      if (locator.getLogicService() != null) {
         return locator.getLogicService().getAutoResizeOffset();
      }
      return 0;
   }

   public void handleAutoResize(@NonNull ZmSafeWebView safeWebView, @NonNull WindowInsetsCompat insetsCompat) {
      ViewParent parent = safeWebView.getParent();
      if (parent instanceof ViewGroup) {
         ViewGroup parentLayout = (ViewGroup)parent;
         // Keyboard height above the navigation bar: an IME bottom of 900 and a navigation bar
         // bottom of 120 give 780; with no keyboard, 0 - 120 is clamped to 0.
         int bottomInset = insetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom - insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
         if (bottomInset < 0) {
            bottomInset = 0;
         }

         // Offset for the attached fragment through AutoResizeOffsetFunction; a null result counts
         // as 0.
         Integer offset = (Integer)AppContextHolder.runWithFragment(this.mAttachedFragment, "handleAutoResize", new AutoResizeOffsetFunction());
         if (offset == null) {
            offset = 0;
         }

         // With an offset of 100, 780 becomes a bottom padding of 680; negatives become 0, and the
         // other three sides are always set to 0.
         bottomInset -= offset;
         parentLayout.setPadding(0, 0, 0, bottomInset < 0 ? 0 : bottomInset);
      }
   }

   /**
    * These navigation and search callbacks just pass their possibly null JSON to
    * hybridNavigationHandler.
    */
   @Override
   public void onActiveSearch(@Nullable JSONObject param) {
      this.hybridNavigationHandler.onActiveSearch(param);
   }

   @Override
   public void onCancelSearch() {
      this.hybridNavigationHandler.onCancelSearch();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set after super.onCreate and cleared in onDestroy before super.onDestroy, which bounds
      // when the handler can call back into this logic.
      this.hybridNavigationHandler.setLogicHook(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Reset before the new view is built so its logic holder receives insets on the next
      // insertion.
      this.hasSetupEdgeToEdge = false;
      View contentView = super.onCreateView(inflater, container, savedInstanceState);
      this.setupView();
      return contentView;
   }

   @Override
   public void onInsertSubNavigationItem(@Nullable JSONObject param) {
      this.hybridNavigationHandler.onInsertSubNavigationItem(param);
   }

   @Override
   public void onSelectSubNavigationItem(@Nullable JSONObject param) {
      this.hybridNavigationHandler.onSetSelectedSubNavigationItem(param);
   }

   @Override
   public void onUpdateSubNavigationItem(@Nullable JSONObject param) {
      this.hybridNavigationHandler.updateSubNavigationItem(param);
   }

   @Override
   public void onRemoveSubNavigationItem(@Nullable JSONObject param) {
      this.hybridNavigationHandler.onRemoveSubNavigationItem(param);
   }

   @Override
   public void onSetDetailNavigationBarConfig(@Nullable JSONObject params) {
      this.hybridNavigationHandler.setDetailNavigationBarConfig(params);
   }

   @Override
   public void onSetNavigationBarConfig(@Nullable JSONObject params) {
      this.hybridNavigationHandler.setNavigationBarConfig(params);
   }

   @Override
   public void onSetFloatingActionButtonConfig(@Nullable JSONObject params) {
      this.hybridNavigationHandler.setFloatingActionButtonConfig(params);
   }

   @Override
   public void onSetSubNavigationConfig(@Nullable JSONObject params) {
      this.hybridNavigationHandler.setSubNavigationConfig(params);
   }

   @Override
   public void showToast(@NonNull IUniteLogic.ToastType type) {
      // Only the web view creation error shows a toast; other types are ignored.
      if (type == IUniteLogic.ToastType.CREATE_WEBVIEW_ERROR) {
         ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
      }

   }

   @Override
   public void onDestroyView() {
      if (this.autoResizeOnInsetsChange != null) {
         // Detached before super.onDestroyView so insets stop resizing a view that is being torn
         // down.
         this.autoResizeOnInsetsChange.detach();
         this.autoResizeOnInsetsChange = null;
      }

      super.onDestroyView();
   }

   @Override
   public void onDestroy() {
      this.hybridNavigationHandler.setLogicHook((LogicHook)null);
      super.onDestroy();
   }

   public NavigationHandler getNavigationUniteHandler() {
      return this.hybridNavigationHandler;
   }

   public void setStatusBarColor(int color) {
      View instance = this.getUniteUi().getLogicHolder();
      // Needs a logic holder implementing PrismSystemBarColorHost; otherwise, including a null
      // holder, the color is dropped with a warning.
      if (instance instanceof PrismSystemBarColorHost) {
         ((PrismSystemBarColorHost)instance).setStatusBarColor(color);
      } else {
         Logger4.w("UniteBaseLogic", "setStatusBarColor, but EdgeToEdgeWrapper View not ZMPrismSystemBarDrawerView");
      }

   }
}
