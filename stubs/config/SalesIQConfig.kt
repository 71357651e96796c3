package config

import java.util.Hashtable

/** Stand-in for the live-chat SDK's init settings (the SDK's core is not in this tree): custom parameters the portal hands in. */
class SalesIQConfig {
    var customParams: Hashtable<String, String>? = null
}
