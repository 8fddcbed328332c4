/*
 * Converts a PosEmployeeResponse into the Employee domain type, copying id, name, role, stores and
 * access flags and deriving display initials from the name.
 */
package com.dalrorel.pos.data.remote.model.response;

import app.pos.product.Employee;

import ed.d0_2;
import ed.g0_2;

import gc.e0_2;

import java.util.ArrayList;
import java.util.Collection;

public final class EmployeesResponsesKt {
    public static final Employee toDomain(PosEmployeeResponse response) {
        String id = response.getId();
        String name = response.getName();
        String roleName = response.getRoleName();
        // Initials come from the first two space-separated parts of the name.
        Iterable nameParts = e0_2.E0(d0_2.L0(response.getName(), new String[]{" "}, false, 0, 6, null), 2);
        // Initials are collected in order; a part for which no first character is found
        // contributes nothing, so the result can be shorter than two letters or empty.
        Collection initials = new ArrayList<>();

        for (String part : (Iterable<String>) nameParts) {
            Character first = g0_2.k1(part);
            Character upper;
            if (first != null) {
                upper = Character.toUpperCase(first.charValue());
            } else {
                upper = null;
            }

            if (upper != null) {
                initials.add(upper);
            }
        }

        // The collected letters are joined with an empty separator, so parts "mary" and "jones"
        // give "MJ".
        Employee employee = new Employee(
                id,
                name,
                roleName,
                e0_2.m0(initials, "", null, null, 0, null, null, 62, null),
                response.getStoreIds(),
                response.getAllStoresAccess(),
                e0_2.Q0(response.getPermissions())
        );
        return employee;
    }
}
