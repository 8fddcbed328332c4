/*
 * Immutable value describing one queued request, as written to and read back from the outbox
 * table. Equality and hashing use all seven fields, so two operations match only when every field
 * does. body and idempotencyKey may be null; the other five fields must be set, as hashCode
 * dereferences them directly.
 */
package app.offline;

import intrinsics.Equality;

public final class OutboxOperation {
    public final String id; public final String method; public final String path; public final String body; public final String idempotencyKey; public final String entityType; public final String entityId;
    /**
     * The key and type parameters fill idempotencyKey and entityType.
     */
    public OutboxOperation(String id, String method, String path, String body, String key, String type, String entityId) { this.id = id; this.method = method; this.path = path; this.body = body; this.idempotencyKey = key; this.entityType = type; this.entityId = entityId; }

    public final String getBody() { return body; }
    public final String getEntityId() { return entityId; }
    public final String getEntityType() { return entityType; }
    public final String getId() { return id; }
    public final String getIdempotencyKey() { return idempotencyKey; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutboxOperation)) return false;
        OutboxOperation other = (OutboxOperation) o;
        // Fields are compared in declaration order, stopping at the first mismatch.
        if (!Equality.areEqual(id, other.id)) return false;
        if (!Equality.areEqual(method, other.method)) return false;
        if (!Equality.areEqual(path, other.path)) return false;
        if (!Equality.areEqual(body, other.body)) return false;
        if (!Equality.areEqual(idempotencyKey, other.idempotencyKey)) return false;
        if (!Equality.areEqual(entityType, other.entityType)) return false;
        if (!Equality.areEqual(entityId, other.entityId)) return false;
        return true;
    }

    public final String getMethod() { return method; }
    public final String getPath() { return path; }

    @Override public int hashCode() {
        // Combines fields with the usual multiplier of 31 in declaration order; a null id, method,
        // path, entityType or entityId throws here, while a null body or idempotencyKey
        // contributes 0.
        int result = ((id.hashCode() * 31 + method.hashCode()) * 31 + path.hashCode()) * 31;
        int withBody = (result + (body == null ? 0 : body.hashCode())) * 31;
        return ((withBody + (idempotencyKey != null ? idempotencyKey.hashCode() : 0)) * 31 + entityType.hashCode()) * 31 + entityId.hashCode();
    }

    @Override public String toString() {
        // Prints every field, body included, so the result can be as long as the stored request.
        return "OutboxOperation(id=" + id + ", method=" + method + ", path=" + path + ", body=" + body + ", idempotencyKey=" + idempotencyKey
                + ", entityType=" + entityType + ", entityId=" + entityId + ")";
    }
}
