/*
 * Provides an RSA key pair for the app, keeping the private key in a keystore file in app-private
 * storage and handing out the public key as a single-line Base64 string. getPublicKey picks the
 * path. When the keystore file exists and isKeyValid reports the key unexpired, it loads the file
 * and reads the saved public key string from encrypted preferences, or regenerates the pair if the
 * private-key alias is absent. Otherwise createKeyPair builds a fresh pair, stores the private key
 * under a fixed alias and writes the keystore file, which getPrivateKey later reads back. Expiry
 * is the entry's creation date plus a seconds value held in encrypted preferences.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import cryptomodel.CryptConfig
import java.io.ByteArrayInputStream
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit

@Throws(Exception::class)
fun getPublicKey(context: Context, config: CryptConfig): String {
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    val fileName = config.fileName
    val publicKeyString: String
    Log.e("INITIALIZE", "IS_FILE_EXIST" + fileExists(context, fileName))
    // isKeyValid returns true when a new pair is needed, so this branch runs only when the file
    // exists and the key is still within its lifetime.
    if (fileExists(context, fileName) && !isKeyValid(context, config)) {
        val fis = context.openFileInput(fileName)
        fis.use { keyStore.load(it, null) }
        Log.e("INITIALIZE", "FILE_LOADING" + keyStore)
        val existingKey = keyStore.getKey("z_iam_pri_key", null)
        // A keystore file without the alias is regenerated using the keystore already loaded here,
        // so createKeyPair adds the new entry to it and rewrites the file.
        if (existingKey == null) {
            Log.e("INITIALIZE", "ks null" + keyStore)
            publicKeyString = createKeyPair(context, fileName, keyStore)
        } else {
            Log.e("INITIALIZE", "ks valid" + keyStore)
            val preferences: SharedPreferences? = try {
                val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                EncryptedSharedPreferences.create(
                    "encrypted_prefs",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The public key string does not come from the keystore here but from encrypted
            // preferences under config.prefKey. A missing value or a failure creating the
            // preferences throws.
            publicKeyString = preferences!!.getString(config.prefKey, null)!!
        }
    } else {
        Log.e("INITIALIZE", "IS_FILE_EXIST false")
        // Loading with a null stream initialises an empty keystore, which must happen before
        // createKeyPair can call setKeyEntry on it.
        keyStore.load(null)
        publicKeyString = createKeyPair(context, fileName, keyStore)
    }
    return publicKeyString
}

// Returns true when a new key pair has to be generated: the key file or the stored expiry
// is missing, or the stored key has expired.
fun isKeyValid(context: Context, config: CryptConfig): Boolean {
    val preferences: SharedPreferences? = try {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        EncryptedSharedPreferences.create(
            "encrypted_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val expirydate = preferences!!.getString("client-id-expiry", null)
    val fileName = config.fileName
    Log.e("filechecker", ":" + fileExists(context, fileName) + "--" + (expirydate != null && !expirydate.isBlank()))
    if (fileExists(context, fileName) && expirydate != null && !expirydate.isBlank()) {
        val fis = context.openFileInput(fileName)
        val ks = KeyStore.getInstance(KeyStore.getDefaultType())
        fis.use { ks.load(it, "".toCharArray()) }
        // This is the date the keystore records for the entry, set when createKeyPair stored it.
        val createdDate = ks.getCreationDate("z_iam_pri_key")
        val expiryPreferences: SharedPreferences? = try {
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                "encrypted_prefs",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val expirySeconds = expiryPreferences!!.getString("client-id-expiry", null)?.toLong()
        // Example: an entry created at T ms with a stored expiry of "3600" gives validTime T +
        // 3,600,000 ms. Until then the method returns false and the existing key is kept.
        val validTime = createdDate.time + TimeUnit.SECONDS.toMillis(expirySeconds!!)

        val diffTime = System.currentTimeMillis()

        if (diffTime <= validTime) {
            return false
        }
    }
    return true
}

fun createKeyPair(
    context: Context,
    fileName: String?,
    ks: KeyStore,
): String {
    Log.e("INITIALIZE", "key pair generating")
    val kpg: KeyPairGenerator
    kpg = KeyPairGenerator.getInstance("RSA")
    kpg.initialize(2048)
    val kp = kpg.generateKeyPair()
    val privateKey = kp.private
    // The certificate chain for the entry is built from the app's first signing signature. Any
    // failure leaves it null instead of stopping key generation.
    val certificate: Certificate? = try {
        val certFactory =
            CertificateFactory.getInstance("X509")
        val pInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        val signature = pInfo.signatures[0]
        certFactory.generateCertificate(
            ByteArrayInputStream(
                signature.toByteArray()
            )
        )
    } catch (e: Exception) {
        null
    }
    ks.setKeyEntry("z_iam_pri_key", privateKey, null, arrayOf(certificate))
    Log.e("INITIALIZE", "private key stored")
    // Base64.DEFAULT wraps its output with newlines, so they are removed here to give one
    // continuous string.
    val publicKeyString = String(Base64.encode(kp.public.encoded, Base64.DEFAULT)).replace("\n", "")
        .replace(" ", "+")
    // MODE_PRIVATE replaces any existing file of that name, so the stored keystore matches the
    // pair just generated.
    val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
    fos.use { ks.store(it, null) }
    Log.e("INITIALIZE", "public key stored ")
    return publicKeyString
}

fun getPrivateKey(context: Context, fileName: String?): Key {
    val fis = context.openFileInput(fileName)
    Log.e("INITIALIZE", "getPrivateKey" + fis)
    val ks = KeyStore.getInstance(KeyStore.getDefaultType())
    Log.e("INITIALIZE", "getPrivateKeyStore " + ks)
    fis.use { ks.load(it, "".toCharArray()) }
    return ks.getKey("z_iam_pri_key", "".toCharArray())
}

private fun fileExists(context: Context, fileName: String): Boolean {
    var file_exists = false
    // Scans the names of the app's private files. An empty list yields false.
    for (i in context.fileList()) {
        if (i == fileName) {
            file_exists = true
            break
        }
    }
    return file_exists
}
