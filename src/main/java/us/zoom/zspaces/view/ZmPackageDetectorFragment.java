/*
 * Shows a camera preview with a crop frame and takes a photo when the capture button is pressed.
 * It cuts out the part under the frame, runs text recognition on it, hands the recognized lines
 * and a PNG of the crop to ZMSWorkspaceMgr, and finishes the host activity. initView starts the
 * camera binding asynchronously, and until bindCamera has run, imageCapture and camera are null,
 * so takePhoto, toggleFlash and resetFlashButton return early. Capture callbacks run on the main
 * executor, recognizer setup and PNG encoding run on the single-thread executor, and the
 * recognition task's listeners return to the main executor to post the result or hide the progress
 * bar.
 */
package us.zoom.zspaces.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.b1_2;
import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.x0_2;
import androidx.camera.core.o2_2;
import androidx.camera.core.o_2;
import androidx.camera.core.p1_2;
import androidx.camera.core.u0_2;
import androidx.camera.core.w0_2;
import androidx.camera.core.w_2;
import androidx.camera.lifecycle.f_2;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rj.a_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.Logger4;
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.jni.ZMSWorkspaceMgr;
import us.zoom.zspaces.jni.ZPackageDeliveryInfo;

public class ZmPackageDetectorFragment extends ZMLazyLoadDialogFragment {

    private static final String LOG_TAG = "ZmPackageDetectorFragment";
    /**
     * Pixel length that toPngBuffer scales the crop's longer side to; crops smaller than this are
     * enlarged to it as well.
     */
    private static final int MAX_IMAGE_SIZE = 800;

    private PreviewView previewView;

    private View cropFrame;

    private ZMPrismButton captureButton;
    private ZMPrismButton flashButton;

    private u0_2 imageCapture;
    private o_2 camera;

    private ProgressBar progressBar;

    /**
     * Replaced by a fresh instance on every recognize call, and the previous instance is then
     * closed.
     */
    private rj.c_2 textRecognizer;

    /**
     * Single thread created in onPageCreate and shut down in onPageDestroy; recognize runs on it,
     * and shutdown still lets recognize tasks that are already queued finish.
     */
    private ExecutorService executor;

    /**
     * No-op that takes the permission callback's Boolean; startCamera runs from initView without
     * waiting for the answer.
     */
    private static void ignoreResultOf(Boolean ignored) {
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        executor.shutdown();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Buttons hidden in initView for lack of permission are only shown again here, once
        // permission is granted and a camera is bound.
        if (hasCameraPermission()) {
            resetFlashButton();
        }
    }

    private void startCamera() {
        ListenableFuture<f_2> cameraProviderFuture = f_2.a_2.a(requireContext());

        // The listener runs on the main executor after the future completes, so the get() in
        // bindCamera returns without blocking.
        cameraProviderFuture.addListener(() -> bindCamera(cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()));
    }

