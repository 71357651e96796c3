/*
 * Declares suspend visitor calls for presence and the dorveno form, each returning an untyped
 * result.
 */
package visitor.proxy

import visitor.params.VisitorRequestParams

internal interface VisitorApiProxy {

    suspend fun getPresence(requestParams: VisitorRequestParams) : Any?

    suspend fun getDorvenoForm(
        screenName: String,
        appId : String
    ) : Any?
}
