package com.google.firebase.components

import android.util.Pair
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.google.firebase.inject.Provider
import java.util.ArrayList

// Kind 0 hands a provider to a deferred one of the component runtime; any other kind delivers finished request callbacks.
class k_2(
    val p: Int,
    val B: Any,
    val G: Any
) : Runnable {
      /**
       * Kind 0 sets the provider G into the deferred provider B. Any other kind expects a list of
       * callback/response pairs in B and a request batch in G.
       */
      override fun run() {
            when (p) {
                  0 -> (B as OptionalProvider<Any?>).set(G as Provider<Any?>)
                  else -> {
                        val callbacks = B as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                        val requests  = G as GraphRequestBatch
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
