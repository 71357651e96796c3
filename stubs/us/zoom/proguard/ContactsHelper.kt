package us.zoom.proguard

/**
 * Stand-in for the contact picker's contacts helper (not in this tree): the picker's base only holds one for its
 * subclasses, which are in no file, so it has no members.
 */
class ContactsHelper
