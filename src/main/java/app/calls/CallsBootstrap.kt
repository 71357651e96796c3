/*
 * Installs the calls contract once by loading its implementation reflectively and starting it.
 */
package app.calls

import android.app.Application
import calls.CallsContractHolder
import calls.CallsHolder
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract

object CallsBootstrap {
    val callsHolder = lazy { CallsHolder() }

    fun initCalls(application: Application) {
            // Skipped when a contract is already installed, so repeated calls do nothing.
            if (CallsContractHolder.contract == null) {
                runCatching {
                  val clazz=  Class.forName("com.zoho.salesiq.mobilisten.calls.impl.MobilistenCallsContractImpl")
                    // A class that isn't a MobilistenContract is ignored, leaving the contract
                    // null.
                    if (MobilistenContract::class.java.isAssignableFrom(clazz)) {
                        val impl = clazz.getConstructor().newInstance() as MobilistenContract
                        CallsContractHolder.contract = impl
                        // Forces the lazy holder to be created before the contract is started
                        callsHolder.value
                        impl.a()
                    }
                }.onFailure {
                    // Failures are logged, not thrown. If a() throws, the contract stays
                    // installed.
                    LiveChatUtil.log(it)
                }
            }
    }
}
