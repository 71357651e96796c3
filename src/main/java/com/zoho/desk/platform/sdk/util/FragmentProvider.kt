/*
 * Function object that returns the same wrapped fragment on every call, and ViewModelStoreProvider
 * calls it to reach that fragment.
 */
package com.zoho.desk.platform.sdk.util

import androidx.fragment.app.Fragment

internal class FragmentProvider(val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
