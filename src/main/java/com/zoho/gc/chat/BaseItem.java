/*
 * Abstract base for chat list items; it declares no members, so subclasses such as DefaultItem
 * supply equality themselves.
 */
package com.zoho.gc.chat;

public abstract class BaseItem {
}
