package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos
import java.util.Locale

/**
 * The emergency location screens' converter from the engine's location protos (in no file; written from its
 * caller): a country from its ISO code, named in the device's language, with its address fields' requirements, and an address from the address proto.
 */
object LocationProtoConverter {

    @JvmStatic
    fun toCountryInfo(country: PhoneProtos.CmmSIPCountryProto): CountryInfo =
        CountryInfo(
            country.isoCode, Locale("", country.isoCode).displayCountry,
            country.stateRequire, country.cityRequire, country.zipRequire,
        )

    @JvmStatic
    fun toAddressInfo(proto: PhoneProtos.CmmSIPAddressDetailProto): AddressInfo =
        AddressInfo(
            countryCode = proto.countryCode,
            state = proto.stateCode,
            city = proto.cityName,
            zipCode = proto.zipCode,
            addressLine1 = proto.addressLine1,
            addressLine2 = proto.addressLine2,
            country = if (proto.countryCode.isNullOrEmpty()) null else Locale("", proto.countryCode).displayCountry
        )
}
