/*
 * Declares a delivery strategy type that adds no members beyond BaseDeliveryContract.
 */
package us.zoom.proguard

interface DeliveryStrategy2 : BaseDeliveryContract
