// Stand-in for the sign-in service's payload-encryption result (its crypt library is absent from the
// tree; CryptService names it `cryptomodel.CryptResult`): the handshake's result that the encrypted-data
// holders of app.security carry. The sign-in service is not rebuilt and no member is called.
package app.crypt

class CryptResult
