/*
 * Plain holder that exposes a CommonRepository passed in at construction.
 */
package app.viewmodel

import common.CommonRepository

internal class CommonRepositoryHolder(val commonRepository: CommonRepository)
