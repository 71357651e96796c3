package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's list data source (the engine, a renderer, is not in the tree): a list binder prepares its rows' data and hands the engine's
 * preparer to `prepareDataItem`.
 */
class ZPListItemDataSource(val prepareDataItem: (() -> Unit) -> Unit)
