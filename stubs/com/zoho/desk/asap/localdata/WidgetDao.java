package com.zoho.desk.asap.localdata;

/**
 * Stand-in for the home database's widget DAO interface (missing from the tree): the one call its
 * generated implementation `WidgetDaoImpl` carries, emptying the stored widgets.
 */
public interface WidgetDao {
    void deleteAll();
}
