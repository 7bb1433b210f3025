/*
 * Runs the client's operations over HTTP against the server returned by standin.start. One server
 * and one client are shared by every test in the class, so users and endpoints created in one test
 * stay visible to the others. Success tests check fields of the output. Error tests check which
 * exception class is thrown and, for codes without their own class, the code in errorMetadata.
 * Tests that need their own user create one with a random id.
 */
import aws.sdk.kotlin.services.chimesdkidentity.DefaultChimeSdkIdentityClient
import aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUserEndpointType
import aws.sdk.kotlin.services.chimesdkidentity.model.BadRequestException
import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.ConflictException
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.ResourceLimitExceededException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull

/**
 * Each operation through the client against the stand-in service, started here on a free port.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ClientTest {
    private lateinit var server: HttpServer
    private lateinit var client: DefaultChimeSdkIdentityClient
    /**
     * User ARNs are expected to extend this value, for example "$appInstanceArn/user/alice".
     */
    private val appInstanceArn = "arn:aws:chime:us-east-1:111122223333:app-instance/test"

    @BeforeAll
    fun startService() {
        server = standin.start(0)
        // The URL uses the port the server actually bound, read back from its address.
        client = DefaultChimeSdkIdentityClient("http://localhost:${server.address.port}")
    }

    @AfterAll
    fun stopService() = server.stop(0)

    /**
     * The random default id keeps tests from clashing on the shared server. Only "alice" and "bob"
     * are fixed ids, and each is used in exactly one test.
     */
    private fun newUserRequest(id: String = UUID.randomUUID().toString()) = CreateAppInstanceUserRequest {
        appInstanceArn = this@ClientTest.appInstanceArn
        appInstanceUserId = id
        name = "Test User"
    }

    /**
     * The `!!` throws if the output carries no ARN, which would fail the calling test before its
     * own assertions.
     */
    private suspend fun createUser(): String = client.createAppInstanceUser(newUserRequest()).appInstanceUserArn!!

    @Test
    fun createAppInstanceUserAnswersTheNewArn() = runBlocking {
        val response = client.createAppInstanceUser(newUserRequest("alice"))
        assertEquals("$appInstanceArn/user/alice", response.appInstanceUserArn)
    }

    @Test
    fun createAppInstanceUserWithoutIdIsBadRequest() = runBlocking<Unit> {
        // The request is copied with the id cleared. The test expects the service, not the client,
        // to reject it, as BadRequestException.
        assertFailsWith<BadRequestException> { client.createAppInstanceUser(newUserRequest().copy { appInstanceUserId = null }) }
    }

    @Test
    fun createAppInstanceUserTwiceIsConflict() = runBlocking<Unit> {
        client.createAppInstanceUser(newUserRequest("bob"))
        // The second create with the same id must fail. The following lines check the code, the
        // service's message text and the 409 status kept in errorMetadata.
        val conflict = assertFailsWith<ConflictException> { client.createAppInstanceUser(newUserRequest("bob")) }
        assertEquals("ConflictException", conflict.errorMetadata.errorCode)
        assertEquals("User bob already exists in $appInstanceArn", conflict.errorMetadata.errorMessage)
        assertEquals(409, conflict.errorMetadata.response?.status?.value)
    }

    private fun expirationRequest(userArn: String?, days: Int) = PutAppInstanceUserExpirationSettingsRequest {
        appInstanceUserArn = userArn
        expirationSettings {
            expirationDays = days
            expirationCriterion = ExpirationCriterion.CREATED_TIMESTAMP
        }
    }

    @Test
    fun putExpirationSettingsAnswersTheStoredSettings() = runBlocking {
        val userArn = createUser()
        val response = client.putAppInstanceUserExpirationSettings(expirationRequest(userArn, 7))
        assertEquals(userArn, response.appInstanceUserArn)
        assertEquals(7, response.expirationSettings?.expirationDays)
        assertEquals(ExpirationCriterion.CREATED_TIMESTAMP, response.expirationSettings?.expirationCriterion)
    }

    @Test
    fun putExpirationSettingsErrors() = runBlocking<Unit> {
        val missing = "$appInstanceArn/user/nobody"
        val notFound = assertFailsWith<ChimeSdkIdentityException> {
            client.putAppInstanceUserExpirationSettings(expirationRequest(missing, 7))
        }
        // assertFailsWith also accepts subclasses, so this exact class check proves the fallback
        // branch was taken for an unmodeled code.
        assertEquals(ChimeSdkIdentityException::class, notFound::class)
        assertEquals("NotFoundException", notFound.errorMetadata.errorCode)
        assertEquals("User $missing does not exist", notFound.message)

        // Zero days is sent to the service, which is expected to answer BadRequestException.
        assertFailsWith<BadRequestException> { client.putAppInstanceUserExpirationSettings(expirationRequest(createUser(), 0)) }
        // A null user ARN is expected to fail on the client side with IllegalArgumentException,
        // before any exception from the service.
        assertFailsWith<IllegalArgumentException> { client.putAppInstanceUserExpirationSettings(expirationRequest(null, 7)) }
    }

    private fun endpointRequest(userArn: String, token: String? = null) = RegisterAppInstanceUserEndpointRequest {
        appInstanceUserArn = userArn
        clientRequestToken = token
        type = AppInstanceUserEndpointType.APNS
        resourceArn = "arn:aws:mobiletargeting:us-east-1:111122223333:apps/test"
        endpointAttributes = EndpointAttributes { deviceToken = "device" }
    }

    @Test
    fun registerEndpointAnswersAnEndpointId() = runBlocking {
        val userArn = createUser()
        val response = client.registerAppInstanceUserEndpoint(endpointRequest(userArn))
        assertEquals(userArn, response.appInstanceUserArn)
        assertNotNull(response.endpointId)
    }

    @Test
    fun registerEndpointIsIdempotentPerToken() = runBlocking {
        val userArn = createUser()
        // Two calls with the same token must return the same endpoint id.
        val first = client.registerAppInstanceUserEndpoint(endpointRequest(userArn, "token-1")).endpointId
        assertEquals(first, client.registerAppInstanceUserEndpoint(endpointRequest(userArn, "token-1")).endpointId)
        // Without a token, each call is expected to get a fresh one, so two such calls produce
        // different ids.
        val generated = List(2) { client.registerAppInstanceUserEndpoint(endpointRequest(userArn)).endpointId }
        assertNotEquals(generated[0], generated[1])
    }

    @Test
    fun registerEndpointErrors() = runBlocking<Unit> {
        val userArn = createUser()
        assertFailsWith<BadRequestException> {
            client.registerAppInstanceUserEndpoint(endpointRequest(userArn).copy { resourceArn = null })
        }
        // The fresh user starts with no endpoints, and each tokenless call adds one. Five calls
        // succeed, and the sixth is expected to hit ResourceLimitExceededException.
        repeat(5) { client.registerAppInstanceUserEndpoint(endpointRequest(userArn)) }
        assertFailsWith<ResourceLimitExceededException> { client.registerAppInstanceUserEndpoint(endpointRequest(userArn)) }
    }

    private fun deleteAdminRequest(adminArn: String?) = DeleteAppInstanceAdminRequest {
        appInstanceArn = this@ClientTest.appInstanceArn
        appInstanceAdminArn = adminArn
    }

    @Test
    fun deleteAdminRemovesItOnce() = runBlocking<Unit> {
        // The admin's ARN holds '/', so it reaches the service as one segment only when labels are encoded.
        val adminArn = createUser()
        client.deleteAppInstanceAdmin(deleteAdminRequest(adminArn))
        // Deleting a second time is expected to yield the base exception with code
        // NotFoundException.
        val again = assertFailsWith<ChimeSdkIdentityException> { client.deleteAppInstanceAdmin(deleteAdminRequest(adminArn)) }
        assertEquals("NotFoundException", again.errorMetadata.errorCode)
        assertFailsWith<IllegalArgumentException> { client.deleteAppInstanceAdmin(deleteAdminRequest(null)) }
    }
}
