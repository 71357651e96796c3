package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Asks for an image captcha: if the base task leaves no error, generateImageCaptcha is enqueued
 * and an ImageCaptchaHandler holding this request gets the result.
 */
public final class ImageCaptchaRequest extends PortalApiTask {
    public final ZDPortalCallback.ImageCaptchaCallback callback35;

    public ImageCaptchaRequest(TicketRepository ticketApiRepository, HashMap paramsMap,
                        ZDPortalCallback.ImageCaptchaCallback callback,
                        ZDPortalCallback.ImageCaptchaCallback callback2) {
        super(ticketApiRepository, paramsMap, callback);
        this.callback35 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        // Only params is passed; unlike the other requests here, orgId is not sent with this call.
        DeskBaseAPIRepository.networkInterface.generateImageCaptcha(params).enqueue(new ImageCaptchaHandler(this));
    }
}
