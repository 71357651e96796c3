package us.zoom.proguard

/**
 * A row of the emergency location picker (in no file; written from that screen): a country, state or city, listed,
 * sorted and searched by its name.
 */
interface EmergencyCallLocListBean {
    val name: String?
}
