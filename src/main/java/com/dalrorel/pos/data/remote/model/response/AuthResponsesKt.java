/*
 * Maps user payloads from the auth API to the AuthUser domain type.
 */
package com.dalrorel.pos.data.remote.model.response;

import app.pos.product.AuthUser;

public final class AuthResponsesKt {
    public static final AuthUser toDomain(UserPayload payload) {
        // A missing currency falls back to "USD", and the fifth AuthUser argument is always null
        // here.
        return new AuthUser(
                payload.getId(),
                payload.getBusinessId(),
                payload.getBusinessName(),
                payload.getCurrency() == null ? "USD" : payload.getCurrency(),
                (String)null,
                payload.getEmail(),
                payload.getDisplayName(),
                payload.getRole(),
                payload.getStatus()
        );
    }

    public static final AuthUser toDomain(AuthResponse response) {
        // Only response.getUser() is used from the AuthResponse.
        return toDomain(response.getUser());
    }
}
