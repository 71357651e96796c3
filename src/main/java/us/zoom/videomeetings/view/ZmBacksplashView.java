package us.zoom.videomeetings.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.DisplayUtils;

public class ZmBacksplashView extends ImageView {

	private static final String LOG_TAG = "ZmBacksplashView";
	private boolean splashLoaded = false;
	private boolean detached = false;
	private String splashUrl = "";
	private int lastWidth;
	private int lastHeight;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	/**
	 * Shared by all instances. -1 means not yet computed. If no context was available, the
	 * fallback of 1 stays for all later loads.
	 */
	private static int maxImageSize = -1;

	public ZmBacksplashView(Context context) {
		super(context);
	}

	public ZmBacksplashView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZmBacksplashView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Add a layout listener to detect size changes after initial load
	 */
	private void addLayoutListener() {
		if (layoutListener == null) {
			layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// lastWidth and lastHeight start at 0 and are not reset on clear, so the first
					// layout with a real size triggers one reload.
					int oldWidth = lastWidth;
					int oldHeight = lastHeight;
					
					lastWidth = getWidth();
					lastHeight = getHeight();
					
					// If dimensions changed, reload the image
					if ((oldWidth != lastWidth || oldHeight != lastHeight) && !detached) {
						// Reload the image to get new dimensions
						reloadSplash();
					}
				}
			};
			
			getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		}
	}
	
	/**
	 * Reload splash image with fresh dimensions
	 */
	private void reloadSplash() {
		// Force reload with new dimensions
		loadSplash(splashUrl, true);
	}
	
	/**
	 * Remove layout listener
	 */
	private void removeLayoutListener() {
		if (layoutListener != null) {
			getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			layoutListener = null;
		}
	}

	public void loadSplash(String url, boolean forceNew) {
		// url must be non-null. Layout-driven reloads pass forceNew so the same URL is requested
		// again at the new size.
		if (detached || (!forceNew && splashLoaded && url.equals(splashUrl))) {
			return;
		}

		if (url.isEmpty()) {
			clearSplash();
			return;
		}

		if (maxImageSize == -1) {
			Context leaderContext = AppContextProvider.getContext();
			if (leaderContext != null) {
				maxImageSize = DisplayUtils.getDisplayMaxSize(leaderContext);
			} else {
				maxImageSize = 1;
			}
		}

		// Set before the request, so a failed load still counts as loaded and is not retried
		// without forceNew.
		splashLoaded = true;
		splashUrl = url;

		setBackgroundColor(Color.TRANSPARENT);

		// Add layout listener to detect dimension changes
		addLayoutListener();

		try {
			// Request the image at the size limit taken from the display
			Glide.with(this)
				.load(url)
				.override(maxImageSize)
				.listener(new ImageFitListener())
				.into(this);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}
	}

	public void setSplash(String splashUrl) {
		loadSplash(splashUrl, false);
	}

	public void clearSplash() {
		// Remove layout listener when clearing
		removeLayoutListener();
		
		splashLoaded = false;
		splashUrl = "";

		setImageDrawable(null);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		detached = false;
	}

	@Override
	public void onDetachedFromWindow() {
		// The listener is not re-added on reattach. The next loadSplash call adds it.
		detached = true;

		// Remove layout listener when detached
		removeLayoutListener();

		super.onDetachedFromWindow();
	}

	/**
	 * Make the image fill the view without distortion. If any part of the image doesn't fit then it must be cropped.
	 */
	public static class ImageFitListener implements RequestListener<Drawable> {
		private ImageFitListener() {
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			ImageView v = null;
			// The view is reachable only through this target type. For other targets the matrix is
			// left unchanged.
			if (target instanceof ViewTarget) {
				v = (ImageView) ((ViewTarget<?, ?>) target).getView();
			}
			
			if (v == null) {
				return false; // allow normal processing
			}

			float scaleFactor;
			Matrix matrix = new Matrix();

			int viewWidth = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
			int viewHeight = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();

			int imgWidth = resource.getIntrinsicWidth();
			int imgHeight = resource.getIntrinsicHeight();

			// Compares aspect ratios by cross-multiplying. For a 1600x900 image in an 800x800
			// view, 1600*800 > 800*900, so the scale is 800/900 ≈ 0.89 and the width becomes about
			// 1422. The matrix has no translation, so overflow is cropped on the right or bottom.
			if (imgWidth * viewHeight > viewWidth * imgHeight) {
				// Fit the height
				scaleFactor = viewHeight * 1.0f / imgHeight;
			} else {
				// Fit the width
				scaleFactor = viewWidth * 1.0f / imgWidth;
			}

			matrix.setScale(scaleFactor, scaleFactor);
			v.setScaleType(ScaleType.MATRIX);
			v.setImageMatrix(matrix);

			// Returning false lets Glide still set the drawable on the view. This listener only
			// adjusts the matrix.
			return false;
		}

		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
			return false;
		}
	}
}
