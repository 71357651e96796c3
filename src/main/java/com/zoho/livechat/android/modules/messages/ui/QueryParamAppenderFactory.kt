/*
 * A shared no-argument function object that builds a new QueryParamAppender on each call.
 */
package com.zoho.livechat.android.modules.messages.ui

import actions.QueryParamAppender

class QueryParamAppenderFactory : () -> QueryParamAppender {
    companion object {
        val instance = QueryParamAppenderFactory()
    }

    override fun invoke() = QueryParamAppender()
}
