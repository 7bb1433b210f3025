package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * Whether an endpoint takes messages; value is its wire form.
 */
enum class AllowMessages(val value: String) {
    ALL("ALL"),
    NONE("NONE"),
}
