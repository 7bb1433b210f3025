// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping the characters in kept as they are.
 */
class PercentEncoding private constructor(private val kept: String) {
    fun encode(value: String): String = buildString {
        value.toByteArray(Charsets.UTF_8).forEach { byte ->
            val char = (byte.toInt() and 0xff).toChar()
            if (byte >= 0 && char in kept) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        /** A URL path: RFC 3986 unreserved characters and '/' stay. */
        val Path: PercentEncoding = PercentEncoding("$UNRESERVED/")

        /** A label bound into the path: '/' is encoded too, so the value stays one segment. */
        val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
