// Stands in for the chat SDK's label resources of one bot (missing here): the server's labels by key.
package com.zoho.desk.conversation.pojo.resources

class ZDGCBOT {
    var labels: HashMap<String, String> = HashMap()
}
