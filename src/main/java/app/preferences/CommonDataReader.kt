/*
 * Holds a CommonRepository and exposes it typed as VisitorApiProxy.
 */
package app.preferences

import common.CommonRepository
import visitor.proxy.VisitorApiProxy

class CommonDataReader (commonRepository: CommonRepository) {

    val commonRepository: VisitorApiProxy = commonRepository

}
