package com.bratemex.aol.ui.dashboard.epub.domain.model

/**
 * One row of the CATALOG table (see CatalogInsertAdapter).
 */
data class Catalog(
    @JvmField val id: Long? = null,
    @JvmField val title: String?,
    @JvmField val href: String?,
    @JvmField val type: Int
)
