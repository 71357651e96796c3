/*
 * Passes the given label entities to ZDResourceUtil's label list setter in a single call.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.util.ZDResourceUtil

public final class SetLabelsLambda(
    private val labels: List<ZDLabelEntity>
) {
    fun invoke() {
        ZDResourceUtil.setLablesList(labels)
    }

}
