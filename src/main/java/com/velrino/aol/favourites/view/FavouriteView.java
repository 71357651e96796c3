/*
 * Callbacks through which a favourites request hands the screen either the parsed response or an
 * error, alongside BaseView's methods.
 */
package com.velrino.aol.favourites.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.network.view.BaseView;

public interface FavouriteView extends BaseView {
    void onFavouriteSuccess(FavouriteResponse favouriteResponse);
    void onFavouriteFailed(ErrorResponse errorResponse);
}
