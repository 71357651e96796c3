/*
 * Turns navigation requests from the binder layer into writes on the view model's navigation
 * fields. Screen navigation, back presses, restarts and finish-with-result go through LiveData
 * postValue. Plain results, parent results and result subscriptions are pushed to EventSubjects
 * with onNext. The handler keeps no state of its own and only forwards each call to the view model
 * it was built with.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler

class ViewModelNavigationHandler(private val viewModel: ZPlatformBaseViewModel): ZPlatformOnNavigationHandler {

    override fun startNavigation() {
        // Posts the navigation data returned by ZPlatformNavigationData.invoke().build(), with
        // nothing set on it first.
        viewModel.navigationData.postValue(ZPlatformNavigationData.invoke().build())
    }

    override fun startNavigation(builder: ZPlatformNavigationData) {
        viewModel.navigationData.postValue(builder)
    }

    override fun onBackPressed() {
        // Only true is ever posted, so observers treat every emission as a back press.
        viewModel.backPressedEvent.postValue(true)
    }

    override fun restartFragment() {
        viewModel.restartFragmentEvent.postValue(true)
    }

    override fun setParentResult(requestKey: String, data: Bundle) {
        viewModel.parentResultPairs.onNext(Pair(requestKey, data))
    }

    override fun setResult(requestKey: String, data: Bundle) {
        viewModel.resultPairs.onNext(Pair(requestKey, data))
    }

    override fun setResultAndFinish(requestKey: String, data: Bundle) {
        // This goes through LiveData, unlike setResult. If two calls are posted before the main
        // thread runs, observers may see only the second pair.
        viewModel.resultAndFinishPairs.postValue(Pair(requestKey, data))
    }

    override fun subscribeForResult(requestKey: String) {
        viewModel.resultRequestKeys.onNext(requestKey)
    }

}
