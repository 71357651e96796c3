package app.config.suppliers

import com.zoho.livechat.android.utils.MobilistenUtil

object ChatUtilSupplier : () -> Any? {
    /**
     * Calls MobilistenUtil.isRtl() on every invocation; nothing is cached here.
     */
    override fun invoke(): Any? = MobilistenUtil.isRtl()
}
