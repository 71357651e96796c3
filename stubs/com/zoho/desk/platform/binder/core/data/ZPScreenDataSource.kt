package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's screen data source (the engine, a renderer, is not in the tree): a screen binder prepares its items' data and hands the
 * engine's preparer to `prepareDataItem`.
 */
class ZPScreenDataSource(val prepareDataItem: (() -> Unit) -> Unit)
