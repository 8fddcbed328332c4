/*
 * Immutable value holding nine strings for a user: ids for user, business and store, business
 * name, currency, email, display name, role and status. The constructor and copy reject null for
 * every field except storeId and displayName. copyDefault picks, per field, either the current
 * value or the supplied argument from a bit mask and then delegates to copy. equals and hashCode
 * cover all nine fields, so two instances built from the same values are interchangeable as map
 * keys.
 */
package app.pos.product;

import wc.Intrinsics;

public final class AuthUser {
    public final String userId;
    public final String businessId;
    public final String businessName;
    public final String currency;
    public final String storeId;
    public final String email;
    public final String displayName;
    public final String role;
    public final String status;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public AuthUser(String userId, String businessId, String businessName, String currency, String storeId, String email, String displayName, String role, String status) {
        // Calling getClass() on a null argument throws NullPointerException, which makes these
        // seven arguments required; storeId and displayName are not checked and may be null.
        userId.getClass();
        businessId.getClass();
        businessName.getClass();
        currency.getClass();
        email.getClass();
        role.getClass();
        status.getClass();
        this.userId = userId;
        this.businessId = businessId;
        this.businessName = businessName;
        this.currency = currency;
        this.storeId = storeId;
        this.email = email;
        this.displayName = displayName;
        this.role = role;
        this.status = status;
    }

    /**
     * Bit values 0x1 through 0x100, in parameter order, each keep authUser's current value for
     * that field instead of the argument. Example: seen = 0xFF keeps the first eight fields and
     * takes only the new status; seen = 0 uses every argument.
     */
    public static AuthUser copyDefault(AuthUser authUser, String userId, String businessId, String businessName, String currency, String storeId, String email, String displayName, String role, String status, int seen, Object unused) {
        return authUser.copy((seen & 1) != 0 ? authUser.userId : userId, (seen & 2) != 0 ? authUser.businessId : businessId, (seen & 4) != 0 ? authUser.businessName : businessName, (seen & 8) != 0 ? authUser.currency : currency, (seen & 0x10) != 0 ? authUser.storeId : storeId, (seen & 0x20) != 0 ? authUser.email : email, (seen & 0x40) != 0 ? authUser.displayName : displayName, (seen & 0x80) != 0 ? authUser.role : role, (seen & 0x100) != 0 ? authUser.status : status);
    }

    public final AuthUser copy(String userId, String businessId, String businessName, String currency, String storeId, String email, String displayName, String role, String status) {
        // copy repeats the constructor's null checks, so a required field passed as null fails
        // here before any object is built.
        userId.getClass();
        businessId.getClass();
        businessName.getClass();
        currency.getClass();
        email.getClass();
        role.getClass();
        status.getClass();
        return new AuthUser(userId, businessId, businessName, currency, storeId, email, displayName, role, status);
    }

    public final String getBusinessId() {
        return businessId;
    }

    public final String getBusinessName() {
        return businessName;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getRole() {
        return role;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "AuthUser(userId=" + userId + ", businessId=" + businessId + ", businessName=" + businessName + ", currency=" + currency + ", storeId=" + storeId + ", email=" + email + ", displayName=" + displayName + ", role=" + role + ", status=" + status + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in declaration order and returns at the first mismatch;
        // Intrinsics.areEqual also compares the nullable storeId and displayName correctly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUser)) {
            return false;
        }
        AuthUser authUser = (AuthUser) other;
        if (!Intrinsics.areEqual(userId, authUser.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessId, authUser.businessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessName, authUser.businessName)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, authUser.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeId, authUser.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, authUser.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, authUser.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, authUser.role)) {
            return false;
        }
        return Intrinsics.areEqual(status, authUser.status);
    }

    @Override
    public int hashCode() {
        // Folds all nine fields with multiplier 31 in declaration order; storeId and displayName
        // add 0 when null, keeping the hash consistent with equals.
        int result = ((((((userId.hashCode() * 31) + businessId.hashCode()) * 31) + businessName.hashCode()) * 31) + currency.hashCode()) * 31;
        String storeId = this.storeId;
        int partial = (((result + (storeId == null ? 0 : storeId.hashCode())) * 31) + email.hashCode()) * 31;
        String displayName = this.displayName;
        return ((((partial + (displayName != null ? displayName.hashCode() : 0)) * 31) + role.hashCode()) * 31) + status.hashCode();
    }
}
