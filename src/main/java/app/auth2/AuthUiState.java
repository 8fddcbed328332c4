/*
 * Immutable snapshot of the authentication screen: three progress flags, an error Callback, a
 * logged-in flag and the current user. A state is never changed in place; each change builds a new
 * instance through copy or copy$default, and the mask lets a caller name only the fields that
 * change. The masked constructor fills in defaults for a fresh state. Value equality over all six
 * fields lets an observer skip a state identical to the one before.
 */
package app.auth2;

import app.pos.product.AuthUser;
import wc.k_2;
import wc.t_2;

public final class AuthUiState {
    public static final int STABILITY = AuthUser.STABILITY;
    public final boolean isLoading;
    public final boolean isRestoringSession;
    public final boolean isLoggingOut;
    public final Callback error;
    public final boolean isLoggedIn;
    public final AuthUser currentUser;

    // Each bit set in mask replaces the matching argument with its default value.
    public AuthUiState(boolean isLoading, boolean isRestoringSession, boolean isLoggingOut, Callback error,
            boolean isLoggedIn, AuthUser currentUser, int mask, k_2 marker) {
        // A full mask of 0x3F ignores every argument and yields (false, true, false, null, false,
        // null), so a default state starts out restoring the session. A mask of 0x3 overrides only
        // isLoading and isRestoringSession.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? true : isRestoringSession,
                (mask & 4) != 0 ? false : isLoggingOut, (mask & 8) != 0 ? null : error,
                (mask & 0x10) != 0 ? false : isLoggedIn, (mask & 0x20) != 0 ? null : currentUser);
    }

    // Each bit set in mask keeps the matching value of state instead of the argument.
    public static AuthUiState copy$default(AuthUiState state, boolean isLoading, boolean isRestoringSession,
            boolean isLoggingOut, Callback error, boolean isLoggedIn, AuthUser currentUser, int mask, Object marker) {
        // Example: a mask of 0x3E with isLoading true keeps every other field of state and changes
        // only isLoading. The marker argument is not read.
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isRestoringSession : isRestoringSession,
                (mask & 4) != 0 ? state.isLoggingOut : isLoggingOut, (mask & 8) != 0 ? state.error : error,
                (mask & 0x10) != 0 ? state.isLoggedIn : isLoggedIn,
                (mask & 0x20) != 0 ? state.currentUser : currentUser);
    }

    /**
     * Always returns a new instance, so anyone holding the old state keeps an unchanged snapshot.
     */
    public final AuthUiState copy(boolean isLoading, boolean isRestoringSession, boolean isLoggingOut, Callback error,
            boolean isLoggedIn, AuthUser currentUser) {
        return new AuthUiState(isLoading, isRestoringSession, isLoggingOut, error, isLoggedIn, currentUser);
    }

    public final AuthUser getCurrentUser() {
        return currentUser;
    }

    public final Callback getError() {
        return error;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthUiState)) {
            return false;
        }
        AuthUiState other = (AuthUiState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isRestoringSession != other.isRestoringSession) {
            return false;
        }
        if (isLoggingOut != other.isLoggingOut) {
            return false;
        }
        // The nullable fields, error and currentUser, go through t_2.c, while the booleans are
        // compared with !=.
        if (!t_2.c(error, other.error)) {
            return false;
        }
        if (isLoggedIn != other.isLoggedIn) {
            return false;
        }
        if (!t_2.c(currentUser, other.currentUser)) {
            return false;
        }
        return true;
    }

    public final boolean isLoggingOut() {
        return isLoggingOut;
    }

    public final boolean isRestoringSession() {
        return isRestoringSession;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in declaration order. A null error or
        // currentUser adds 0, so either one may be absent without failing.
        int result = ((Boolean.hashCode(isLoading) * 31 + Boolean.hashCode(isRestoringSession)) * 31
                + Boolean.hashCode(isLoggingOut)) * 31;
        result = ((result + (error == null ? 0 : error.hashCode())) * 31 + Boolean.hashCode(isLoggedIn)) * 31;
        return result + (currentUser != null ? currentUser.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthUiState(isLoading=" + isLoading + ", isRestoringSession=" + isRestoringSession
                + ", isLoggingOut=" + isLoggingOut + ", error=" + error + ", isLoggedIn=" + isLoggedIn
                + ", currentUser=" + currentUser + ")";
    }

    /**
     * Stores the arguments exactly as given, with no checks.
     */
    public AuthUiState(boolean isLoading, boolean isRestoringSession, boolean isLoggingOut, Callback error,
            boolean isLoggedIn, AuthUser currentUser) {
        this.isLoading = isLoading;
        this.isRestoringSession = isRestoringSession;
        this.isLoggingOut = isLoggingOut;
        this.error = error;
        this.isLoggedIn = isLoggedIn;
        this.currentUser = currentUser;
    }
}
