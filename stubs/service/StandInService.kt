// Stand-in for the identity service: a plain in-memory server for loopback use, so that the client,
// its tests and the example can run here. It keeps no data past its process and checks no caller.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

private val mapper = ObjectMapper()

/** An error answer: its HTTP status, its code and why. */
private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

private fun badRequest(message: String) = ServiceError(400, "BadRequestException", message)

private fun JsonNode.requireText(name: String): String = path(name).textValue() ?: throw badRequest("$name is required")

/** How many endpoints one user may have. */
private const val MAX_ENDPOINTS_PER_USER = 5

private class User {
    var expirationSettings: JsonNode? = null

    /** Endpoint ids by the ClientRequestToken that registered them. */
    val endpointIds = mutableMapOf<String, String>()
}

/**
 * The service's state and routes; one call at a time, as the server runs them on one thread.
 */
private class StandInService {
    private val users = mutableMapOf<String, User>()

    /** App instance ARN to the ARNs of its admins; each user created is an admin of its app instance. */
    private val admins = mutableMapOf<String, MutableSet<String>>()

    /** Answers the status and the JSON body (none for 204) of a request whose path is split into decoded segments. */
    fun handle(method: String, path: List<String>, body: JsonNode): Pair<Int, JsonNode?> = when {
        method == "POST" && path == listOf("app-instance-users") -> createUser(body)
        method == "PUT" && path.size == 3 && path[0] == "app-instance-users" && path[2] == "expiration-settings" ->
            putExpirationSettings(path[1], body)
        method == "POST" && path.size == 3 && path[0] == "app-instance-users" && path[2] == "endpoints" ->
            registerEndpoint(path[1], body)
        method == "DELETE" && path.size == 4 && path[0] == "app-instances" && path[2] == "admins" ->
            deleteAdmin(path[1], path[3])
        else -> throw ServiceError(404, "NotFoundException", "No route for $method /${path.joinToString("/")}")
    }

    private fun createUser(body: JsonNode): Pair<Int, JsonNode?> {
        val appInstanceArn = body.requireText("AppInstanceArn")
        val userId = body.requireText("AppInstanceUserId")
        body.requireText("Name")
        val arn = "$appInstanceArn/user/$userId"
        if (arn in users) throw ServiceError(409, "ConflictException", "User $userId already exists in $appInstanceArn")
        users[arn] = User()
        admins.getOrPut(appInstanceArn) { mutableSetOf() } += arn
        return 200 to mapper.createObjectNode().put("AppInstanceUserArn", arn)
    }

    private fun user(arn: String): User = users[arn] ?: throw ServiceError(404, "NotFoundException", "User $arn does not exist")

    /** Stores the settings, or clears them when the body has none, and answers them as stored. */
    private fun putExpirationSettings(arn: String, body: JsonNode): Pair<Int, JsonNode?> {
        val user = user(arn)
        val settings = body.get("ExpirationSettings")
        if (settings != null && settings.path("ExpirationDays").asInt(0) < 1) throw badRequest("ExpirationDays must be at least 1")
        user.expirationSettings = settings
        val answer = mapper.createObjectNode().put("AppInstanceUserArn", arn)
        settings?.let { answer.set<JsonNode>("ExpirationSettings", it) }
        return 200 to answer
    }

    /** Registers an endpoint; a ClientRequestToken seen before answers the endpoint it registered. */
    private fun registerEndpoint(arn: String, body: JsonNode): Pair<Int, JsonNode?> {
        val user = user(arn)
        body.requireText("Type")
        body.requireText("ResourceArn")
        body.path("EndpointAttributes").requireText("DeviceToken")
        val token = body.path("ClientRequestToken").textValue()
        val endpointId = token?.let { user.endpointIds[it] } ?: run {
            if (user.endpointIds.size >= MAX_ENDPOINTS_PER_USER) {
                throw ServiceError(400, "ResourceLimitExceededException", "User $arn has $MAX_ENDPOINTS_PER_USER endpoints already")
            }
            UUID.randomUUID().toString().also { user.endpointIds[token ?: it] = it }
        }
        return 200 to mapper.createObjectNode().put("AppInstanceUserArn", arn).put("EndpointId", endpointId)
    }

    private fun deleteAdmin(appInstanceArn: String, adminArn: String): Pair<Int, JsonNode?> {
        if (admins[appInstanceArn]?.remove(adminArn) != true) {
            throw ServiceError(404, "NotFoundException", "$adminArn is not an admin of $appInstanceArn")
        }
        return 204 to null
    }
}

private fun answer(exchange: HttpExchange, service: StandInService) {
    val (status, body) = try {
        val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val bytes = exchange.requestBody.readAllBytes()
        val json = if (bytes.isEmpty()) mapper.createObjectNode() else runCatching { mapper.readTree(bytes) }.getOrNull() as? ObjectNode
        service.handle(exchange.requestMethod, path, json ?: throw badRequest("The body is not a JSON object"))
    } catch (e: ServiceError) {
        exchange.responseHeaders.set("X-Amzn-ErrorType", e.code)
        e.status to mapper.createObjectNode().put("Code", e.code).put("Message", e.message)
    }
    if (body == null) {
        exchange.sendResponseHeaders(status, -1)
    } else {
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Starts the stand-in on the loopback address at port (0 takes a free one). */
fun start(port: Int): HttpServer {
    val service = StandInService()
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/") { exchange -> exchange.use { answer(it, service) } }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in identity service on http://localhost:${server.address.port}")
}
