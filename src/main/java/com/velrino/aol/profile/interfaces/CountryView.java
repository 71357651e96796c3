/*
 * Callbacks that a screen implements to receive country, state and city lookup results; each kind
 * has a success method taking its parsed response and a failure method taking an ErrorResponse.
 */
package com.velrino.aol.profile.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.profile.model.CityResponse;
import com.velrino.aol.profile.model.CountryResponse;
import com.velrino.aol.profile.model.StateResponse;

public interface CountryView extends BaseView {

    void onCountrySuccess(CountryResponse response);

    void onCountryFailed(ErrorResponse errorResponse);

    void onStateFailed(ErrorResponse errorResponse);

    void onStateSuccess(StateResponse loginResponse);

    void onCityFailed(ErrorResponse errorResponse);

    void onCitySuccess(CityResponse loginResponse);
}
