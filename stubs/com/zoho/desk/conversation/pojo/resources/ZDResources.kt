// Stands in for the chat SDK's label resources answer (missing here): the labels of the guided
// conversation bot, the answer bot and business messaging, and the labels' version (business
// messaging stores it and sends it back).
package com.zoho.desk.conversation.pojo.resources

class ZDResources {
    var deskGcBot: ZDGCBOT = ZDGCBOT()
    var deskZiaBot: ZDGCBOT = ZDGCBOT()
    var imtalk: ZDGCBOT = ZDGCBOT()
    var version: Int = 0
}
