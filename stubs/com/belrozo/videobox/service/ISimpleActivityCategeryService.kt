package com.belrozo.videobox.service

/** Stand-in for the meeting SDK's simple-activity route service (not in this tree): the route of the one-fragment screen for a process type. */
interface ISimpleActivityCategeryService {
    fun getSimpleActivityPath(processType: Int): String
}
