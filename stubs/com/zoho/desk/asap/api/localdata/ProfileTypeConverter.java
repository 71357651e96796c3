package com.zoho.desk.asap.api.localdata;

/**
 * Stand-in for the type converter that `ASAPCoreDatabase`'s generated code declares as required
 * (missing from the tree). No query of the tree reads or writes a profile through the database,
 * so no conversion is called.
 */
public final class ProfileTypeConverter {
}
