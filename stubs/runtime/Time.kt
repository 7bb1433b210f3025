// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.time

typealias Instant = java.time.Instant
