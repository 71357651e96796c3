/*
 * A queued task that asks the portal API for an audio captcha using the caller's params. The reply
 * is handled by an AudioCaptchaCallbackAdapter that keeps a reference to this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class AudioCaptchaRequest extends PortalApiTask {
    public final ZDPortalCallback.AudioCaptchaCallback captchaCallback;
    public AudioCaptchaRequest(TicketRepository repository, HashMap params,
                               ZDPortalCallback.AudioCaptchaCallback callback, ZDPortalCallback.AudioCaptchaCallback captchaCallback) {
        super(repository, params, callback);
         this.captchaCallback = captchaCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set after the base run, nothing is enqueued and no callback is called from
        // here.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.generateAudioCaptcha(params).enqueue(new AudioCaptchaCallbackAdapter(this));
    }
}
