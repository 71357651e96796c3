/*
 * Callbacks the FAQ presenter uses to hand the loaded FAQs or an error to the screen.
 */
package com.velrino.aol.settings.faq.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.settings.faq.model.FaqResponce;

public interface FaqView extends BaseView {
    void onFaqSuccess(FaqResponce faqResponce);

    void  onFaqFailed(ErrorResponse errorMessage);
}
