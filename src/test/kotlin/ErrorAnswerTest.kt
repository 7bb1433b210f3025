import aws.sdk.kotlin.services.chimesdkidentity.model.BadRequestException
import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.ConflictException
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.serde.DeleteAppInstanceAdminOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.PutAppInstanceUserExpirationSettingsOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/**
 * How a serde deserializer turns an answer into its output or its exception.
 */
class ErrorAnswerTest {
    private fun call(status: Int, errorType: String? = null) = HttpCall(
        HttpRequestBuilder(),
        HttpResponse(HttpStatusCode(status), Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }, HttpBody.Empty),
    )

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
    fun eachModeledCodeGivesItsOwnException(code: String) {
        val error = deleteError("""{"Code": "$code", "Message": "why"}""", errorType = code)
        assertEquals(code, error::class.simpleName)
        assertEquals("why", error.message)
        assertEquals(code, error.errorMetadata.errorCode)
        assertEquals(400, error.errorMetadata.response?.status?.value)
    }

    @Test
    fun unknownCodeGivesTheServiceException() {
        val error = deleteError("""{"Message": "no such admin"}""", errorType = "NotFoundException")
        assertEquals(ChimeSdkIdentityException::class, error::class)
        assertEquals("no such admin", error.message)
        assertEquals("NotFoundException", error.errorMetadata.errorCode)
    }

    @Test
    fun unreadableBodyGivesTheParseFailure() {
        val error = deleteError("<html>gateway timeout</html>")
        assertEquals(ChimeSdkIdentityException::class, error::class)
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
        assertEquals(400, error.errorMetadata.response?.status?.value)
    }

    @Test
    fun codeIsFoundInTheBodyWithoutTheHeader() {
        assertIs<ConflictException>(deleteError("""{"__type": "aws.identity#ConflictException:http://x", "message": "taken"}"""))
        assertIs<BadRequestException>(deleteError("""{"code": "BadRequestException"}"""))
    }

    @Test
    fun successBodySkipsUnknownFieldsAndReadsNestedSettings() {
        val body = """{"Extra": {"A": [1, {"B": "c"}]}, "ExpirationSettings": {"Unknown": true, "ExpirationDays": 9,
            "ExpirationCriterion": "CREATED_TIMESTAMP"}, "AppInstanceUserArn": "arn:user"}"""
        val response = PutAppInstanceUserExpirationSettingsOperationDeserializer()
            .deserialize(ExecutionContext(), call(200), body.toByteArray())
        assertEquals("arn:user", response.appInstanceUserArn)
        assertEquals(9, response.expirationSettings?.expirationDays)
        assertEquals(ExpirationCriterion.CREATED_TIMESTAMP, response.expirationSettings?.expirationCriterion)
    }
}
