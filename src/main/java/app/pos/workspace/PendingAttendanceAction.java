/*
 * Carries one attendance action waiting to be carried out: an optional employee id, PIN and name
 * plus an action string, with equality and hashing by value. The extra constructor lets callers
 * leave out any of the first three values through a bit mask. hashCode treats those three as
 * nullable, while action must be present.
 */
package app.pos.workspace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class PendingAttendanceAction {
    public final String employeeId;
    public final String pin;
    public final String employeeName;
    public final String action;

    public final String getAction() {
        return this.action;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final String getPin() {
        return this.pin;
    }

    public PendingAttendanceAction(String employeeId, String pin, String employeeName, String action) {
        this.employeeId = employeeId;
        this.pin = pin;
        this.employeeName = employeeName;
        this.action = action;
    }

    // Bits of mask mark the leading values that default to null
    public PendingAttendanceAction(String employeeId, String pin, String employeeName, String action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 nulls employeeId and pin but keeps employeeName; the action argument is
        // always used as given.
        this((mask & 1) != 0 ? null : employeeId, (mask & 2) != 0 ? null : pin, (mask & 4) != 0 ? null : employeeName, action);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingAttendanceAction)) {
            return false;
        }
        PendingAttendanceAction pendingAttendanceAction = (PendingAttendanceAction) other;
        return Intrinsics.c(this.employeeId, pendingAttendanceAction.employeeId) && Intrinsics.c(this.pin, pendingAttendanceAction.pin) && Intrinsics.c(this.employeeName, pendingAttendanceAction.employeeName) && Intrinsics.c(this.action, pendingAttendanceAction.action);
    }

    @Override
    public int hashCode() {
        String employeeIdValue = this.employeeId;
        // A null field contributes 0, so a missing id and an id whose hash is 0 add the same term.
        int result = (employeeIdValue == null ? 0 : employeeIdValue.hashCode()) * 31;
        String pinValue = this.pin;
        int result2 = (result + (pinValue == null ? 0 : pinValue.hashCode())) * 31;
        String employeeNameValue = this.employeeName;
        // action is dereferenced without a null check, so a null action makes hashCode throw
        // NullPointerException.
        return ((result2 + (employeeNameValue != null ? employeeNameValue.hashCode() : 0)) * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation renders any null field as the text null.
        return "PendingAttendanceAction(employeeId=" + this.employeeId + ", pin=" + this.pin + ", employeeName=" + this.employeeName + ", action=" + this.action + ")";
    }
}
