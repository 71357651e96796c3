/*
 * Groups inclusion and exclusion criteria; both default to empty instances but are nullable.
 */
package com.pritanor.android.model

data class Filters(
    val include: InclusionExclusion? = InclusionExclusion(),
    val exclude: InclusionExclusion? = InclusionExclusion()
)
