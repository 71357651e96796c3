package com.google.firebase.components

import android.util.Pair
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.google.firebase.inject.Provider
import java.util.ArrayList

// Kind 0 hands a provider to a deferred one of the component runtime; any other kind delivers finished request callbacks.
class ProviderOrBatchRunnable(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {
      /**
       * Kind 0 sets the provider second into the deferred provider first. Any other kind expects a list of
       * callback/response pairs in first and a request batch in second.
       */
      override fun run() {
            when (kind) {
                  0 -> (first as OptionalProvider<Any?>).set(second as Provider<Any?>)
                  else -> {
                        val callbacks = first as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                        val requests  = second as GraphRequestBatch
                        for (pair in callbacks) {
                              pair.first.onCompleted(pair.second)
                        }
                        // Batch-level callbacks run only after every per-request callback, and
                        // each one receives the whole batch.
                        for (callback in requests.callbacks) {
                              callback.onBatchCompleted(requests)
                        }
                  }
            }
      }
}
