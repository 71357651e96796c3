/*
 * Runs a product search with the params and orgId prepared by the base task and enqueues it with a
 * ProductsListener that holds this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class SearchProductsTask extends PortalApiTask {
    public final ZDPortalCallback.ProductsCallback productsCallback;
    public SearchProductsTask(TicketRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.ProductsCallback exceptionCallback, ZDPortalCallback.ProductsCallback productsCallback) {
        super(repository, extraParams, exceptionCallback);
        this.productsCallback = productsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // No search is sent if the base run set an error; that error has already gone to the
        // callback, if any.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.searchProducts(params, orgId).enqueue(new ProductsListener(SearchProductsTask.this));
    }
}
