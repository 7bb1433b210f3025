package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * The time from which expiration days are counted; value is its wire form.
 */
enum class ExpirationCriterion(val value: String) {
    CREATED_TIMESTAMP("CREATED_TIMESTAMP");

    companion object {
        /** The criterion whose wire form is value; an unknown one throws NoSuchElementException. */
        fun fromValue(value: String): ExpirationCriterion = entries.first { it.value == value }
    }
}
