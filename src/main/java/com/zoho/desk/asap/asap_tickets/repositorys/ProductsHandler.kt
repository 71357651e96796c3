/*
 * Handles a products download. Empty or missing results become onFailure(null), and non-empty ones
 * go to onSuccess together with the filter text. Unfiltered lists are also cached by cacheKey in
 * productsByDepartment.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Product
import com.zoho.desk.asap.api.response.ProductsList

internal class ProductsHandler(
    private val filterMode : Int,
    private val filterText : String?,
    private val repository: TicketsRepository,
    private val cacheKey : String,
    private val onSuccess: (ArrayList<Product>, String?) -> Unit,
    private val onFailure : (ZDPortalException?) -> Unit
) : ZDPortalCallback.ProductsCallback {
    override fun onException(e: ZDPortalException?) {
        onFailure(e)
    }

    override fun onProductsDownloaded(result: ProductsList?) {
        // A null result, null data and an empty list all take this branch.
        if (result?.data.isNullOrEmpty()) {
            onFailure(null)
        } else {
            // Results are cached per key only in filterMode 1, and only when filterText is null or
            // is blank.
            if(filterMode == 1 && (filterText == null || filterText.isBlank())){
                repository.productsByDepartment.put(cacheKey,result?.data!!)
            }
            onSuccess (result?.data!!, filterText)
        }
    }
}
