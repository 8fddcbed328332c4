/*
 * Builds an OutboxOperation with each field named, as Kotlin callers write it (the Java
 * constructor takes them by position only).
 */
@file:JvmName("OutboxOperations")
package app.offline

fun outboxOperation(
    id: String,
    method: String,
    path: String,
    body: String?,
    idempotencyKey: String?,
    entityType: String,
    entityId: String,
): OutboxOperation = OutboxOperation(id, method, path, body, idempotencyKey, entityType, entityId)
