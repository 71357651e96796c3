package us.zoom.proguard;

/** Stand-in for the phone SDK's header row data (not in this tree): a menu or list row that heads a section. */
public interface HeaderDataItem extends DataItem {
}
