package com.zoho.desk.asap.asap_tickets.utils

/**
 * Stand-in for the tickets module's label translations (missing from the tree): the translated
 * label of a form section or field, by its label, that the form and layout-rule handlers apply
 * for one organisation. Its entries are not in the tree, so it holds none and labels stay as the
 * server sends them.
 */
internal object LabelTranslations {
    val labels = HashMap<String?, String>()
}
