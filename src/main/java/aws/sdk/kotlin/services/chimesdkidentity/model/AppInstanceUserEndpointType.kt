package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * The push service of an endpoint; value is its wire form.
 */
enum class AppInstanceUserEndpointType(val value: String) {
    APNS("APNS"),
    APNS_SANDBOX("APNS_SANDBOX"),
    GCM("GCM"),
}
