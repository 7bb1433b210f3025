/*
 * Calls the operation serializers and deserializers directly, with hand-built HttpCall values and
 * no server. The request tests read the written body back with Jackson and compare JSON. The error
 * tests feed bodies and X-Amzn-ErrorType headers into the delete and register deserializers and
 * check which exception class, message and metadata result.
 */
import aws.sdk.kotlin.services.chimesdkidentity.model.BadRequestException
import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.ConflictException
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.model.Tag
import aws.sdk.kotlin.services.chimesdkidentity.model.ThrottledClientException
import aws.sdk.kotlin.services.chimesdkidentity.serde.CreateAppInstanceUserOperationSerializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.DeleteAppInstanceAdminOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.PutAppInstanceUserExpirationSettingsOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.RegisterAppInstanceUserEndpointOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/**
 * The serde code of the operations outside the client: the request it writes, and how an answer
 * becomes the output or an exception.
 */
class SerdeTest {
    /**
     * The response body is always empty. The deserializers read the payload argument instead, so
     * tests pass the body text there. The header is added only when an error type is given.
     */
    private fun call(status: Int, errorType: String? = null) = HttpCall(
        HttpRequestBuilder(),
        HttpResponse(HttpStatusCode(status), Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }, HttpBody.Empty),
    )

    @Test
    fun createRequestWritesNestedStructsAndListsAndLeavesOutNulls() {
        val request = CreateAppInstanceUserOperationSerializer().serialize(
            ExecutionContext(),
            CreateAppInstanceUserRequest {
                appInstanceArn = "arn:app-instance/1"
                appInstanceUserId = "u/1"
                tags = listOf(Tag { key = "k"; value = "v" }, Tag { key = "k2" })
                expirationSettings { expirationDays = 3; expirationCriterion = ExpirationCriterion.CREATED_TIMESTAMP }
            },
        )
        // The path has no labels, so the ARN "u/1" with its slash appears only in the body.
        assertEquals("/app-instance-users", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        val body = ObjectMapper().readTree(request.body.readAll())
        assertEquals("u/1", body["AppInstanceUserId"].textValue())
        // The second tag has no value, so its object holds only the Key.
        assertEquals("""[{"Key":"k","Value":"v"},{"Key":"k2"}]""", body["Tags"].toString())
        // The key order here follows the order of the field calls in
        // serializeExpirationSettingsDocument.
        assertEquals("""{"ExpirationCriterion":"CREATED_TIMESTAMP","ExpirationDays":3}""", body["ExpirationSettings"].toString())
        // No token was set on the request, yet the body must carry one.
        assertNotNull(body["ClientRequestToken"]?.textValue())
        // Name and Metadata were never set, so their keys must be absent rather than null.
        assertFalse(body.has("Metadata") || body.has("Name"))
    }

    /**
     * Every call uses status 400, and the expected type is inferred from the declared return type,
     * ChimeSdkIdentityException.
     */
    private fun deleteError(body: String, errorType: String? = null): ChimeSdkIdentityException = assertFailsWith {
        DeleteAppInstanceAdminOperationDeserializer().deserialize(ExecutionContext(), call(400, errorType), body.toByteArray())
    }

    @ParameterizedTest
    @ValueSource(
        strings = [
            "ResourceLimitExceededException", "ServiceUnavailableException", "ServiceFailureException", "BadRequestException",
            "ForbiddenException", "UnauthorizedClientException", "ThrottledClientException", "ConflictException",
        ],
    )
    /**
     * Each modeled code must produce the class of the same simple name, with the body's Message,
     * the code in metadata, and the response status 400.
     */
    fun eachModeledCodeGivesItsOwnException(code: String) {
        val error = deleteError("""{"Code": "$code", "Message": "why"}""", errorType = code)
        assertEquals(code, error::class.simpleName)
        assertEquals("why", error.message)
        assertEquals(code, error.errorMetadata.errorCode)
        assertEquals(400, error.errorMetadata.response?.status?.value)
    }

    @Test
    fun unknownCodeGivesTheServiceException() {
        // The body has no Code key, so the header alone supplies "NotFoundException". That code
        // has no class, so the base exception carries the body's message.
        val error = deleteError("""{"Message": "no such admin"}""", errorType = "NotFoundException")
        assertEquals(ChimeSdkIdentityException::class, error::class)
        assertEquals("no such admin", error.message)
        assertEquals("NotFoundException", error.errorMetadata.errorCode)
    }

    @Test
    fun unreadableBodyGivesTheParseFailure() {
        // No header and a non-JSON body make error parsing fail. The result is the wrapper
        // exception with a cause, and it still records status 400.
        val error = deleteError("<html>gateway timeout</html>")
        assertEquals(ChimeSdkIdentityException::class, error::class)
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
        assertEquals(400, error.errorMetadata.response?.status?.value)
    }

    @Test
    fun codeIsFoundInTheBodyWithoutTheHeader() {
        // With no header, the code is expected to come from the body. For "__type", the namespace
        // before '#' and the text after ':' are dropped. A lowercase "code" key is also expected
        // to be read.
        assertIs<ConflictException>(deleteError("""{"__type": "aws.identity#ConflictException:http://x", "message": "taken"}"""))
        assertIs<BadRequestException>(deleteError("""{"code": "BadRequestException"}"""))
    }

    @Test
    fun errorWithoutBodyTakesItsCodeFromTheHeader() {
        // A null payload skips body parsing, so the header's code alone picks
        // ThrottledClientException.
        val error = assertFailsWith<ThrottledClientException> {
            RegisterAppInstanceUserEndpointOperationDeserializer()
                .deserialize(ExecutionContext(), call(429, "ThrottledClientException"), null)
        }
        assertEquals("ThrottledClientException", error.errorMetadata.errorCode)
    }

    @Test
    fun successBodySkipsUnknownFieldsAndReadsNestedSettings() {
        // The unknown "Extra" value nests arrays and objects and must be skipped whole. The
        // settings object also has an unknown key, and its keys are in a different order from the
        // descriptors.
        val body = """{"Extra": {"A": [1, {"B": "c"}]}, "ExpirationSettings": {"Unknown": true, "ExpirationDays": 9,
            "ExpirationCriterion": "CREATED_TIMESTAMP"}, "AppInstanceUserArn": "arn:user"}"""
        val response = PutAppInstanceUserExpirationSettingsOperationDeserializer()
            .deserialize(ExecutionContext(), call(200), body.toByteArray())
        assertEquals("arn:user", response.appInstanceUserArn)
        assertEquals(9, response.expirationSettings?.expirationDays)
        assertEquals(ExpirationCriterion.CREATED_TIMESTAMP, response.expirationSettings?.expirationCriterion)
    }
}
