/*
 * Builds the LCP license service and the publication toolkit once, when the object is constructed.
 * The init block first checks that the LCP library is available. If it is, it reuses or creates
 * the shared Room LcpDatabase and wraps its DAO in device, passphrase and license record stores.
 * It then combines these stores with network, device and revocation services into LicenseAccess.
 * The outcome is kept in licenseResult, and readerService gets the content protection of that
 * service, or none when the check failed.
 */
package app.lcp

import androidx.room.Room
import app.functions.ReadOutcome
import app.publication.opening.PublicationToolkit
import assets.ContextAssetSource
import com.bratemex.aol.base.AppClass
import lcpauth.LcpAuthentication
import lcpsupport.ClassLoaderHolder
import lcpsupport.DeviceRecords
import lcpsupport.LicenseAccess
import lcpsupport.LicenseRecords
import lcpsupport.PassphraseLookup
import lcpsupport.PassphraseRecords
import org.readium.r2.lcp.LcpService
import org.readium.r2.lcp.persistence.LcpDatabase
import org.readium.r2.lcp.service.CRLService
import org.readium.r2.lcp.service.DeviceService
import org.readium.r2.lcp.service.NetworkService

class LcpInitializer(app: AppClass) {

    val licenseResult: ReadOutcome<LcpService, Exception>

    val readerService: PublicationToolkit

    init {
        var lcpService: LcpService? = null
        // Without the LCP library no LCP service is built.
        val lcpAvailable = try {
            ClassLoaderHolder.ensureAvailable()
            true
        } catch (e: Exception) {
            false
        }
        if (lcpAvailable) {
            // Reuses the process-wide database when INSTANCE is set; otherwise it builds one under
            // a lock on LcpDatabase and stores it in INSTANCE, so later initializers share it.
            val database = LcpDatabase.INSTANCE ?: run {
                val migration = org.readium.r2.lcp.persistence.a_2(1, 2)
                synchronized(LcpDatabase) {
                    val built = Room.databaseBuilder(
                        app.applicationContext,
                        LcpDatabase::class.java,
                        "lcpdatabase"
                    )
                        .allowMainThreadQueries()
                        .addMigrations(migration)
                        .build()
                    LcpDatabase.INSTANCE = built
                    built
                }
            }
            val dao = database.lcpDao()
            val deviceRecords = DeviceRecords(dao)
            val passphraseRecords = PassphraseRecords(dao)
            val licenseRecords = LicenseRecords(dao)
            val network = NetworkService()
            val deviceService = DeviceService(deviceRecords, network, app)
            val crlService = CRLService(network, app)
            val passphrases = PassphraseLookup(passphraseRecords)
            lcpService = LicenseAccess(licenseRecords, crlService, deviceService, network, passphrases, app)
        }

        // A missing service becomes a failure outcome that carries an exception, so callers get a
        // reason instead of a bare null.
        licenseResult = if (lcpService != null) {
            ReadOutcome.Success(lcpService)
        } else {
            ReadOutcome.failure(Exception("liblcp is missing on the classpath"))
        }

        // listOfNotNull drops the null protection when licenseResult is a failure, so the toolkit
        // then receives an empty protection list.
        readerService = PublicationToolkit(
            app,
            listOfNotNull(licenseResult.getOrNull()?.contentProtection(LcpAuthentication())),
            ContextAssetSource(app)
        )
    }
}
