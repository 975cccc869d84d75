/*
 * Hashes a string's bytes with SHA-1, SHA-256 or SHA-512 and returns the digest as uppercase hex,
 * two characters per byte.
 */
package zenvabex.core.helper

import java.security.MessageDigest

object HashUtils {

    private fun hashString(algorithm: String, input: String): String {
        val bytes = MessageDigest
            .getInstance(algorithm)
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // Masking after the shift gives the high nibble even for negative bytes: byte -1 gives
            // i = -1, which is written as "FF".
            result.append("0123456789ABCDEF"[i shr 4 and 0x0f])
            result.append("0123456789ABCDEF"[i and 0x0f])
        }

        return result.toString()
    }

    fun sha1(input: String) = hashString("SHA-1", input)

    fun sha256(input: String) = hashString("SHA-256", input)

    fun sha512(input: String) = hashString("SHA-512", input)

}
