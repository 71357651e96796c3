/*
 * Declares an interface with no methods or constants, so it requires nothing of types that
 * implement it.
 */
package com.zoho.desk.asap.api.repositorys;

public interface RepositoryMarker {
}
