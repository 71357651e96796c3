package com.zoho.desk.asap;

/**
 * Stand-in for the help-desk SDK's home configuration (the SDK's init and home classes are not in
 * the tree): which modules the help home offers. Built by DashboardActivity.
 */
public final class ZDPHomeConfiguration {
    public final boolean kbEnabled;
    public final boolean communityEnabled;
    public final boolean liveChatEnabled;
    public final boolean chatBotEnabled;
    public final boolean answerBotEnabled;
    public final boolean myTicketsEnabled;

    private ZDPHomeConfiguration(Builder b) {
        kbEnabled = b.kb;
        communityEnabled = b.community;
        liveChatEnabled = b.liveChat;
        chatBotEnabled = b.chatBot;
        answerBotEnabled = b.answerBot;
        myTicketsEnabled = b.myTickets;
    }

    public boolean isKBEnabled() { return kbEnabled; }

    public boolean isCommunityEnabled() { return communityEnabled; }

    public boolean isLiveChatEnabled() { return liveChatEnabled; }

    public boolean isChatBotEnabled() { return chatBotEnabled; }

    public boolean isAnswerBotEnabled() { return answerBotEnabled; }

    public boolean isMyTicketsEnabled() { return myTicketsEnabled; }

    /** The submit-ticket, add-topic and business-messaging cards: no builder option turns them off. */
    public boolean isSubmitTicketEnabled() { return true; }

    public boolean isAddTopicEnabled() { return true; }

    public boolean isBMEnabled() { return true; }

    public static final class Builder {
        private boolean kb, community, liveChat, chatBot, answerBot, myTickets;

        public Builder isKBEnabled(boolean enabled) { kb = enabled; return this; }

        public Builder isCommunityEnabled(boolean enabled) { community = enabled; return this; }

        public Builder isLiveChatEnabled(boolean enabled) { liveChat = enabled; return this; }

        public Builder isChatBotEnabled(boolean enabled) { chatBot = enabled; return this; }

        public Builder isAnswerBotEnabled(boolean enabled) { answerBot = enabled; return this; }

        public Builder isMyTicketsEnabled(boolean enabled) { myTickets = enabled; return this; }

        public ZDPHomeConfiguration build() { return new ZDPHomeConfiguration(this); }
    }
}
