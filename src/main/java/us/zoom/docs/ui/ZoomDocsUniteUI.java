/*
 * Hosts a docs web page in a fragment and drives its loading bar, error view, close button, title
 * bar and status bar. Web view progress callbacks feed scheduleShowProgress and
 * scheduleHideProgress. These post showProgress, or a DispatchRunnable that ends in hideProgress,
 * on a main-thread Handler, so the bar appears only after 200 ms of loading and stays at least 300
 * ms once shown. progressStartTime, pendingShowRunnable and pendingHideRunnable together record
 * whether the bar is shown, waiting to show or waiting to hide. createView must run first: it
 * binds the views, reads the "from" argument that selects source mode, and shows the bar at 10.
 */
package us.zoom.docs.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import androidx.collection.SimpleArrayMap;

import kotlin.Unit;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.StatusBarHelper;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.UniteDialogHelper;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public class ZoomDocsUniteUI extends BaseUniteUi<Fragment> implements View.OnClickListener {
    protected static final String TAG = "ZoomDocsUniteUI";
    private static final long SHOW_DELAY_MS = 200;
    private static final long MIN_PROGRESS_MS = 300;
    /**
     * Status bar color captured in createView and reused by applyStatusBarStyle; 0 means no color
     * was recorded yet.
     */
    private int originalStatusBarColor = 0;
    /**
     * Main-looper handler, so the delayed show and hide steps run on the UI thread. The stored
     * runnable references are what removeCallbacks needs to cancel them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingShowRunnable;
    private Runnable pendingHideRunnable;
    /**
     * Uptime in ms when the bar was last shown, or 0 when it is not shown.
     */
    private long progressStartTime = 0;
    private int progress = 0;
    /**
     * True when the "from" argument is 2; progress and completion then go to the host through
     * finishWithCode and finish instead of to the bar.
     */
    private boolean isFromSource = false;

    private ProgressBar progressBar;
    private AppCompatButton closeButton;
    protected ViewGroup titleBar;
    protected ZmUniteWebErrorView errorView;
    protected TextView titleText;

    private void cancelPendingHide() {
        if (pendingHideRunnable != null) {
            handler.removeCallbacks(pendingHideRunnable);
            pendingHideRunnable = null;
        }
    }

    private void cancelPendingShow() {
        if (pendingShowRunnable != null) {
            handler.removeCallbacks(pendingShowRunnable);
            pendingShowRunnable = null;
        }
    }

    private void scheduleHideProgress() {
        // A show still waiting means the bar never appeared, so cancelling it is enough, and loads
        // that finish within 200 ms show no bar. If no show is pending and the bar is not up,
        // nothing happens.
        if (pendingShowRunnable != null) {
            cancelPendingShow();
        } else if (progressStartTime > 0) {
            cancelPendingHide();
            // Keeps the bar up for at least 300 ms. Shown at 1000 and hidden at 1120 gives a delay
            // of 300 - 120 = 180 ms; shown 500 ms earlier gives max(0, -200) = 0.
            long delay = Math.max(0, MIN_PROGRESS_MS - (SystemClock.uptimeMillis() - progressStartTime));
            pendingHideRunnable = new DispatchRunnable(this, 0);
            handler.postDelayed(pendingHideRunnable, delay);
        }
    }

    private void scheduleShowProgress() {
        // Cancelling a pending hide first keeps the bar up when progress drops back below 100, for
        // example when a new load starts during the hide delay.
        cancelPendingHide();
        if (progressStartTime > 0) {
            // The bar is already shown, so the new value is drawn at once without restarting the
            // timers.
            renderProgress(progress);
            return;
        }

        // 如果已经有等待展示的runnable，不重复创建
        if (pendingShowRunnable != null) {
            return;
        }
        pendingShowRunnable = this::showProgress;
        handler.postDelayed(pendingShowRunnable, SHOW_DELAY_MS);
    }

    private void showProgress() {
        // Clearing the pending reference lets a later hide take the minimum-time branch instead of
        // only cancelling.
        pendingShowRunnable = null;
        renderProgress(progress);
        progressStartTime = SystemClock.uptimeMillis();
    }

    // Entry point used by DispatchRunnable.
    public static void hideProgressTask(ZoomDocsUniteUI ui) {
        ui.hideProgress();
    }

    private void hideProgress() {
        pendingHideRunnable = null;
        // Resetting the start time makes the next show wait the 200 ms delay again.
        progressStartTime = 0;
        if (isFromSource) {
            // In source mode, completion finishes the host obtained through
            // AppContextHolder.runWithFragment instead of hiding the bar.
            AppContextHolder.runWithFragment(fragment, "ZoomDocsUniteUI.hideProgress", (s) -> {
                s.getHost().finish();
                return Unit.INSTANCE;
            });
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void renderProgress(int progress) {
        // Values under 10 are raised to 10, so 0 or 3 draw as 10; other values pass unchanged.
        int safeProgress = Math.max(progress, 10);
        if (isFromSource) {
            AppContextHolder.runWithFragment(fragment, "ZoomDocsUniteUI.renderProgress", (s) -> {
                // Source mode hands the clamped value to the host's finishWithCode and keeps its
                // own bar hidden.
                s.getHost().finishWithCode(safeProgress);
                return Unit.INSTANCE;
            });
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setProgress(safeProgress);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageStart(WebView view, String url, Bitmap favicon) {
        super.onPageStart(view, url, favicon);
        // isShown is false if the container or any ancestor is not visible, so this brings the
        // content back after showErrorPage hid it.
        if (contentLayout != null && !contentLayout.isShown()) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public ZoomDocsUniteUI(Fragment host) {
        super(host);
    }

    public ZoomDocsUniteUI(Fragment host, UniteDialogHelper.UniteFragmentLogicFactory<Fragment> uiFactory) {
        super(host, uiFactory);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Takes the same path as a progress of 100, so a bar shown for under 300 ms still waits
        // out the minimum.
        scheduleHideProgress();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progress = newProgress;
        // Values of 0 or below and 100 or above end the bar; values 1 to 99 start or update it.
        if (newProgress <= 0 || newProgress >= 100) {
            scheduleHideProgress();
        } else {
            scheduleShowProgress();
        }
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam showErrorPageParam, Runnable retryAction) {
        // The error view and the content are toggled separately, and each may be null if the
        // layout lacks it.
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.showErrorPage(showErrorPageParam, retryAction);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void insertWebViewLayout(ZmSafeWebView webView) {
        super.insertWebViewLayout(webView);
        if(webView != null) {
            // Set after the base class inserts the web view into the layout.
            webView.setBackgroundResource(R.color.zm_white);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Tablets get a separate layout. Both layouts must supply the ids looked up below, or
        // those fields stay null and the null checks skip them.
        if (ZmDeviceUtils.isTabletNew()) {
            view = inflater.inflate(R.layout.zm_fragment_zoomdocs_main_pad, container, false);//平板新样式
        } else {
            view = inflater.inflate(R.layout.zm_fragment_zoomdocs_main, container, false);
        }
        contentLayout = (FrameLayout) view.findViewById(R.id.zoomdocs_container_webview);
        progressBar = view.findViewById(R.id.zoomdocs_progress);
        closeButton = view.findViewById(R.id.zm_docs_btn_close);
        titleBar = view.findViewById(R.id.zm_docs_title_bar);
        errorView = view.findViewById(R.id.zoomdocs_web_error);

        if (closeButton != null)
            closeButton.setOnClickListener(this);

        Bundle args = fragment.getArguments();
        int from = args != null ? args.getInt("from", 0) : 0;
        isFromSource = from == 2;
        // The bar is drawn at 10 and counted as shown from view creation, so progress values 1 to
        // 99 update it at once instead of waiting the show delay.
        progress = 10;
        renderProgress(10);
        progressStartTime = SystemClock.uptimeMillis();

        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Saved so that applyStatusBarStyle can set this color again when the title bar is
                // shown.
                originalStatusBarColor = window.getStatusBarColor();
            }
        }

        return view;
    }


    @Override
    public void setCloseButtonVisible(boolean show) {
        if (closeButton != null) {
            if (show) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout while it is
                // hidden.
                closeButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zm_docs_btn_close) {
            dismiss();
        }
    }

    public ZmShotLayout getScreenshotLayout() {
        // Null when the container is null or is not a ZmShotLayout.
        if (contentLayout instanceof ZmShotLayout)
            return (ZmShotLayout) contentLayout;
        return null;
    }

    @Override
    public View getViewModel() {
        // Returns the title bar view, which is null before createView.
        return titleBar;
    }

    public void setTitleBarVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateTitleBar(boolean visible) {
        // Title bar visibility and status bar style change together under the same flag.
        setTitleBarVisible(visible);
        applyStatusBarStyle(visible);
    }

    public void applyStatusBarStyle(boolean isFullscreen) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        // The decor view and insets controller are fetched here but not used further.
        window.getDecorView();
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 35) {
            window.getInsetsController();
            new SimpleArrayMap<>();
        } else if (sdkVersion >= 30) {
            window.getInsetsController();
            new SimpleArrayMap<>();
        }

        if (isFullscreen) {
            // If createView recorded 0 or found no window, the zm_v2_head color is used and kept
            // for later calls.
            if (originalStatusBarColor == 0) {
                originalStatusBarColor = fragment.getResources().getColor(R.color.zm_v2_head);
            }
            StatusBarHelper.setLightStatusBar(window, true);
            window.setStatusBarColor(originalStatusBarColor);
        } else {
            // Hiding only switches the status bar style back and leaves its color as it is.
            StatusBarHelper.setLightStatusBar(window, false);
        }
    }

    public enum DocsDefaultTitleUI {
        TITLE_WITH_BACK,
        ONLY_BACK,
        NONE,
    }

    public void setTitleMode(DocsDefaultTitleUI mode) {
        // ONLY_BACK matches no case, so the title bar keeps whatever visibility it had.
        switch (mode) {
            case TITLE_WITH_BACK:
                if (titleBar != null) {
                    titleBar.setVisibility(View.VISIBLE);
                }
                break;
            case NONE:
                if (titleBar != null) {
                    titleBar.setVisibility(View.GONE);
                }
                break;
        }
    }

}
