package com.zoho.desk.asap.api.response

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson: a community
 * user's label, its name and how it is drawn (background and text colours, "rectangle" or rounded).
 */
class ASAPUserLabel {
    var name: String? = null
    var preferences = Preferences()

    class Preferences {
        var bgColor: String? = null
        var textColor: String? = null
        var shape: String? = null
    }
}
