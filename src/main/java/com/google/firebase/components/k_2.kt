package com.google.firebase.components

import android.util.Pair
import com.facebook.GraphResponse
import com.facebook.e_2
import com.facebook.h_2
import com.google.firebase.inject.Provider
import java.util.ArrayList

// Kind 0 hands a provider to the component runtime; any other kind delivers finished request callbacks.
class k_2(
    val p: Int,
    val B: Any,
    val G: Any
) : Runnable {
      /**
       * Kind 0 forwards the provider to ComponentRuntime. Any other kind expects a list of
       * callback/response pairs in B and a request batch in G.
       */
      override fun run() {
            when (p) {
                  0 -> ComponentRuntime.b(B as t_2, G as Provider<*>)
                  else -> {
                        val callbacks = B as ArrayList<Pair<e_2.b_2, GraphResponse>>
                        val requests  = G as h_2
                        for (pair in callbacks) {
                              pair.first.b(pair.second)
                        }
                        // Batch-level callbacks run only after every per-request callback, and
                        // each one receives the whole batch.
                        for (callback in requests.H) {
                              callback.a(requests)
                        }
                  }
            }
      }
}
