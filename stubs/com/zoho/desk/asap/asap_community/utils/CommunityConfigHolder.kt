package com.zoho.desk.asap.asap_community.utils

/**
 * Stand-in for the community's configuration holder (not in the tree): the host's community
 * settings. The repository keeps one; this app sets none.
 */
class CommunityConfigHolder
