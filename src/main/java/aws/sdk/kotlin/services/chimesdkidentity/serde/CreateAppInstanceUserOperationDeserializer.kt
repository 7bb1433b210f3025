/*
 * Turns a CreateAppInstanceUser HTTP answer into either a CreateAppInstanceUserResponse or a
 * thrown exception. A success status leads to the body reader, which fills a builder from the JSON
 * payload. Any other status goes to throwCreateAppInstanceUserError instead. That function gets
 * the error code and message from the headers and payload, then picks the matching per-error
 * deserializer. Each of those deserializers parses the same payload again through
 * deserializeErrorDocument. The chosen exception gets error metadata built from the response
 * before it is thrown.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateAppInstanceUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateAppInstanceUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAppInstanceUserResponse {
        val response = call.response
        // The error helper returns Nothing, so failure statuses always throw here.
        if (!response.status.isSuccess()) throwCreateAppInstanceUserError(context, call, payload)

        // A success with a null payload still returns a response, with every field left unset.
        val builder = CreateAppInstanceUserResponse.Builder()
        if (payload != null) {
            deserializeCreateAppInstanceUserOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a known restJson1 error code becomes its modeled exception, and any other code
 * becomes ChimeSdkIdentityException.
 */
internal fun throwCreateAppInstanceUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, and the call is copied
    // with it. The exception's metadata and each error deserializer then see a response that still
    // carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not readable JSON, such as an HTML gateway page, lands in the catch below
    // instead of the code match.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The metadata is set with null details, so the error code stays empty but the response
        // and its status, for example 400, are kept. The parse exception is kept as the cause.
        throw ChimeSdkIdentityException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Matching is on the exact code string. For example, "NotFoundException" has no branch here,
    // so it becomes the base exception carrying errorDetails.message.
    val ex = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkIdentityException(errorDetails.message)
    }
    // This runs for modeled and unmodeled codes alike, so errorMetadata.errorCode holds the code
    // even when the fallback class was used.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only AppInstanceUserArn is read; other keys are skipped.
 */
internal fun deserializeCreateAppInstanceUserOperationBody(builder: CreateAppInstanceUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor's index is what findNextFieldIndex returns when the JSON key equals this
    // serial name.
    val APPINSTANCEUSERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppInstanceUserArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCEUSERARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order they appear until the object ends. If the key occurs
        // twice, the later value overwrites the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPINSTANCEUSERARN_DESCRIPTOR.index -> builder.appInstanceUserArn = deserializeString()
                // An unknown key is passed to skipValue, which also steps over any nested objects
                // or arrays under it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
