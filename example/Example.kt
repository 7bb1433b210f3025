/*
 * Runs one user through its life against a Chime SDK identity service and prints each response. It
 * creates the user, sets when that user expires, registers a push endpoint for it, and then
 * removes it as an admin of the app instance. The user ARN from the first response feeds every
 * later request, so the create call has to run first. If any suspending call throws, main ends
 * there and none of the later calls are made.
 */
package example

import aws.sdk.kotlin.services.chimesdkidentity.DefaultChimeSdkIdentityClient
import aws.sdk.kotlin.services.chimesdkidentity.model.AllowMessages
import aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUserEndpointType
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointRequest

/**
 * Calls each operation of the client once on made-up input against the service at args[0]
 * (default http://localhost:8080) and prints each response.
 */
suspend fun main(args: Array<String>) {
    // firstOrNull takes the endpoint from the first argument and ignores any further arguments.
    // With no arguments it falls back to the local address.
    val client = DefaultChimeSdkIdentityClient(args.firstOrNull() ?: "http://localhost:8080")
    val appInstanceArn = "arn:aws:chime:us-east-1:111122223333:app-instance/example"

    val created = client.createAppInstanceUser(
        CreateAppInstanceUserRequest {
            // The this. prefix is required because the local appInstanceArn shadows the builder
            // property. Without it, both sides would name the read-only local and the line would
            // not compile.
            this.appInstanceArn = appInstanceArn
            // The millisecond clock gives each run a fresh id, so a clock of 1000 yields
            // user-1000. Runs against the same instance therefore do not clash over an id, unless
            // two runs fall in the same millisecond.
            appInstanceUserId = "user-${System.currentTimeMillis()}"
            name = "Example User"
        },
    )
    println(created)
    // appInstanceUserArn is nullable. If the response lacks it, null flows unchecked into every
    // later request.
    val userArn = created.appInstanceUserArn

    val settings = client.putAppInstanceUserExpirationSettings(
        PutAppInstanceUserExpirationSettingsRequest {
            appInstanceUserArn = userArn
            expirationSettings {
                // The user expires 30 days after the time named by the criterion, which here is
                // its creation time.
                expirationDays = 30
                expirationCriterion = ExpirationCriterion.CREATED_TIMESTAMP
            }
        },
    )
    println(settings)

    val endpoint = client.registerAppInstanceUserEndpoint(
        RegisterAppInstanceUserEndpointRequest {
            appInstanceUserArn = userArn
            name = "Example phone"
            type = AppInstanceUserEndpointType.GCM
            resourceArn = "arn:aws:mobiletargeting:us-east-1:111122223333:apps/example"
            endpointAttributes = EndpointAttributes { deviceToken = "example-device-token" }
            allowMessages = AllowMessages.ALL
        },
    )
    println(endpoint)

    // The stand-in service makes each new user an admin of its app instance; this removes that role.
    val deleted = client.deleteAppInstanceAdmin(
        DeleteAppInstanceAdminRequest {
            this.appInstanceArn = appInstanceArn
            appInstanceAdminArn = userArn
        },
    )
    println(deleted)
}
