package com.zoho.bm.usecases

class PollDelayLambda(
    private val owner: ChatController2
) {

    suspend operator fun invoke() {

        // Every call syncs with the same fixed bounds, afterMsgId 0 and beforeMsgId 50.
        owner.syncMessages(afterMsgId = 0, beforeMsgId = 50)
    }
}
