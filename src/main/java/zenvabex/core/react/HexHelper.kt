/*
 * Converts a hex character array into bytes, two characters per byte with the high nibble first,
 * and throws an Exception for an odd length or for any character that is not a hex digit.
 */
package zenvabex.core.react

@kotlin.Throws(Exception::class)
fun decodeHex(data: CharArray): ByteArray {

    val l = data.size

    if (l and 0x01 != 0) {
        throw Exception("Odd number of characters.")
    }

    // The output is half the input length; for example, 6 characters give 3 bytes.
    val out = ByteArray(l shr 1)

    // two characters form the hex value.
    var i = 0
    var j = 0
    while (j < l) {
        var f = toDigit(data[j], j) shl 4
        j++
        f = f or toDigit(data[j], j)
        j++
        out[i] = (f and 0xFF).toByte()
        i++
    }

    return out
}

@kotlin.Throws(Exception::class)
fun toDigit(ch: Char, index: Int): Int {
    // Character.digit with radix 16 accepts upper and lower case and returns -1 for anything else.
    val digit = Character.digit(ch, 16)
    if (digit == -1) {
        throw Exception("Illegal hexadecimal character " + ch + " at index " + index)
    }
    return digit
}
