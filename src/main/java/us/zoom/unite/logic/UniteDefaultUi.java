/*
 * Builds the default screen around a Unite web view: a title bar with back and AIC buttons, a
 * swipe-refresh layout, a close button, a progress bar and an error view. createView inflates the
 * layout named by resumeLogic, finds these views, then calls destroyView, which inflates the top
 * bar into the title bar container. Page callbacks drive the rest: onPageStart shows progress,
 * onProgressChanged updates it and reports to the host, and onPageFinished hides progress and the
 * close button. The factory's configs decide which parts appear.
 */
package us.zoom.unite.logic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public class UniteDefaultUi<K extends Fragment> extends BaseUniteUi<K> {
   private static final String TAG = "UniteDefaultUI";
   /**
    * Holds the top bar; null when the layout lacks it, and then no top bar is built.
    */
   @Nullable
   protected FrameLayout titleBarLayout;
   @Nullable
   protected ImageView loadingCloseView;
   /**
    * Stays null when progress is off or when neither a line bar nor a custom bar is configured.
    */
   @Nullable
   protected UniteDialogHelper.ProgressBarHolder progressBarHolder;
   /**
    * Found at the end of createView; UniteBaseLogic2.setupView puts its refresh interceptor on it.
    */
   @Nullable
   protected ZmUniteWebErrorView webErrorView;
   /**
    * Built in destroyView; while it is null, the top-bar methods only log or do nothing.
    */
   @Nullable
   protected ZMPrismDefaultTopBar topBar;
   /**
    * When null, the top bar's back button dismisses the fragment instead.
    */
   private Runnable backOnClickAction;
   /**
    * Generated once for the class and shared by all instances, so pauseLogic can find the AIC
    * button in any top bar.
    */
   private static final int aicButtonId = View.generateViewId();

   public UniteDefaultUi(@NonNull K fragment) {
      super(fragment);
   }

   public UniteDefaultUi(K fragment, @NonNull UniteDialogHelper.UniteFragmentLogicFactory<K> builder) {
      super(fragment, builder);
   }

   // Hook for subclasses, called when the AIC button on the top bar is clicked.
   public void onViewReady() {
   }

   @Nullable
   private ZMPrismButton pauseLogic() {
      // Looks the AIC button up by aicButtonId; null while there is no top bar.
      return this.topBar != null ? (ZMPrismButton)this.topBar.findViewById(aicButtonId) : null;
   }

   /**
    * Acts only while the title bar is visible. A hidden title bar leaves the button
    * unchanged.
    */
   public final void setAicPlusButtonVisible(boolean isShow) {
      Logger4.i("UniteDefaultUI", "showAicPlusButton show=" + isShow);
      ZMPrismButton aicButton = this.pauseLogic();
      if (aicButton != null && this.titleBarLayout != null && this.titleBarLayout.getVisibility() == View.VISIBLE) {
         aicButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * A line progress bar wins and is taken from the layout; otherwise a custom ProgressBar from
    * the config is added to the centered layout and attached to it.
    */
   private void setupProgressBar(final View view) {
      UniteDialogHelper.UniteFragmentLogicFactory<K> factory = this.factory;
      if (factory.uiConfig.showProgress) {
         UniteDialogHelper.UniteFragmentLogicFactory.ProgressConfig progressConfig = factory.progressConfig;
         if (progressConfig.useLineProgressBar) {
            this.progressBarHolder = new UniteDialogHelper.ProgressBarHolder((ProgressBar)view.findViewById(R.id.zm_unite_line_progress_bar));
            return;
         }

         ProgressBar progressBar = progressConfig.progressBar;
         if (progressBar != null) {
            this.progressBarHolder = new UniteDialogHelper.ProgressBarHolder(progressBar);
            FrameLayout progressBarLayout = (FrameLayout)view.findViewById(R.id.zm_unite_center_progress_bar_layout);
            if (progressBarLayout != null) {
               progressBarLayout.addView(this.progressBarHolder.view);
            }

            this.progressBarHolder.attachTo(progressBarLayout);
         }
      }

   }

   /**
    * Hides the progress bar at page finish; destroyLogic shows it again at page start.
    */
   @Override
   public void createTitleConfig() {
      if (this.progressBarHolder != null) {
         this.progressBarHolder.hide();
      }

   }

   @Override
   public void destroyLogic() {
      if (this.progressBarHolder != null) {
         this.progressBarHolder.show();
      }

   }

   /**
    * UniteDefaultUi overrides setVisible, so BaseUniteUi's toggling of this view does not apply
    * here.
    */
   @Override
   public View getViewModel() {
      return this.topBar;
   }

   private void setupRefreshLayout(final View view) {
      // Used without a null check, so the layout from resumeLogic must contain this id;
      // pull-to-refresh starts disabled.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.zm_unite_refresh_layout);
      refreshLayout.setEnabled(false);
      refreshLayout.setOnRefreshListener(this.factory.refreshConfig.onRefreshListener);
   }

   /**
    * A subclass returning another layout must still provide the ids used without null checks: the
    * refresh layout, and the close button when showClose is set.
    */
   public int resumeLogic() {
      return R.layout.zm_unite_fragment_common_layout;
   }

   private void setupCloseButton(View view) {
      this.loadingCloseView = (ImageView)view.findViewById(R.id.zm_unite_loading_close_iv);
      // Visible only when showClose is set; onPageFinished hides it again once a page finishes.
      if (this.factory.uiConfig.showClose) {
         this.loadingCloseView.setVisibility(View.VISIBLE);
         this.loadingCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               UniteDefaultUi.this.dismiss();
            }
         });
      }

   }

   private void handleViewReady(@Nullable View view) {
      this.onViewReady();
   }

   /**
    * Hides the progress bar and hands the progress to the host, which shows it in the navigation
    * page's frame.
    */
   private Unit onCodeAction(int result, ParentFragmentState it) {
      if (this.progressBarHolder != null) {
         this.progressBarHolder.view.setVisibility(View.GONE);
      }

      // The result is the WebView progress, 0 to 100, passed on unchanged.
      it.getHost().finishWithCode(result);
      return Unit.INSTANCE;
   }

   /**
    * Hides the progress bar and the host's progress. Runs on each page finish.
    */
   private Unit onSimpleAction(ParentFragmentState it) {
      if (this.progressBarHolder != null) {
         this.progressBarHolder.view.setVisibility(View.GONE);
      }

      it.getHost().finish();
      return Unit.INSTANCE;
   }

   @Override
   public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Logger4.d("UniteDefaultUI", "onCreateView, builder=" + this.factory);
      // Order matters: titleBarLayout must be set before destroyView, which returns at once when
      // it is null, and hiding the title bar comes after the top bar is added.
      View view = inflater.inflate(this.resumeLogic(), container, false);
      this.contentLayout = (FrameLayout)view.findViewById(R.id.zm_unite_content_fl);

      this.titleBarLayout = (FrameLayout)view.findViewById(R.id.zm_unite_common_title_bar_fl);
      this.setupRefreshLayout(view);
      this.setupCloseButton(view);
      this.setupProgressBar(view);
      this.destroyView();
      if (!this.factory.uiConfig.showTitleBar && this.titleBarLayout != null) {
         this.titleBarLayout.setVisibility(View.GONE);
      }

      // When it is absent, showErrorPage and navigate do nothing and setupView installs no
      // interceptor.
      this.webErrorView = (ZmUniteWebErrorView)view.findViewById(R.id.zm_unite_web_error);
      return view;
   }

   public void setTitle2(String title) {
      Logger4.i("UniteDefaultUI", "set title to " + title);
      // Without a top bar the title is dropped and a warning is logged.
      if (this.topBar != null) {
         this.topBar.setTitle(title);
      } else {
         Logger4.w("UniteDefaultUI", "setTitle, but topBar not find");
      }

   }

   @Override
   @CallSuper
   public void onPageFinished(WebView view, String url) {
      // Subclasses must call super, or the progress bar, the host's finish call and the close
      // button are left as they were.
      this.createTitleConfig();
      AppContextHolder.runWithFragment(this.fragment, "UniteDefaultUI.onProgressChanged", (it) -> {
         return dispatchSimpleAction(this, (ParentFragmentState)it);
      });
      if (this.factory.uiConfig.showClose && this.loadingCloseView != null) {
         this.loadingCloseView.setVisibility(View.GONE);
      }

   }

   @Override
   @CallSuper
   public void onPageStart(WebView view, String url, Bitmap favicon) {
      this.destroyLogic();
   }

   @Override
   @CallSuper
   public void onProgressChanged(WebView view, int newProgress) {
      if (this.progressBarHolder != null) {
         // The bar is updated before the same value goes to dispatchCodeAction.
         this.progressBarHolder.setProgress(newProgress);
      }

      // Every progress update is forwarded to the host, which shows it while the page loads.
      AppContextHolder.runWithFragment(this.fragment, "UniteDefaultUI.onProgressChanged", (it) -> {
         return dispatchCodeAction(this, newProgress, (ParentFragmentState)it);
      });
   }

   public void setBackOnClickAction(Runnable backOnClickAction) {
      Logger4.i("UniteDefaultUI", "setBackOnClickAction isNull: " + (backOnClickAction == null));
      this.backOnClickAction = backOnClickAction;
   }

   @Override
   public void updateBackButtonVisible(boolean visible) {
      Logger4.i("UniteDefaultUI", "updateBackButton Visible " + visible);
      // Without a top bar this only logs; otherwise action 1 shows the back button and 0 hides it.
      if (this.topBar == null) {
         Logger4.w("UniteDefaultUI", "updateBackButtonVisible, but topBar not find");
      } else {
         if (visible) {
            this.topBar.setNavigationAction(1);
         } else {
            this.topBar.setNavigationAction(0);
         }

      }
   }

   @Override
   public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable dismissCall) {
      if (this.webErrorView != null) {
         this.webErrorView.showErrorPage(param, dismissCall);
      }

   }

   @Override
   public void navigate() {
      if (this.webErrorView != null) {
         this.webErrorView.setVisibility(View.GONE);
      }

   }

   @Override
   @CallSuper
   public void destroyView() {
      // Builds the top bar and needs both the container and an attached activity; each call
      // inflates and adds another top bar.
      if (this.titleBarLayout == null) {
         return;
      }

      Context context = this.fragment.getActivity();
      if (context == null) {
         Logger4.e("UniteDefaultUI", "activity is null");
         return;
      }

      // Inflated without a parent, so its root layout params are ignored; the MATCH_PARENT params
      // below make it fill the container.
      this.topBar = (ZMPrismDefaultTopBar)LayoutInflater.from(context).inflate(R.layout.zm_unite_title_layout_out, null);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      this.titleBarLayout.addView(this.topBar, params);
      if (this.topBar != null) {
         this.topBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
            @Override
            public void onBack() {
               Logger4.i("UniteDefaultUI", "click on back, custom action is null: " + (UniteDefaultUi.getBackOnClickAction(UniteDefaultUi.this) == null));
               Runnable action = UniteDefaultUi.getBackOnClickAction(UniteDefaultUi.this);
               if (action != null) {
                  action.run();
               } else {
                  UniteDefaultUi.this.dismiss();
               }

            }
         });
         ZMPrismButton aicButton = this.topBar.addIcon(R.drawable.ic_navigation_aic);
         // The shared id lets pauseLogic and setAicPlusButtonVisible find this button later.
         aicButton.setId(aicButtonId);
         aicButton.setContentDescription(context.getString(R.string.navigation_bar_aic_content_description_901219));
         // A null tint lets the icon draw in its own colors.
         aicButton.setIconTint((ColorStateList)null);
         aicButton.setOnClickListener(v -> UniteDefaultUi.dispatchViewReady(this, v));
         // createView hides the title bar only after this call, so the visibility check sees the
         // layout's initial state.
         this.setAicPlusButtonVisible(false);
         int iconRes = this.factory.titleConfig.titleRes;
         // 0 is not a valid resource id and means no title is configured.
         if (iconRes != 0) {
            this.topBar.setTitle(context.getString(iconRes));
         }
      }

      this.updateBackButtonVisible(true);
   }

   @Override
   public void setVisible(boolean visible) {
      if (this.titleBarLayout != null) {
         if (visible) {
            this.titleBarLayout.setVisibility(View.VISIBLE);
         } else {
            this.titleBarLayout.setVisibility(View.GONE);
         }
      }

   }

   @Override
   @CallSuper
   public void insertWebViewLayout(@Nullable ZmSafeWebView safeWebView) {
      super.insertWebViewLayout(safeWebView);
      // The web view goes to super even when it is null; only a non-null one gets the
      // SwipeRefreshLayout touch setting.
      if (safeWebView != null) {
         safeWebView.setRequestDisallowInterceptTouchEventOfView(SwipeRefreshLayout.class);
      }

   }

   /**
    * These static bridges let lambdas and other classes, such as UniteClickDispatcher and the top
    * bar's back listener, reach private members.
    */
   public static void dispatchViewReady(UniteDefaultUi ui, View view) {
      ui.handleViewReady(view);
   }

   public static Unit dispatchCodeAction(UniteDefaultUi ui, int result, ParentFragmentState it) {
      return ui.onCodeAction(result, it);
   }

   public static Unit dispatchSimpleAction(UniteDefaultUi ui, ParentFragmentState it) {
      return ui.onSimpleAction(it);
   }

   public static Runnable getBackOnClickAction(UniteDefaultUi ui) {
      return ui.backOnClickAction;
   }
}
