/*
 * Runs a full-screen image crop step: it reads an input and output Uri from the launching Intent,
 * decodes the source on a background thread, and hands the bitmap back on the main thread to the
 * crop view. An optional snapshot staged in the companion by the caller is shown as an overlay and
 * animated from its on-screen bounds to where the decoded image will sit, after which the canvas
 * and bottom controls fade in. Confirm saves the crop on another background thread and returns the
 * output Uri, or an error extra under result code 1024. A staged snapshot is taken once per
 * activity, and its bitmap is recycled when the overlay fades out or the activity is destroyed.
 */
package us.zoom.zmsg.imageeditor.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import compat.ParcelableExtras
import us.zoom.prism.toast.ToastBitmapRunnable
import us.zoom.proguard.BitmapDecoder
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageCropBinding
import us.zoom.zimmsg.IMImageEditorCropActivity
import us.zoom.zmeetingmsg.MeetingImageEditorCropActivity

/**
 * Concrete screens are the subclasses chosen by host type in resolveActivityClass; createIntent is
 * the way to build a launching Intent with the extras onCreate expects.
 */
abstract class ImageEditorCropActivity : ZMActivity() {

    // ─────────────────────────────────────────────────────
    // Launch-transition snapshot data class
    // ─────────────────────────────────────────────────────

    /**
     * Snapshot bitmap and its on-screen source bounds, used to animate the
     * launch transition into the crop screen.
     */
    data class CropLaunchTransitionSnapshot(
        val bitmap: Bitmap,
        val sourceRect: RectF,
    )

    private lateinit var binding: ImageCropBinding
    /**
     * Assigned in onCreate only after both Uri extras are present; every later step reads them, so
     * nothing may touch them on the missing-extra path.
     */
    private lateinit var sourceUri: Uri
    private lateinit var destinationUri: Uri

    /** True once [loadSourceBitmap] has delivered the decoded bitmap. */
    private var isDecodedBitmapReady = false

    /** The transition snapshot taken over from the staged launch transition. */
    private var pendingLaunchTransitionSnapshot: CropLaunchTransitionSnapshot? = null

    /** The overlay ImageView used during the launch morphing animation. */
    private var launchTransitionImageView: AppCompatImageView? = null

    /** Set once the launch transition has finished or was skipped. */
    private var isLaunchTransitionCompleted = false

    /** Guards against running [revealCropContentIfNeeded] more than once. */
    private var cropContentRevealed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableFinishActivityByGesture(true)
        // Called before the content view is set so the screen opens with no window animation and
        // the launch overlay is what the user sees first.
        suppressEnterAnimation()
        binding = ImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The staged snapshot is moved into this activity and cleared from the companion, so this
        // activity now owns its bitmap and must recycle it.
        pendingLaunchTransitionSnapshot = takePendingLaunchTransition()

        // The keys match the ones createIntent writes.
        val inputUri = ParcelableExtras.getParcelable(intent, "us.zoom.zmsg.imageeditor.extra.INPUT_URI") as Uri?
        val outputUri = ParcelableExtras.getParcelable(intent, "us.zoom.zmsg.imageeditor.extra.OUTPUT_URI") as Uri?

        if (inputUri == null || outputUri == null) {
            // 1024 is the same result code used for every error this class reports, with the
            // exception stored under the error extra.
            setResult(
                1024,
                Intent().putExtra("us.zoom.zmsg.imageeditor.extra.ERROR", IllegalArgumentException("Missing crop uris")),
            )
            finish()
            return
        }

        sourceUri = inputUri
        destinationUri = outputUri

