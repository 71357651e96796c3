/*
 * Routes the result of a products search to the owning task's productsCallback. Errors go to
 * onException, and a successful response is cast to ProductsList and passed to
 * onProductsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ProductsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ProductsListener extends ApiUtilHolder {

    public final SearchProductsTask owner;

    public ProductsListener(SearchProductsTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.productsCallback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {

        ProductsList productsList = (ProductsList) response;
        owner.productsCallback.onProductsDownloaded(productsList);
    }
}
