// Stands in for the chat SDK's time-zone list answer (missing here); its callers read no field of it.
package com.zoho.desk.conversation.pojo.resources

class ZDTimeZone
