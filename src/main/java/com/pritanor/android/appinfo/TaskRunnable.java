/*
 * Runs one of three tasks chosen by an integer code: refreshing DeviceInfo, a static call on
 * ZmIMChatInputFragment, or reporting a muxer abort. The last branch takes the MuxerController
 * from the target's p field, builds a message from its timeout and two fixed strings, and sends a
 * TransformError to the controller's error callback.
 */
package com.pritanor.android.appinfo;

import androidx.fragment.app.f0_2;

import java.util.LinkedHashMap;

import media.ErrorCallback;
import media.MuxerController;
import media.TransformError;

import trace.TraceRegistry;

import us.zoom.zimmsg.fragment.ZmIMChatInputFragment;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DeviceInfo.refresh((DeviceInfo) this.target);
                return;
            case 1:
                ZmIMChatInputFragment.M2((ZmIMChatInputFragment) this.target);
                return;
            default:
                // Any code other than 0 and 1 lands here, so the target must be an f0_2 whose p
                // field holds a MuxerController, or the casts throw.
                MuxerController controller = (MuxerController) ((f0_2) this.target).p;
                long timeout = controller.timeout;
                LinkedHashMap traceEvents = TraceRegistry.events;
                synchronized (TraceRegistry.class) {}
                String message = androidx.compose.ui.input.pointer.t_2.b(timeout,
                        "Abort: no output sample written in the last ",
                        " milliseconds. DebugTrace: \"Tracing disabled\"");
                IllegalStateException cause = new IllegalStateException(message);
                // The IllegalStateException is kept as the cause, so the callback receives the
                // abort message inside the TransformError.
                TransformError error = new TransformError("Muxer error", cause, 7002, 0);
                ErrorCallback errorCallback = controller.errorCallback;
                errorCallback.onError(error);
                return;
        }
    }
}
