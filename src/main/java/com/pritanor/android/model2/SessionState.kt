/*
 * A mutable session model that groups flags, ids and counters, with nested holders for the
 * profile, config, event queues and payload. Every field starts at a default such as an empty
 * string, zero, "0" or -1, so a new instance needs no setup except for sessionId and the payload
 * extras.
 */
package com.pritanor.android.model2

import java.util.ArrayList
import java.util.HashMap

class SessionState {
    var enabled: Boolean = false

    /**
     * status starts at -1, while the other numeric counters start at 0.
     */
    var status: Int = -1
    var token: String = ""
    var source: String = ""

    var timestamp: Long = 0
    var appVersion: String = ""
    /**
     * sessionId is the only nullable top-level field, and it defaults to null.
     */
    var sessionId: String? = null
    /**
     * appId, cloudId and osVersion default to the string "0", not to an empty string.
     */
    var appId: String = "0"
    var cloudId: String = "0"
    var osVersion: String = "0"
    var attemptCount: Int = 0
    var maxAttempts: Int = 0
    var userEmail: String = ""
    var packageName: String = ""
    var retries: Int = 0
    var priority: Int = 0

    var syncing: Boolean = false

    var profile: Profile = Profile()

    var config: Config2 = Config2()

    var eventQueues: EventQueues = EventQueues()

    var payload: Payload2 = Payload2()

    class Profile {
        var userId: String = ""
        var identity: Identity = Identity()

        var tags: ArrayList<Any> = arrayListOf()
        var attributes: ArrayList<Any> = arrayListOf()

        var userName: String = ""

        // pendingEvents and sentEvents are val, so the lists themselves cannot be replaced, only
        // their contents changed.
        val pendingEvents: ArrayList<Any> = arrayListOf()
        val sentEvents: ArrayList<Any> = arrayListOf()
    }

    class Identity {
        var name: String = ""
        var items: ArrayList<Any> = arrayListOf()
    }

    class Campaign {
        var sentTime: Long = 0
        var title: String = ""
        var version: String = "0"
        var body: String = ""
        var imageUrl: String = ""
        var category: String = ""
        var priority: Int = 0
        var actions: ArrayList<Any> = arrayListOf()
    }

    class ActionItem {
        var id: String = ""
        var text: String = ""
        var link: String = ""
        var status: String = ""
    }

    class Config2 {
        var appKey: String = ""

        var campaign: Campaign = Campaign()
        var buttons: ArrayList<Any> = arrayListOf()
    }

    class EventQueues {
        var queuedEvents: ArrayList<Any> = arrayListOf()
        var failedEvents: ArrayList<Any> = arrayListOf()
    }

    class Entry {
        var key: String = ""
        var value: String = ""
    }

    class Payload2 {
        /**
         * extras stays null until it is set, while the other collections here start as empty
         * lists.
         */
        var extras: HashMap<String, Any>? = null
        var message: String = ""
        var title: String = ""
        var subtitle: String = ""
        var channel: String = ""
        var rawBody: String = ""
        var notificationId: Int = 0
        var isSilent: Boolean = false
    }
}
