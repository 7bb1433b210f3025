package aws.sdk.kotlin.services.chimesdkidentity

/**
 * Service API version string; it keeps the year-month-day form.
 */
const val ServiceApiVersion: String = "2021-04-20"
