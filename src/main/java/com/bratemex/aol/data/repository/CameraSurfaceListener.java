/*
 * Hands CameraX a preview Surface backed by a SurfaceTexture of the requested size and detached
 * from any GL context, then frees both once CameraX is done with it; a static helper joins
 * strings.
 */
package com.bratemex.aol.data.repository;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class CameraSurfaceListener implements Preview.SurfaceProvider {

    /**
     * Joins the three strings and then the flag's text, e.g. ("a", "b", "c", true) gives
     * "abctrue"; a null first argument makes the StringBuilder constructor throw.
     */
    public static String concatArguments(String first, String second, String third, boolean flag) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(flag)
                .toString();
    }

    // Provides a detached SurfaceTexture-backed surface sized to the requested resolution.
    @Override
    public void onSurfaceRequested(SurfaceRequest res) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(res.getResolution().getWidth(), res.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // CameraX calls this once it stops using the surface, and it is the only place where the
        // Surface and its texture are released.
        res.provideSurface(surface, androidx.camera.core.impl.utils.executor.a_2.a(), result -> {
            surface.release();
            surfaceTexture.release();
        });
    }
}
