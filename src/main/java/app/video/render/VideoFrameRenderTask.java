/*
 * Draws the frame waiting on a renderer onto its output surface with OpenGL ES 2.0. run takes the
 * frame out under a lock, derives a viewport and a scale matrix from the frame and layout aspect
 * ratios, builds a texture transform, then draws either a texture-backed frame with one sampler or
 * a planar frame uploaded as three luminance textures. Afterwards it calls the surface's l(), adds
 * frame counts and timings under another lock, and calls b() on the frame's buffer whether or not
 * it was drawn.
 */
package app.video.render;

import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import sdk.android.api.org.webrtc.RendererCommon;
import sdk.android.api.org.webrtc.VideoFrame;
import sdk.android.api.org.webrtc.a_2;
import sdk.android.api.org.webrtc.d_2;
import sdk.android.api.org.webrtc.g_2;
import sdk.android.api.org.webrtc.h_2;
import sdk.android.api.org.webrtc.j_2;

import us.zoom.proguard.GlUtils;

public final class VideoFrameRenderTask implements Runnable {
    public final d_2 renderer;

    public VideoFrameRenderTask(d_2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        d_2 renderer = this.renderer;
        VideoFrame videoFrame;
        // Reading and nulling renderer.j under the same lock means each frame is drawn at most
        // once, and a run with no frame waiting does nothing.
        synchronized (renderer.i) {
            videoFrame = renderer.j;
            if (videoFrame == null) {
                return;
            }
            renderer.j = null;
        }
        a_2 surface = renderer.e;
        // With no surface, or f() false, nothing is drawn but the buffer's b() still runs at the
        // end.
        if (surface != null && surface.f()) {
            synchronized (renderer.d) {
            }
            long nanoTime = System.nanoTime();
            // The same b() and a() values serve later as frame width and height, so a 1280 by 720
            // frame gives about 1.78.
            float frameAspect = (float) videoFrame.b() / videoFrame.a();
            float layoutAspect;
            synchronized (renderer.k) {
                layoutAspect = renderer.l;
                // A zero layout aspect falls back to the frame aspect, which leaves both scale
                // factors at 1.
                if (layoutAspect == 0.0f) {
                    layoutAspect = frameAspect;
                }
            }
            int surfaceWidth = renderer.e.k();
            int surfaceHeight = renderer.e.j();
            int frameWidth = videoFrame.b();
            int frameHeight = videoFrame.a();
            float scaleX;
            float scaleY;
            int viewportX;
            int viewportY;
            int viewportWidth;
            int viewportHeight;
            // A frame wider than the layout is letterboxed when m is 1, otherwise x is scaled
            // around the centre; 16:9 into 4:3 gives scaleX 1.33 / 1.78 = 0.75 over the full
            // surface.
            if (frameAspect > layoutAspect) {
                scaleX = layoutAspect / frameAspect;
                if (renderer.m == 1) {
                    // Fit the whole frame into the surface, centered vertically
                    viewportHeight = frameHeight * surfaceWidth / frameWidth;
                    // A 1280x720 frame on a 1080x1920 surface gives viewportHeight 720 * 1080 /
                    // 1280 = 607 and viewportY (1920 - 607) / 2 = 656.
                    viewportY = (int) ((surfaceHeight - viewportHeight) / 2.0f);
                    viewportWidth = surfaceWidth;
                    scaleY = 1.0f;
                    scaleX = 1.0f;
                    viewportX = 0;
                } else {
                    viewportWidth = surfaceWidth;
                    viewportHeight = surfaceHeight;
                    scaleY = 1.0f;
                    viewportX = 0;
                    viewportY = 0;
                }
            } else {
                // Equal or taller frames are pillarboxed when m is 1, otherwise y is scaled by
                // frameAspect / layoutAspect.
                scaleY = frameAspect / layoutAspect;
                if (renderer.m == 1) {
                    // Fit the whole frame into the surface, centered horizontally
                    viewportWidth = frameWidth * surfaceHeight / frameHeight;
                    viewportX = (int) ((surfaceWidth - viewportWidth) / 2.0f);
                    viewportHeight = surfaceHeight;
                    scaleY = 1.0f;
                    scaleX = 1.0f;
                    viewportY = 0;
                } else {
                    viewportWidth = surfaceWidth;
                    viewportHeight = surfaceHeight;
                    scaleX = 1.0f;
                    viewportX = 0;
                    viewportY = 0;
                }
            }
            // The pre calls compose so that mirroring when n is set and the aspect scale act
            // around the point (0.5, 0.5) of unit texture space.
            renderer.h.reset();
            renderer.h.preTranslate(0.5f, 0.5f);
            if (renderer.n) {
                renderer.h.preScale(-1.0f, 1.0f);
            }
            renderer.h.preScale(scaleX, scaleY);
            renderer.h.preTranslate(-0.5f, -0.5f);
            // 16384 is GL_COLOR_BUFFER_BIT; clearing to transparent black leaves the area outside
            // a letterboxed viewport empty.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(16384);
            j_2 frameDrawer = renderer.f;
            RendererCommon.a_2 drawer = renderer.g;
            Matrix matrix = renderer.h;
            j_2.b_2 uploader = frameDrawer.b;
            j_2.a_2 frameDrawerState = frameDrawer.f;
            Matrix renderMatrix = frameDrawer.e;
            int width = videoFrame.b();
            h_2 buffer = videoFrame.a;
            int height = videoFrame.a();
            float[] points = frameDrawer.a;
            if (matrix != null) {
                matrix.mapPoints(points, j_2.g);
                for (int point = 0; point < 3; point++) {
                    int index = point * 2;
                    points[index] *= (float) width;
                    points[index + 1] *= (float) height;
                }
                float x0 = points[0];
                float y0 = points[1];
                Math.round(Math.hypot(points[2] - x0, points[3] - y0));
                float x1 = points[0];
                float y1 = points[1];
                Math.round(Math.hypot(points[4] - x1, points[5] - y1));
            }
            boolean z = (Object) buffer instanceof VideoFrame.TextureBuffer;
            renderMatrix.reset();
            renderMatrix.preTranslate(0.5f, 0.5f);
            // Only uploaded planes are flipped vertically, since glTexImage2D puts their first row
            // at texture coordinate 0.
            if (!z) {
                renderMatrix.preScale(1.0f, -1.0f);
            }
            // preRotate takes degrees, so videoFrame.b turns the image about the centre.
            renderMatrix.preRotate(videoFrame.b);
            renderMatrix.preTranslate(-0.5f, -0.5f);
            // preConcat makes the layout matrix act first on coordinates, before the rotation and
            // flip.
            if (matrix != null) {
                renderMatrix.preConcat(matrix);
            }
            if (z) {
                // Clearing c means the next planar frame never matches it and is always uploaded.
                frameDrawer.c = null;
                frameDrawer.d = null;
                VideoFrame.TextureBuffer textureBuffer = (VideoFrame.TextureBuffer) (Object) buffer;
                // Copying the buffer's matrix leaves it unchanged while the render matrix is
                // applied ahead of it.
                Matrix textureMatrix = new Matrix(textureBuffer.j());
                textureMatrix.preConcat(renderMatrix);
                float[] texMatrix = RendererCommon.a(textureMatrix);
                // Ordinal 1 draws through the external target 36197 (GL_TEXTURE_EXTERNAL_OES),
                // ordinal 2 through 3553 (GL_TEXTURE_2D), and any other type throws.
                int ordinal = textureBuffer.getType().ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        int textureId = textureBuffer.e();
                        ((g_2) drawer).a("precision mediump float;varying vec2 interp_tc;uniform sampler2D rgb_tex;void main() {gl_FragColor = texture2D(rgb_tex, interp_tc);}", texMatrix);
                        GLES20.glActiveTexture(33984);
                        GLES20.glBindTexture(3553, textureId);
                        GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
                        // Mode 5 is GL_TRIANGLE_STRIP, so four vertices make one quad over the
                        // viewport.
                        GLES20.glDrawArrays(5, 0, 4);
                        GLES20.glBindTexture(3553, 0);
                    } else {
                        throw new RuntimeException("Unknown texture type.");
                    }
                } else {
                    int textureId = textureBuffer.e();
                    ((g_2) drawer).a("#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 interp_tc;uniform samplerExternalOES oes_tex;void main() {gl_FragColor = texture2D(oes_tex, interp_tc);}", texMatrix);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(36197, textureId);
                    GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
                    GLES20.glDrawArrays(5, 0, 4);
                    GLES20.glBindTexture(36197, 0);
                }
            } else {
                // The same planar frame as last time reuses the textures already uploaded.
                if (videoFrame != frameDrawer.c) {
                    frameDrawer.c = videoFrame;
                    // The plane buffers are read only between buffer.a() here and buffer.b() after
                    // the three uploads.
                    buffer.a();
                    int[] strides = {buffer.f, buffer.g, buffer.h};
                    // slice() gives views whose positions can move without touching the buffer's
                    // own planes.
                    ByteBuffer[] planes = {buffer.c.slice(), buffer.d.slice(), buffer.e.slice()};
                    int[] planeWidths = new int[3];
                    int lumaWidth = buffer.a;
                    int lumaHeight = buffer.b;
                    // Chroma planes are half size rounded up, e.g. width 641 gives 321.
                    int chromaWidth = (lumaWidth + 1) / 2;
                    planeWidths[0] = lumaWidth;
                    planeWidths[1] = chromaWidth;
                    planeWidths[2] = chromaWidth;
                    // Heights round up the same way, so 481 rows give 241.
                    int chromaHeight = (lumaHeight + 1) / 2;
                    int[] planeHeights = {lumaHeight, chromaHeight, chromaHeight};
                    // Planes whose stride exceeds their width are uploaded from a separate buffer
                    int copyCapacity = 0;
                    for (int plane = 0; plane < 3; plane++) {
                        int stride = strides[plane];
                        int planeWidth = planeWidths[plane];
                        if (stride > planeWidth) {
                            // One copy buffer serves each padded plane in turn, so it takes the
                            // largest size; a 640x480 luma plane with stride 704 needs 307200
                            // bytes.
                            copyCapacity = Math.max(copyCapacity, planeWidth * planeHeights[plane]);
                        }
                    }
                    if (copyCapacity > 0) {
                        Buffer copyBuffer = uploader.a;
                        // The copy buffer is replaced only when missing or too small, so it grows
                        // and is reused across frames.
                        if (copyBuffer == null || copyBuffer.capacity() < copyCapacity) {
                            uploader.a = ByteBuffer.allocateDirect(copyCapacity);
                        }
                    }
                    // The three texture names are made on the first planar upload and kept for
                    // later frames.
                    if (uploader.b == null) {
                        uploader.b = new int[3];
                        for (int plane = 0; plane < 3; plane++) {
                            uploader.b[plane] = GlUtils.generateTexture(3553);
                        }
                    }
                    for (int plane = 0; plane < 3; plane++) {
                        // 33984 is GL_TEXTURE0, so the Y, U and V planes go to units 0, 1 and 2,
                        // matching the shader's three samplers.
                        GLES20.glActiveTexture(33984 + plane);
                        GLES20.glBindTexture(3553, uploader.b[plane]);
                        ByteBuffer planeData;
                        // Tightly packed planes upload straight from the slice; padded ones are
                        // repacked row by row first, since GLES 2.0 uploads cannot skip row
                        // padding.
                        if (strides[plane] == planeWidths[plane]) {
                            planeData = planes[plane];
                        } else {
                            planeData = uploader.a;
                            copyPlane(planes[plane], strides[plane], planeData, planeWidths[plane], planeHeights[plane]);
                        }
                        // 6409 is GL_LUMINANCE and 5121 GL_UNSIGNED_BYTE: one byte per texel,
                        // which the shader reads as the red channel.
                        GLES20.glTexImage2D(3553, 0, 6409, planeWidths[plane], planeHeights[plane], 0, 6409, 5121, planeData);
                    }
                    buffer.b();
                }
                int[] textures = uploader.b;
                float[] texMatrix = RendererCommon.a(renderMatrix);
                ((g_2) drawer).a("precision mediump float;varying vec2 interp_tc;uniform sampler2D y_tex;uniform sampler2D u_tex;uniform sampler2D v_tex;void main() {float y = texture2D(y_tex, interp_tc).r;float u = texture2D(u_tex, interp_tc).r - 0.5;float v = texture2D(v_tex, interp_tc).r - 0.5;gl_FragColor = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.77 * u, 1);}", texMatrix);
                for (int plane = 0; plane < 3; plane++) {
                    GLES20.glActiveTexture(plane + 33984);
                    GLES20.glBindTexture(3553, textures[plane]);
                }
                GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
                GLES20.glDrawArrays(5, 0, 4);
                // Each unit is unbound after the draw so no later texture work sees these planes.
                for (int plane = 0; plane < 3; plane++) {
                    GLES20.glActiveTexture(plane + 33984);
                    GLES20.glBindTexture(3553, 0);
                }
            }
            // Taking the time here lets the l() call be timed on its own.
            long drawEndNs = System.nanoTime();
            renderer.e.l();
            long swapEndNs = System.nanoTime();
            synchronized (renderer.o) {
                // p counts drawn frames, r adds the time from the first nanoTime to after l(), and
                // s adds the time of l() alone.
                renderer.p++;
                renderer.r += swapEndNs - nanoTime;
                renderer.s += swapEndNs - drawEndNs;
            }
            videoFrame.a.b();
            return;
        }
        // Reached only when the surface is null or f() is false.
        videoFrame.a.b();
    }

    /**
     * Packs height rows of width bytes from src, each starting at row * srcStride, into dst with
     * no padding, then flips dst for reading; with width 640 and stride 704, row 2 reads bytes
     * 1408 to 2048. duplicate() leaves src's position and limit unchanged, and dst must hold width
     * * height bytes, as the copy buffer sizing ensures.
     */
    private static void copyPlane(ByteBuffer src, int srcStride, ByteBuffer dst, int width, int height) {
        dst.clear();
        for (int row = 0; row < height; row++) {
            ByteBuffer line = src.duplicate();
            line.position(row * srcStride);
            line.limit(row * srcStride + width);
            dst.put(line);
        }
        dst.flip();
    }
}
