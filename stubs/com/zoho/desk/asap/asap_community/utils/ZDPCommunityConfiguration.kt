package com.zoho.desk.asap.asap_community.utils

/**
 * Stand-in for the host's community settings (missing from the tree; the tickets' and help
 * center's counterparts are `ZDPTicketConfiguration` and `ZDPKBConfiguration`): what the topic
 * screens read.
 */
class ZDPCommunityConfiguration(
    val disableTopicLike: Boolean = false,
    val disableTopicComment: Boolean = false,
    val disableTextReader: Boolean = true,
    val disableKeySearcher: Boolean = true,
    val isTopicEditAllowed: Boolean = true,
    val isTopicDeleteAllowed: Boolean = true,
    val isTopicDetailSearchAllowed: Boolean = true,
    val isReplyAllowed: Boolean = true,
    val isReplyEditAllowed: Boolean = true,
    val isReplyDeleteAllowed: Boolean = true
)
