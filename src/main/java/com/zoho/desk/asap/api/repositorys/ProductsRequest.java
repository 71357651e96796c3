/*
 * Fetches the product list as a queued task. After the base run, and only if error is still null,
 * the products call goes out with params and orgId. Its reply is handled by ProductsListHandler,
 * which holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ProductsRequest extends PortalApiTask {
    public final ZDPortalCallback.ProductsCallback productsCallback;

    public ProductsRequest(TicketRepository ticketRepository, HashMap<String, String> params, ZDPortalCallback.ProductsCallback error, ZDPortalCallback.ProductsCallback productsCallback) {
        super(ticketRepository, params, error);
        this.productsCallback = productsCallback;
    }

    @Override
    public void run() {
        super.run();
        // An error left by the base run ends the task here, with no request enqueued.
        if(error != null){
            return;
        }
        DeskBaseAPIRepository.networkInterface.getProducts(params, orgId).enqueue(new ProductsListHandler(this));
    }
}