    private void bindCamera(ListenableFuture<f_2> cameraProviderFuture) {
        try {
            f_2 cameraProvider = cameraProviderFuture.get();

            // Preview
            p1_2 preview = new p1_2.a_2().c();
            p1_2.c_2 c = previewView.getSurfaceProvider();
            preview.E(p1_2.x, c);

            // Image capture
            u0_2.b_2 captureBuilder = new u0_2.b_2();
            captureBuilder.a.S(x0_2.H, 0);
            imageCapture = captureBuilder.c();

            // Back camera
            LinkedHashSet cameraFilters = new LinkedHashSet<>();
            cameraFilters.add(new c1_2(1));
            w_2 cameraSelector = new w_2(cameraFilters);


            o2_2.a_2 ab = new o2_2.a_2();
            ab.a = previewView.getViewPort();
            ab.b.add(imageCapture);
            ab.b.add(preview);
            o2_2 useCaseGroup = ab.a();
            cameraProvider.f();

            // Camera select
            camera = cameraProvider.c(this, cameraSelector, useCaseGroup);
        } catch (ExecutionException e) {
            // Both checked failures of get() are rethrown unchecked, so a failed binding surfaces
            // as an exception instead of silently leaving camera null.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.zm_package_detector_fragment, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        previewView = view.findViewById(R.id.camera_preview);
        cropFrame = view.findViewById(R.id.crop_frame);

        captureButton = view.findViewById(R.id.btn_capture);
        captureButton.setOnClickListener(v -> {
            takePhoto();
        });
        flashButton = view.findViewById(R.id.btn_brightness);
        flashButton.setCheckable(true);
        flashButton.setOnClickListener(v -> {
            toggleFlash();
        });

        // startCamera still runs below without permission; the buttons stay hidden until
        // resetFlashButton shows them.
        if (!hasCameraPermission()) {
            captureButton.setVisibility(View.GONE);
            flashButton.setVisibility(View.GONE);
        }

        ZMPrismDefaultTopBar zmPrismDefaultTopBar = view.findViewById(R.id.default_top_bar);
        if (zmPrismDefaultTopBar != null) {
            zmPrismDefaultTopBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    finishActivity();
                }
            });
            zmPrismDefaultTopBar.setTitle(getResources().getString(R.string.zm_scan_delivery_782419));
        }
        progressBar = view.findViewById(R.id.progress_bar);
        startCamera();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();

        Logger4.info(LOG_TAG, "onPageCreate...");

        if (!hasCameraPermission()) {
            requestCameraPermission();
        }

        executor = Executors.newSingleThreadExecutor();
    }

    private void resetFlashButton() {
        if (camera == null) {
            return;
        }

        // Visibility follows camera.c().i(), and both the button and camera.a().f are set to off
        // so that they start in step.
        boolean hasFlash = camera.c().i();
        if (flashButton != null) {
            flashButton.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
            flashButton.setChecked(false);
            camera.a().f(false);
            flashButton.setContentDescription(getString(R.string.zm_scan_delivery_flash_light_off_782419));
        }
        if (captureButton != null) {
            captureButton.setVisibility(View.VISIBLE);
        }
    }

    private void takePhoto() {
        Logger4.info(LOG_TAG, "takePhoto clicked ......");
        if (imageCapture == null) {
            return;
        }

        // Hidden again by onError, a recognition failure or cancel, or a missing recognizer; on
        // success the activity is finished instead.
        progressBar.setVisibility(View.VISIBLE);

        imageCapture.H(ContextCompat.getMainExecutor(requireContext()), new u0_2.d_2() {
            @Override
            public void onCaptureSuccess(@NonNull b1_2 image) {
                super.onCaptureSuccess(image);
                Bitmap bitmap = Bitmap.createBitmap(image.l0(), image.p1().left, image.p1().top, image.p1().width(), image.p1().height());
                int[] previewLoc = new int[2];
                previewView.getLocationOnScreen(previewLoc);

                int[] frameLoc = new int[2];
                cropFrame.getLocationOnScreen(frameLoc);

                // Offsets of the frame inside previewView in view pixels: a preview at screen (0,
                // 200) and a frame at (100, 500) give crop_x 100 and crop_y 300.
                int crop_x = frameLoc[0] - previewLoc[0];
                int crop_y = frameLoc[1] - previewLoc[1];

                // Converts view pixels to bitmap pixels: a 1080-pixel-wide bitmap in a
                // 540-pixel-wide preview gives widthScale 2, so crop_x 100 becomes 200.
                float widthScale = (float) bitmap.getWidth() / previewView.getWidth();
                float heightScale = (float) bitmap.getHeight() / previewView.getHeight();

                Bitmap cropped = Bitmap.createBitmap(bitmap, (int) (crop_x * widthScale),
                        (int) (crop_y * heightScale),
                        (int) (cropFrame.getWidth() * widthScale),
                        (int) (cropFrame.getHeight() * heightScale));

                // The angle is read before image is closed and is passed with the crop, which
                // itself is not rotated.
                int rotationDegrees = image.h0().getRotationDegrees();
                executor.execute(() -> recognize(rotationDegrees, cropped));

                // Closed only after both bitmaps and the rotation have been taken from it.
                image.close();
            }

            @Override
            public void onError(@NonNull w0_2 exception) {
                super.onError(exception);
                Logger4.error(LOG_TAG, exception, "take photo failed......");
                hideProgressBar();
            }

            private void recognize(int rotationDegrees, Bitmap cropped) {
                // Runs on executor, so hiding the progress bar has to be posted back to the main
                // executor.
                initTextRecognizer();
                if (textRecognizer == null) {
                    Logger4.error(LOG_TAG, "create text-recognition failed!");
                    ContextCompat.getMainExecutor(requireContext()).execute(this::hideProgressBar);
                    return;
                }

                Logger4.info(LOG_TAG, "processing detector......");

                rj.c_2 recognizer = textRecognizer;

                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final pj.a_2 inputImage = new pj.a_2(cropped, rotationDegrees);
                final int height = cropped.getHeight();
                final int width = cropped.getWidth();
                final int allocationByteCount = cropped.getAllocationByteCount();
                zzmu.zza(zzms.zzb("vision-common"), -1, 1, elapsedRealtime, height, width, allocationByteCount, rotationDegrees);
                com.google.android.gms.tasks.Task<a_2> result = recognizer.c0(inputImage);
                // The PNG is encoded here on the executor thread before the listeners are
                // attached, and that same buffer is posted later with the recognized lines.
                addTaskListeners(toPngBuffer(cropped), result);
            }

            private void hideProgressBar() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private ByteBuffer toPngBuffer(Bitmap bitmap) {

        Bitmap compressBmp = scaleBitmap(bitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        compressBmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // Rewinding moves the position back to 0, so a reader gets the whole PNG from its first
        // byte.
        buffer.rewind();
        return buffer;
    }

    // Scales the bitmap so that its longer side equals MAX_IMAGE_SIZE
    private Bitmap scaleBitmap(Bitmap origin) {
        Bitmap result;
        RectF rectF = new RectF();
        rectF.right = origin.getWidth();
        rectF.bottom = origin.getHeight();

        float maxSize = rectF.width() > rectF.height() ?  rectF.width() : rectF.height();

        // One factor for both sides keeps the aspect ratio: a 1600x1200 crop gives ratio 0.5 and
        // 800x600, and a 400x300 crop gives ratio 2 and also 800x600.
        float ratio = MAX_IMAGE_SIZE / maxSize;

        Matrix matrix = new Matrix();
        matrix.setScale(ratio, ratio);

        matrix.mapRect(rectF);


        // Sizes are truncated to int, so a 1000x333 crop becomes 800x266.4 after scaling and then
        // 800x266.
        result = Bitmap.createScaledBitmap(origin, (int)rectF.width(), (int)rectF.height(), false);
        return result;
    }

    private void initTextRecognizer() {
        try {
            // The new recognizer is swapped in before the old one is closed; if creation throws,
            // the error is only logged and textRecognizer keeps its previous value.
            rj.c_2 recognizer = rj.b_2.a(new uj.a_2());
            rj.c_2 previous = textRecognizer;
            textRecognizer = recognizer;
            if (previous != null) {
                previous.close();
            }
        } catch (Exception e) {
            Logger4.error(LOG_TAG, e, "failed to create TextRecognizer");
        }
    }

    private void addTaskListeners(ByteBuffer buffer, com.google.android.gms.tasks.Task<a_2> task) {
        // All three listeners run on the main executor, so they can touch progressBar and finish
        // the activity directly.
        task.addOnSuccessListener(ContextCompat.getMainExecutor(requireContext()), (a_2 it) -> ZmPackageDetectorFragment.this.postDeliveryInfo2(buffer, it));

        task.addOnFailureListener(ContextCompat.getMainExecutor(requireContext()), ZmPackageDetectorFragment.this::onRecognitionFailed);

        task.addOnCanceledListener(ContextCompat.getMainExecutor(requireContext()), this::onRecognitionCanceled);
    }

    private void onRecognitionFailed(Exception e) {
        Logger4.error(LOG_TAG, e, "recognize text failed......");
        progressBar.setVisibility(View.GONE);
    }


    private void onRecognitionCanceled() {
        Logger4.warn(LOG_TAG, "recognize text canceled......");
        progressBar.setVisibility(View.GONE);
    }

    private void postDeliveryInfo2(ByteBuffer buffer, a_2 text) {
        ArrayList<ZPackageDeliveryInfo> infos = new ArrayList<>();
        // Lines of every block are flattened in order into one list; a result with no blocks still
        // posts an empty list and finishes the activity.
        for (a_2.e_2 block : Collections.unmodifiableList(text.a)) {
            List<a_2.b_2> lines;
            synchronized (block) {
                lines = block.d;
            }
            for (a_2.b_2 line : lines) {
                infos.add(toDeliveryInfo(line));
            }
        }

        Logger4.info(LOG_TAG, "postDeliveryInfo: " + infos);

        ZMSWorkspaceMgr zmsWorkSpaceMgr = ZMSWorkspaceMgr.getInstance();
        zmsWorkSpaceMgr.postDeliveryInfo(buffer, infos);
        finishActivity();
    }

    private static ZPackageDeliveryInfo toDeliveryInfo(a_2.b_2 text) {
        ZPackageDeliveryInfo result = new ZPackageDeliveryInfo();
        // A null text becomes an empty string; when b is null, position and size are not set.
        result.setText(text.a != null ? text.a : "");
        result.setConfidence(text.e);

        if (text.b != null) {
            result.setX(text.b.left);
            result.setY(text.b.top);
            result.setWidth(text.b.width());
            result.setHeight(text.b.height());
        }

        return result;
    }

    private void finishActivity() {
        // requireActivity throws once the fragment is detached, so a detached fragment finishes
        // nothing.
        if (getActivity() == null) {
            return;
        }
        requireActivity().finish();
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }

        // The checked state decides which value goes to camera.a().f, and the button's checked
        // state and content description are flipped together with it.
        if (flashButton.isChecked()) {
            camera.a().f(false);
            flashButton.setChecked(false);
            flashButton.setContentDescription(getString(R.string.zm_scan_delivery_flash_light_off_782419));
        } else {
            camera.a().f(true);
            flashButton.setChecked(true);
            flashButton.setContentDescription(getString(R.string.zm_scan_delivery_flash_light_on_782419));
        }

    }

    private boolean hasCameraPermission() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // The launcher is registered and launched in the same call from onPageCreate, and the
        // granted flag it reports is dropped.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                (Boolean result) -> {
                    // result is ignored
                    ignoreResultOf(result);
                }).launch(Manifest.permission.CAMERA);
    }

}
