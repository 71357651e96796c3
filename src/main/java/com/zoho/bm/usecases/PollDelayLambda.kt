package com.zoho.bm.usecases

class PollDelayLambda(
    private val owner: ChatController2
) {

    suspend operator fun invoke() {

        // Every call syncs with the same fixed bounds, from 0 and to 50.
        owner.syncMessages(from = 0, to = 50)
    }
}
