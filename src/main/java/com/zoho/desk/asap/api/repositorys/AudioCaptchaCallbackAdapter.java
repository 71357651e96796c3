/*
 * Delivers the outcome of an audio captcha fetch to its AudioCaptchaRequest owner. A success is
 * cast to ASAPAudioCaptcha for captchaCallback, and failures go to the owner's general callback,
 * not to captchaCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAudioCaptcha;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class AudioCaptchaCallbackAdapter extends ApiUtilHolder {

    public final AudioCaptchaRequest owner;

    public AudioCaptchaCallbackAdapter(AudioCaptchaRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Any result that is not an ASAPAudioCaptcha raises ClassCastException.
        ASAPAudioCaptcha response = (ASAPAudioCaptcha) success;
        owner.captchaCallback.onAudioCaptchaDownloaded(response);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
