/*
 * Relays a ProductsRequest outcome through its productsCallback: errors go to onException, and a
 * successful response, cast to ProductsList, goes to onProductsDownloaded; any other response type
 * fails the cast.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ProductsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ProductsListHandler extends ApiUtilHolder {
    public final ProductsRequest holder;

    public ProductsListHandler(ProductsRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.productsCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.productsCallback.onProductsDownloaded((ProductsList) response);
    }
}
