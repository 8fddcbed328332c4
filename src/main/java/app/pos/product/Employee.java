/*
 * Immutable employee record holding id, name, role name, initials, a list of store ids, an
 * all-stores flag and a permission set. The main constructor requires every reference argument to
 * be non-null. A second constructor takes a bit mask that replaces chosen trailing arguments with
 * defaults before delegating to the main one. equals and hashCode cover all seven fields, using
 * the list's and set's own equality.
 */
package app.pos.product;

import gc.CollectionsKt;
import gc.SetsKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class Employee {
    public final String id;
    public final String name;
    public final String roleName;
    public final String initials;
    public final List storeIds;
    public final boolean allStoresAccess;
    public final Set permissions;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public Employee(String id, String name, String roleName, String initials, List storeIds, boolean allStoresAccess, Set permissions) {
        // getClass() throws NullPointerException on null, so all six reference arguments are
        // required; only the boolean has no check.
        id.getClass();
        name.getClass();
        roleName.getClass();
        initials.getClass();
        storeIds.getClass();
        permissions.getClass();
        this.id = id;
        this.name = name;
        this.roleName = roleName;
        this.initials = initials;
        this.storeIds = storeIds;
        this.allStoresAccess = allStoresAccess;
        this.permissions = permissions;
    }

    // Bits 0x10, 0x20 and 0x40 of seen select the defaults for storeIds, allStoresAccess and permissions.
    public Employee(String id, String name, String roleName, String initials, List storeIds, boolean allStoresAccess, Set permissions, int seen, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: seen = 0x70 gives an empty store list, allStoresAccess true and an empty
        // permission set whatever was passed; seen = 0 keeps every argument. The flag's default is
        // true, not false, and the lower four bits have no effect.
        this(id, name, roleName, initials, (seen & 16) != 0 ? CollectionsKt.emptyList() : storeIds, (seen & 32) != 0 ? true : allStoresAccess, (seen & 64) != 0 ? SetsKt.emptySet() : permissions);
    }

    public final boolean isAllStoresAccess() {
        return allStoresAccess;
    }

    public final String getId() {
        return id;
    }

    public final String getInitials() {
        return initials;
    }

    public final String getName() {
        return name;
    }

    public final Set getPermissions() {
        return permissions;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final List getStoreIds() {
        return storeIds;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String roleName = this.roleName;
        String initials = this.initials;
        List storeIds = this.storeIds;
        boolean allStoresAccess = this.allStoresAccess;
        Set permissions = this.permissions;
        return "Employee(id=" + id + ", name=" + name + ", roleName=" + roleName + ", initials=" + initials + ", storeIds=" + storeIds + ", allStoresAccess=" + allStoresAccess + ", permissions=" + permissions + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Employee)) {
            return false;
        }
        Employee employee = (Employee) other;
        if (!Intrinsics.areEqual(id, employee.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, employee.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(roleName, employee.roleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(initials, employee.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeIds, employee.storeIds)) {
            return false;
        }
        // The boolean is compared directly; the other fields go through Intrinsics.areEqual.
        if (allStoresAccess != employee.allStoresAccess) {
            return false;
        }
        return Intrinsics.areEqual(permissions, employee.permissions);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold in declaration order with no null guards, which relies on the
        // constructor having rejected nulls.
        return (((((((((((id.hashCode() * 31) + name.hashCode()) * 31) + roleName.hashCode()) * 31) + initials.hashCode()) * 31) + storeIds.hashCode()) * 31) + Boolean.hashCode(allStoresAccess)) * 31) + permissions.hashCode();
    }
}
