package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored department (missing from the tree): a row of the
 * department table that `DepartmentDAO` fills and reads by id.
 */
class DepartmentEntity {
    var id: String? = null
    var name: String? = null
    var nameInCustomerPortal: String? = null
    var description: String? = null
    var photoURL: String? = null
}
