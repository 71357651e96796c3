/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.zoho.desk.filechooser;

public final class EmptyHolder {
}
