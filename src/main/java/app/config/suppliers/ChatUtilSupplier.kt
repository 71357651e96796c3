package app.config.suppliers

import com.zoho.livechat.android.utils.MobilistenUtil

object ChatUtilSupplier : () -> Any? {
    /**
     * Calls MobilistenUtil.h() on every invocation; nothing is cached here.
     */
    override fun invoke(): Any? = MobilistenUtil.h()
}
