/*
 * Holds the three actions the ASAP hook runs for KB details, SaleIq chat and ticket submission.
 * The Builder starts with the default actions that call the portal API, so any setter left
 * uncalled keeps its default. Each setter returns the builder for chaining, and build copies the
 * current choices into a new instance.
 */
package com.zoho.desk.asap.chatkit.util

class ZDCustomFunctionsBuilder(var openKbAction : ShowKbDetail, var showSaleIqChat : ShowSaleIqChat,var showSubmitTicket : ShowSubmitTicket ) {

    class Builder {
        private var openKbAction : ShowKbDetail = ShowKbDetailAction()
        private var showSaleIqChat : ShowSaleIqChat = ShowSaleIqChatAction()
        private var showSubmitTicket : ShowSubmitTicket = ShowSubmitTicketAction()
        fun build() : ZDCustomFunctionsBuilder {
            return ZDCustomFunctionsBuilder(this.openKbAction, this.showSaleIqChat, this.showSubmitTicket)
        }
        fun setOpenKbAction(openKbAction : ShowKbDetail) : Builder {
            this.openKbAction = openKbAction
            return this
        }
        fun setShowSaleIqChat(showSaleIqChat :ShowSaleIqChat) : Builder {
            this.showSaleIqChat = showSaleIqChat
            return this
        }
        fun setShowSubmitTicket(showSubmitTicket :ShowSubmitTicket) : Builder {
            this.showSubmitTicket = showSubmitTicket
            return this
        }
    }
}
