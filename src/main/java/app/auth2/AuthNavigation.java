/*
 * Closed set of navigation events for the authentication flow. Two events carry data: the
 * dashboard event holds a user and a pin flag, and the registration-success event holds a user and
 * an email. The other two, login and upgrade prompt, carry nothing and expose a shared INSTANCE.
 * Every event is compared by value, so an observer can treat two equal events as the same request.
 * Each subclass calls the marker constructor with null, and that constructor just chains to the
 * no-argument one.
 */
package app.auth2;

import app.pos.product.AuthUser;
import wc.k_2;
import wc.t_2;

/**
 * Defines the navigation events and routes for the authentication flow.
 */
public abstract class AuthNavigation {
    /**
     * The marker argument is ignored; this constructor only delegates, so passing null is the
     * normal call.
     */
    public AuthNavigation(k_2 marker) {
        this();
    }

    public AuthNavigation() {}

    public static final class NavigateToDashboard extends AuthNavigation {
        public static final int STABILITY = AuthUser.STABILITY;
        public final AuthUser user;
        public final boolean requirePin;

        public NavigateToDashboard(AuthUser user, boolean requirePin) {
            super(null);
            this.user = user;
            this.requirePin = requirePin;
        }

        public final boolean getRequirePin() {
            return requirePin;
        }

        public final AuthUser getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToDashboard)) {
                return false;
            }
            NavigateToDashboard other = (NavigateToDashboard) o;
            // user is compared through t_2.c, and requirePin is compared directly with ==.
            if (!t_2.c(user, other.user)) {
                return false;
            }
            return requirePin == other.requirePin;
        }

        @Override
        public int hashCode() {
            // Calls user.hashCode() directly, so a non-null user is required here. Example: a user
            // hash of 10 with requirePin true gives 10*31 + 1231 = 1541.
            return user.hashCode() * 31 + Boolean.hashCode(requirePin);
        }

        @Override
        public String toString() {
            return "NavigateToDashboard(user=" + user + ", requirePin=" + requirePin + ")";
        }
    }

    public static final class NavigateToLogin extends AuthNavigation {
        /**
         * The constructor is still public, so other instances can exist; equals treats them all as
         * equal to INSTANCE.
         */
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        public NavigateToLogin() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToLogin)) {
                return false;
            }
            // Any two NavigateToLogin objects are equal because the class has no fields.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every instance is
            // equal to every other.
            return 919222971;
        }

        @Override
        public String toString() {
            return "NavigateToLogin";
        }
    }

    public static final class NavigateToRegistrationSuccess extends AuthNavigation {
        public static final int STABILITY = AuthUser.STABILITY;
        public final AuthUser user;
        public final String email;

        public NavigateToRegistrationSuccess(AuthUser user, String email) {
            super(null);
            this.user = user;
            this.email = email;
        }

        public final String getEmail() {
            return email;
        }

        public final AuthUser getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToRegistrationSuccess)) {
                return false;
            }
            NavigateToRegistrationSuccess other = (NavigateToRegistrationSuccess) o;
            if (!t_2.c(user, other.user)) {
                return false;
            }
            if (!t_2.c(email, other.email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences both user and email, so both must be non-null before hashing.
            return user.hashCode() * 31 + email.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToRegistrationSuccess(user=" + user + ", email=" + email + ")";
        }
    }

    public static final class ShowUpgradePrompt extends AuthNavigation {
        /**
         * Same stateless pattern as NavigateToLogin: the shared instance, equality by class alone
         * and a constant hash.
         */
        public static final ShowUpgradePrompt INSTANCE = new ShowUpgradePrompt();

        public ShowUpgradePrompt() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowUpgradePrompt)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -572133663;
        }

        @Override
        public String toString() {
            return "ShowUpgradePrompt";
        }
    }
}
