/*
 * A final class with no members beyond Java's implicit default constructor.
 */
package com.zoho.desk.asap.asap_community.databinders;

public final class UserDashboardCompanion {
}