        // Order matters: prepareInitialContentState builds the overlay from the snapshot taken
        // above, and loadSourceBitmap comes last because its result starts the transition and
        // reveal.
        setupUi()
        prepareInitialContentState()
        setupWindowInsets()
        loadSourceBitmap()
    }

    override fun onDestroy() {
        // Recycles the snapshot bitmap if the fade-out end action never ran, for example when the
        // activity finishes before the decode returns.
        clearLaunchTransitionSnapshot()
        super.onDestroy()
    }

    private fun setupUi() {
        binding.btnCropCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.btnCropRotate.setOnClickListener {
            binding.cropV2View.rotateClockwise()
        }
        binding.btnCropReset.setOnClickListener {
            binding.cropV2View.resetCrop()
        }
        binding.btnCropConfirm.setOnClickListener {
            exportAndFinish()
        }
        // The crop view reports whether a reset is possible; the button starts disabled until that
        // first report.
        binding.cropV2View.setOnCanResetChangedListener(::updateResetButtonState)
        updateResetButtonState(false)
    }

    private fun prepareInitialContentState() {
        binding.cropCanvasHost.alpha = 0f
        binding.cropControlsContainer.alpha = 0f
        // Runs before layout, so the view heights are zero and the fallback dp(120f) is used; for
        // example, at density 2.75 the controls start 330 px lower.
        binding.cropControlsContainer.translationY = calculateBottomControlsOffscreenTranslation()
        binding.cropV2View.alpha = 1f
        cropContentRevealed = false
        // Creates the overlay now so the snapshot covers the blank canvas while decoding runs.
        configureLaunchTransitionOverlay()
    }

    /**
     * Fades in the crop canvas and controls once the decoded bitmap is ready.
     * Runs at most once.
     */
    private fun revealCropContentIfNeeded() {
        if (cropContentRevealed || !isDecodedBitmapReady) {
            return
        }
        cropContentRevealed = true
        // Cancels any running animation and resets the start state, then recomputes the offset,
        // which after layout becomes the real distance below the screen rather than the fallback.
        binding.cropCanvasHost.animate().cancel()
        binding.cropControlsContainer.animate().cancel()
        binding.cropCanvasHost.alpha = 0f
        binding.cropControlsContainer.alpha = 0f
        binding.cropControlsContainer.translationY = calculateBottomControlsOffscreenTranslation()
        binding.cropCanvasHost.animate()
            .alpha(1f)
            .setDuration(400L)
            .start()
        binding.cropControlsContainer.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(40L)
            .setDuration(400L)
            .start()

        // Fade out the launch transition overlay, then remove it and release the snapshot.
        launchTransitionImageView?.animate()
            ?.alpha(0f)
            ?.setDuration(400L)
            ?.withEndAction {
                binding.cropTransitionOverlayHost.removeAllViews()
                binding.cropTransitionOverlayHost.visibility = View.GONE
                launchTransitionImageView = null
                clearLaunchTransitionSnapshot()
            }
            ?.start()
    }

    private fun loadSourceBitmap() {
        // Confirm, rotate and reset stay disabled until applyDecodedBitmap enables them; cancel
        // stays usable during decoding.
        binding.cropProgress.visibility = View.VISIBLE
        binding.btnCropConfirm.isEnabled = false
        binding.btnCropRotate.isEnabled = false
        binding.btnCropReset.isEnabled = false
        // Decodes at twice the screen size with a floor of 1080x1920; a 720x1280 screen gives
        // 1440x2560, while 480x800 gives 960x1600, raised to 1080x1920.
        val screenWidth = resources.displayMetrics.widthPixels * 2
        val screenHeight = resources.displayMetrics.heightPixels * 2
        val targetWidth = if (screenWidth < 1080) 1080 else screenWidth
        val targetHeight = if (screenHeight < 1920) 1920 else screenHeight
        Thread {
            val bitmap = BitmapDecoder.decodeSampledBitmap(this, sourceUri, targetWidth, targetHeight)
            // The decoded bitmap, possibly null, goes back to the main thread through a posted
            // runnable; applyDecodedBitmap handles both cases.
            runOnUiThread(ToastBitmapRunnable(1, this, bitmap))
        }.start()
    }

    private fun updateResetButtonState(enabled: Boolean) {
        binding.btnCropReset.isEnabled = enabled
        // A disabled reset button is drawn grey at 72 percent opacity instead of relying only on
        // the enabled state.
        binding.btnCropReset.setTextColor(if (enabled) Color.WHITE else Color.parseColor("#8F8F8F"))
        binding.btnCropReset.alpha = if (enabled) 1f else 0.72f
    }

    private fun setupWindowInsets() {
        // Read once outside the listener so repeated inset dispatches add the system bar inset to
        // the original padding instead of piling up.
        val initialButtonBarPaddingBottom = binding.cropControlsContainer.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The spacer takes the status bar height so the content sits below it.
            binding.cropTopInsetSpacer.layoutParams = binding.cropTopInsetSpacer.layoutParams.apply {
                height = systemBarInsets.top
            }
            binding.cropControlsContainer.setPadding(
                binding.cropControlsContainer.paddingLeft,
                binding.cropControlsContainer.paddingTop,
                binding.cropControlsContainer.paddingRight,
                initialButtonBarPaddingBottom + systemBarInsets.bottom,
            )
            windowInsets
        }
        // Forces an inset dispatch so the listener runs even if insets were already applied.
        binding.root.requestApplyInsets()
    }

    private fun exportAndFinish() {
        // Every control and the crop view are locked so the crop cannot change while saveCrop
        // reads it off the main thread.
        binding.cropProgress.visibility = View.VISIBLE
        binding.btnCropConfirm.isEnabled = false
        binding.btnCropCancel.isEnabled = false
        binding.btnCropReset.isEnabled = false
        binding.btnCropRotate.isEnabled = false
        binding.cropV2View.setInteractionEnabled(false)
        Thread {
            // saveCrop returns a Result whose success value is the Uri given back to the caller.
            val result = binding.cropV2View.saveCrop(destinationUri)
            runOnUiThread {
                binding.cropProgress.visibility = View.GONE
                result.onSuccess { uri ->
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("us.zoom.zmsg.imageeditor.extra.OUTPUT_URI", uri),
                    )
                    finish()
                    suppressExitAnimation()
                }.onFailure { error ->
                    // Re-enable the controls before reporting the failure.
                    binding.cropV2View.setInteractionEnabled(true)
                    binding.btnCropConfirm.isEnabled = true
                    binding.btnCropCancel.isEnabled = true
                    binding.btnCropRotate.isEnabled = true
                    // Passes the reset button's current state, which was set to false above, so
                    // reset keeps its disabled styling here.
                    updateResetButtonState(binding.btnCropReset.isEnabled)
                    setResult(1024, Intent().putExtra("us.zoom.zmsg.imageeditor.extra.ERROR", error))
                    finish()
                    suppressExitAnimation()
                }
            }
        }.start()
    }

    /**
     * Only called after the decode succeeds; with no snapshot or overlay the transition is marked
     * done and the content is revealed at once.
     */
    private fun startLaunchTransitionIfPossible(bitmap: Bitmap) {
        val snapshot = pendingLaunchTransitionSnapshot
        val overlayView = launchTransitionImageView
        if (snapshot == null || overlayView == null) {
            isLaunchTransitionCompleted = true
            revealCropContentIfNeeded()
            return
        }

        binding.root.post {
            // A posted callback can run after finish; the snapshot is released and nothing is
            // animated.
            if (isFinishing || isDestroyed) {
                clearLaunchTransitionSnapshot()
                return@post
            }

            // Deferred to a posted callback so the layout has a chance to complete.
            val targetImageRect = calculateTargetImageRect(bitmap) ?: run {
                isLaunchTransitionCompleted = true
                revealCropContentIfNeeded()
                // When an overlay exists, the fade-out started by revealCropContentIfNeeded
                // releases the snapshot in its end action, so it is cleared here only when there
                // is none.
                if (launchTransitionImageView == null) clearLaunchTransitionSnapshot()
                return@post
            }

            // A top-left pivot lets translation plus scale map the source rect onto the target
            // rect; for source 100x100 at (50, 200) and target 1080x810 at (0, 345), it moves by
            // (-50, 145) and scales by 10.8 and 8.1.
            overlayView.pivotX = 0f
            overlayView.pivotY = 0f
            val sourceRect = snapshot.sourceRect
            overlayView.animate().cancel()
            overlayView.animate()
                .translationX(targetImageRect.left - sourceRect.left)
                .translationY(targetImageRect.top - sourceRect.top)
                .scaleX((targetImageRect.width() / sourceRect.width()).coerceAtLeast(0.01f))
                .scaleY((targetImageRect.height() / sourceRect.height()).coerceAtLeast(0.01f))
                .setDuration(300L)
                .withEndAction {
                    // The reveal waits for the morph to finish, so the overlay fades only once it
                    // covers where the image will appear.
                    isLaunchTransitionCompleted = true
                    revealCropContentIfNeeded()
                }
                .start()
        }
    }

    private fun configureLaunchTransitionOverlay() {
        val snapshot = pendingLaunchTransitionSnapshot
        if (snapshot == null) {
            binding.cropTransitionOverlayHost.visibility = View.GONE
            return
        }

        binding.cropTransitionOverlayHost.visibility = View.VISIBLE
        binding.cropTransitionOverlayHost.removeAllViews()
        // FIT_XY stretches the snapshot to fill its bounds exactly, so its scaled edges stay on
        // the source rect during the morph.
        val overlayView = AppCompatImageView(this).apply {
            setImageBitmap(snapshot.bitmap)
            scaleType = ImageView.ScaleType.FIT_XY
            isClickable = false
            isFocusable = false
            // Size is clamped to at least 1 px so an empty source rect still yields a valid layout
            // size; margins place it at the source position inside the host.
            layoutParams = FrameLayout.LayoutParams(
                snapshot.sourceRect.width().toInt().coerceAtLeast(1),
                snapshot.sourceRect.height().toInt().coerceAtLeast(1),
            ).apply {
                leftMargin = snapshot.sourceRect.left.toInt()
                topMargin = snapshot.sourceRect.top.toInt()
            }
        }
        launchTransitionImageView = overlayView
        binding.cropTransitionOverlayHost.addView(overlayView)
    }

    /**
     * Calculates the screen rect that the uncropped source bitmap will occupy
     * inside [binding.cropCanvasHost] after the layout has been measured.
     * Returns null if the view hasn't been laid out yet (zero dimensions).
     */
    private fun calculateTargetImageRect(bitmap: Bitmap): RectF? {
        val cropCanvasHost = binding.cropCanvasHost
        // Position comes from the host's x and y, so the result is in the same coordinates as the
        // overlay only when both share the parent layout.
        if (!cropCanvasHost.isLaidOut || cropCanvasHost.width <= 0 || cropCanvasHost.height <= 0) return null

        val viewRect = RectF(
            cropCanvasHost.x,
            cropCanvasHost.y,
            cropCanvasHost.x + cropCanvasHost.width,
            cropCanvasHost.y + cropCanvasHost.height,
        )

        // The width is divided by the float height so the aspect ratio does not truncate to an
        // integer.
        val sourceAspectRatio = bitmap.width / bitmap.height.toFloat()
        val viewAspectRatio = viewRect.width() / viewRect.height()
        // Fit-center math: a 4000x3000 bitmap (1.33) in a 1080x1500 host (0.72) is wider, so it
        // spans 1080 wide, is 810 high, and starts 345 below the host top.
        return if (sourceAspectRatio > viewAspectRatio) {
            val scaledWidth = viewRect.width()
            val scaledHeight = scaledWidth / sourceAspectRatio
            val top = viewRect.top + (viewRect.height() - scaledHeight) / 2f
            RectF(
                viewRect.left,
                top,
                viewRect.right,
                top + scaledHeight,
            )
        } else {
            val scaledHeight = viewRect.height()
            val scaledWidth = scaledHeight * sourceAspectRatio
            val left = viewRect.left + (viewRect.width() - scaledWidth) / 2f
            RectF(
                left,
                viewRect.top,
                left + scaledWidth,
                viewRect.bottom,
            )
        }
    }

    private fun calculateBottomControlsOffscreenTranslation(): Float {
        val parentHeight = binding.root.height.toFloat()
        val containerTop = binding.cropControlsContainer.y
        val containerHeight = binding.cropControlsContainer.height.toFloat()
        // Before layout any of these can be zero, so a fixed density-scaled offset is used.
        if (parentHeight <= 0f || containerTop < 0f || containerHeight <= 0f) {
            return dp(120f)
        }
        // For a 2000 px root with the controls at 1700 and 300 high at density 3, this gives 2000
        // - 1700 + 300 + 48 = 648 px.
        return parentHeight - containerTop + containerHeight + dp(16f)
    }

    private fun suppressEnterAnimation() {
        // On API 34 and up a helper is used; below it, overridePendingTransition(0, 0) turns the
        // window animation off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CropActivityTransitionReset.overrideTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    private fun suppressExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Called right after finish() so the exit is not animated either.
            CropActivityTransitionOverride.overrideTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    private fun clearLaunchTransitionSnapshot() {
        // The isRecycled check means repeated calls, from the fade end action and from onDestroy,
        // never recycle twice.
        pendingLaunchTransitionSnapshot?.bitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        pendingLaunchTransitionSnapshot = null
    }

    /**
     * Converts dp to pixels; 16f at density 3.0 gives 48 px.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    companion object {
        /**
         * Carries the host type's enum name; it is written by createIntent.
         */
        private const val EXTRA_HOST_TYPE = "us.zoom.zmsg.imageeditor.extra.HOST_TYPE"

        /**
         * Volatile so a snapshot staged on one thread is seen by the onCreate that takes it.
         */
        @Volatile
        private var pendingLaunchTransition: CropLaunchTransitionSnapshot? = null

        // ── Factory / Intent helpers ──

        @Suppress("CyclomaticComplexMethod")
        private fun resolveActivityClass(hostType: HostType): Class<out ImageEditorCropActivity> {
            // Each HostType maps to its own subclass, and the when covers every enum constant.
            return when (hostType) {
                HostType.IM -> IMImageEditorCropActivity::class.java
                HostType.MEETING -> MeetingImageEditorCropActivity::class.java
            }
        }

        /**
         * Sets the Uri extras that onCreate reads; omitting either makes the activity finish at
         * once with an error.
         */
        fun createIntent(
            context: Context,
            sourceUri: Uri,
            destinationUri: Uri,
            hostType: HostType,
        ): Intent {
            return Intent(context, resolveActivityClass(hostType))
                .putExtra("us.zoom.zmsg.imageeditor.extra.INPUT_URI", sourceUri)
                .putExtra("us.zoom.zmsg.imageeditor.extra.OUTPUT_URI", destinationUri)
                .putExtra(EXTRA_HOST_TYPE, hostType.name)
        }

        /** The crop's export, then the end of the screen ([us.zoom.prism.toast.ToastRunnable]). */
        @JvmStatic
        fun runExportAndFinish(activity: ImageEditorCropActivity) = activity.exportAndFinish()

        /** The decoded source on the main thread ([ToastBitmapRunnable]): a null bitmap ends the screen with an error. */
        @JvmStatic
        fun applyDecodedBitmap(activity: ImageEditorCropActivity, bitmap: Bitmap?): Unit = with(activity) {
            // The progress spinner is hidden on both paths.
            binding.cropProgress.visibility = View.GONE
            if (bitmap == null) {
                // Report the decode failure to the caller.
                setResult(
                    1024,
                    Intent().putExtra(
                        "us.zoom.zmsg.imageeditor.extra.ERROR",
                        IllegalStateException("Unable to decode crop source"),
                    ),
                )
                finish()
                suppressExitAnimation()
                return@with
            }
            // Enables confirm and rotate; reset stays disabled until the crop view reports a
            // change.
            binding.cropV2View.setImageBitmap(bitmap)
            binding.cropV2View.setInteractionEnabled(true)
            binding.btnCropConfirm.isEnabled = true
            binding.btnCropRotate.isEnabled = true
            updateResetButtonState(false)
            // Must be set before the transition starts, since revealCropContentIfNeeded returns
            // early while it is false.
            isDecodedBitmapReady = true
            startLaunchTransitionIfPossible(bitmap)
        }

        // ── Launch-transition staging ──

        /**
         * Stages the transition snapshot to be picked up by the next crop activity.
         * The bitmap of a previously staged snapshot is recycled unless it is reused.
         */
        @JvmStatic
        fun stageLaunchTransition(snapshot: CropLaunchTransitionSnapshot?) {
            // The identity check keeps the bitmap when the same one is staged again, and passing
            // null releases any staged snapshot.
            pendingLaunchTransition?.bitmap?.let { previousBitmap ->
                if (previousBitmap !== snapshot?.bitmap && !previousBitmap.isRecycled) {
                    previousBitmap.recycle()
                }
            }
            pendingLaunchTransition = snapshot
        }

        /**
         * Take-and-clear, so each staged snapshot goes to exactly one activity.
         */
        private fun takePendingLaunchTransition(): CropLaunchTransitionSnapshot? {
            val snapshot = pendingLaunchTransition
            pendingLaunchTransition = null
            return snapshot
        }
    }
}
