// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Sends requests to the service at endpointUrl over HTTP/1.1 with the JDK's HTTP client.
 */
class HttpEngine(private val endpointUrl: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    fun send(request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()
        // Unlike the runtime's engines, which send to the request's own host and query, this one
        // builds the whole URL from endpointUrl plus the encoded path.
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(
                request.method.name,
                if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body),
            )
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        val answer = client.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        return HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
    }
}
