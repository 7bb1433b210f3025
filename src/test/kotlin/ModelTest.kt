/*
 * Checks the request model's builder DSL, copy, equality, hashCode and toString. One request is
 * built with a nested expiration block and a tag list, then copied with a changed name. Equality
 * is checked in both directions, and the printed form is searched for fields that should appear
 * and ones that must be hidden.
 */
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.model.Tag
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun buildCopyCompareAndPrintRedacted() {
        val request = CreateAppInstanceUserRequest {
            appInstanceArn = "arn:app-instance/1"
            appInstanceUserId = "user-1"
            name = "Secret Name"
            metadata = "secret metadata"
            tags = listOf(Tag { key = "team"; value = "blue" })
            expirationSettings {
                expirationDays = 3
                expirationCriterion = ExpirationCriterion.CREATED_TIMESTAMP
            }
        }
        val renamed = request.copy { name = "Other Name" }

        assertEquals("Other Name", renamed.name)
        // The copy holds settings equal to the original's.
        assertEquals(request.expirationSettings, renamed.expirationSettings)
        assertNotEquals(request, renamed)
        // Restoring the name makes the copy equal to the original again, with the same hashCode,
        // so equality is by field values.
        assertEquals(request, renamed.copy { name = "Secret Name" })
        assertEquals(request.hashCode(), renamed.copy { name = "Secret Name" }.hashCode())

        val printed = request.toString()
        assertTrue("appInstanceUserId=user-1" in printed)
        assertTrue("expirationDays=3" in printed)
        // Name is printed only as the redaction marker.
        assertTrue("name=*** Sensitive Data Redacted ***" in printed)
        // Neither the secret name, the metadata text nor the tag's value "blue" may appear. The
        // second argument labels which string failed.
        listOf("Secret Name", "secret metadata", "blue").forEach { assertFalse(it in printed, it) }
    }
}
