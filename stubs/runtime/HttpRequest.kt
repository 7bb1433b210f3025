// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * The path of a request URL, kept as its already encoded segments.
 */
class UrlPathBuilder {
    val segments: MutableList<String> = mutableListOf()

    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    /** The encoded path, "/" and the segments joined by "/". */
    val encoded: String
        get() = segments.joinToString("/", prefix = "/")
}

class UrlBuilder {
    val path: UrlPathBuilder = UrlPathBuilder()
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
