package com.zoho.gc.usecases

import com.zoho.desk.conversation.util.ZDResourceUtil

public final class SetLabelsLambda(
    private val labels: List<Any>
) {
    /**
     * Hands the given labels to ZDResourceUtil as its labels list.
     */
    fun invoke() {
        ZDResourceUtil.setLablesList(labels)
    }

}
