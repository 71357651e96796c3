/*
 * Shows an error overlay with a title, optional detail text, an optional error code, a refresh
 * button and an optional close icon, all filled from a ShowErrorPageParam. Each constructor
 * inflates the layout first, so the child views exist before showErrorPage binds the texts and
 * wires the buttons. A refresh click runs the caller's Runnable unless a RefreshInterceptor claims
 * it, then hides the overlay and notifies the AfterRefreshClickListener. Closing only hides the
 * view.
 */
package us.zoom.unite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.videomeetings.R;

/**
 * Error overlay for the unite web view.
 */
public class ZmUniteWebErrorView extends ConstraintLayout {
    private static final String TAG = "ZmUniteWebErrorView";
    private AfterRefreshClickListener afterRefreshClickListener;
    private ImageView close;
    private TextView errorCode;
    private TextView errorInfo;
    private TextView errorTitle;
    /**
     * Optional. When set and returning true, the refresh Runnable is skipped, but the view still
     * hides and the after-refresh listener still fires.
     */
    private RefreshInterceptor refreshClickInterceptor;
    private Button refreshRetry;

    public interface AfterRefreshClickListener {
        void onAfterRefreshClick();
    }

    public interface RefreshInterceptor {
        boolean interceptRefresh();
    }

    public ZmUniteWebErrorView(Context context) {
        super(context);
        initViews(context);
    }

    private void onCloseClicked(View view) {
        setVisibility(View.GONE);
    }

    /**
     * The runnable runs before the view goes GONE. The after-refresh listener is called last,
     * after hiding, in both the intercepted and the normal case.
     */
    private void onRefreshClicked(final Runnable runnable, View view) {
        Logger4.e(TAG, "click refresh");
        RefreshInterceptor interceptor = this.refreshClickInterceptor;
        if (interceptor != null && interceptor.interceptRefresh()) {
            Logger4.e(TAG, "intercept refresh");
        } else {
            runnable.run();
        }
        setVisibility(View.GONE);
        AfterRefreshClickListener listener = this.afterRefreshClickListener;
        if (listener != null) {
            listener.onAfterRefreshClick();
        }
    }

    /**
     * Static bridge that the refresh button's lambda uses to reach the private handler.
     */
    public static void dispatchRefreshClick(ZmUniteWebErrorView view, Runnable runnable, View clickedView) {
        view.onRefreshClicked(runnable, clickedView);
    }

    public ImageView getCloseButton() {
        return this.close;
    }

    public TextView getErrorCode() {
        return this.errorCode;
    }

    public TextView getErrorInfo() {
        return this.errorInfo;
    }

    public TextView getErrorTitle() {
        return this.errorTitle;
    }

    public Button getRefresh() {
        return this.refreshRetry;
    }

    /**
     * Called by every constructor. The child fields stay null until this runs, and showErrorPage
     * dereferences them.
     */
    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.zm_unite_web_error_view, this);
        setBackgroundResource(R.color.zm_white);
        this.errorTitle = findViewById(R.id.zm_unite_tv_error_title);
        this.errorInfo = findViewById(R.id.zm_unite_tv_error_info);
        this.errorCode = findViewById(R.id.zm_unite_tv_error_code);
        this.refreshRetry = findViewById(R.id.zm_unite_btn_refresh);
        this.close = findViewById(R.id.zm_unite_iv_close);
    }

    public void setAfterRefreshClickListener(AfterRefreshClickListener listener) {
        this.afterRefreshClickListener = listener;
    }

    public void setRefreshInterceptor(RefreshInterceptor interceptor) {
        this.refreshClickInterceptor = interceptor;
    }

    public ZmUniteWebErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam showErrorPageParam, Runnable runnable) {
        setVisibility(View.VISIBLE);
        // Button text is set only when present; otherwise the text from the layout or from a
        // previous call stays.
        if (showErrorPageParam.hasButtonText()) {
            this.refreshRetry.setText(showErrorPageParam.getButtonText());
        }
        this.errorTitle.setText(showErrorPageParam.getTitle());
        // 8 is View.GONE. It becomes 0 (VISIBLE) below only when the close button is requested.
        int i = 8;
        // Empty or null info hides the text but keeps its space (4 is INVISIBLE, 0 is VISIBLE), so
        // neighbouring views do not move.
        this.errorInfo.setVisibility(StringUtils.isEmptyOrNull(showErrorPageParam.getErrorInfo()) ? 4 : 0);
        this.errorInfo.setText(showErrorPageParam.getErrorInfo());
        String errorCodeMsg = showErrorPageParam.getErrorCodeMsg();
        if (StringUtils.isEmptyOrNull(errorCodeMsg)) {
            this.errorCode.setVisibility(View.INVISIBLE);
        } else {
            this.errorCode.setVisibility(View.VISIBLE);
            // The code is shown through a string resource format rather than raw.
            this.errorCode.setText(getContext().getString(R.string.unifywebview_error_code_display, errorCodeMsg));
        }
        // Each call replaces the click listener, so a refresh runs only the runnable from the
        // latest showErrorPage.
        this.refreshRetry.setOnClickListener(v -> dispatchRefreshClick(this, runnable, v));
        if (this.close != null) {
            // The close icon shows only if the flag is present and true. An absent flag leaves it
            // GONE.
            boolean z = showErrorPageParam.hasShowCloseButton() && showErrorPageParam.getShowCloseButton();
            ImageView imageView = this.close;
            if (z) {
                i = 0;
            }
            imageView.setVisibility(i);
            this.close.setOnClickListener(v -> onCloseClicked(v));
        }
    }

    public ZmUniteWebErrorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }
}
