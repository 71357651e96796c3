/*
 * A RuntimeException subtype, with or without a message, that callers can catch by type.
 */
package us.zoom.zmsg.message.send.exception

class ExpectedError : RuntimeException {

    constructor() : super()
    constructor(msg: String) : super(msg)


    companion object {
        private const val serialVersionUID = -5207826011468783817L
    }
}
