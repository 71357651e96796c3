/*
 * Sends the outcome of an image-captcha request back to that request. Errors go to its callback
 * field. A success goes to callback35, cast to ASAPImageCaptcha.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPImageCaptcha;

public final class ImageCaptchaHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final ImageCaptchaRequest request;

    public ImageCaptchaHandler(ImageCaptchaRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the response is not an ASAPImageCaptcha.
        this.request.callback35.onImageCaptchaDownloaded((ASAPImageCaptcha) obj);
    }
}
