package com.zoho.desk.asap.common.utils

/**
 * Stand-in for one row of the portal's own forms (missing from the tree): the field's id, the label
 * shown above it and its kind ("Text", "Textarea", "LookUp", ...), which is also the row's pattern.
 */
class ZDPContentData(val id: String, val displayLabel: String?, val fieldType: String)
