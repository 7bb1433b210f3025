// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The state of one operation call, handed to its serializer and deserializer. A call takes a fresh
 * one.
 */
class ExecutionContext
