package com.zoho.desk.asap.asap_community.entities

/**
 * Stand-in for the community's topic row (not in the tree): a topic as its lists and screens hold
 * it, filled by Gson from the API's topics; its members are its base's.
 */
class TopicEntity : TopicBaseEntity()
