/*
 * An immutable bundle of a reservation list, a timezone string, a from-cache flag and a saved-at
 * time in milliseconds. equals, hashCode and toString each cover all four fields, so results that
 * differ in any one of them are distinct values.
 */
package app.remote;

import com.dalrorel.pos.data.remote.model.response.ReservationDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationDay {

    public static final int STABILITY;

    public final List<ReservationDto> reservations;

    public final String timezone;

    public final boolean fromCache;

    /**
     * Compared in equals, so two otherwise identical results saved at different times are unequal.
     */
    public final long savedAtMillis;

    static {
        STABILITY = 8;
    }

    /**
     * The list is stored as passed, not copied, so later changes to it show through
     * getReservations.
     */
    public ReservationDay(List<ReservationDto> list, String str, boolean z10, long j10) {
        this.reservations = list;
        this.timezone = str;
        this.fromCache = z10;
        this.savedAtMillis = j10;
    }

    public final boolean getFromCache() {
        return this.fromCache;
    }

    public final List<ReservationDto> getReservations() {
        return this.reservations;
    }

    public final long getSavedAtMillis() {
        return this.savedAtMillis;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationDay)) {
            return false;
        }
        ReservationDay reservationDay = (ReservationDay) other;
        return Intrinsics.areEqual(this.reservations, reservationDay.reservations) && Intrinsics.areEqual(this.timezone, reservationDay.timezone) && this.fromCache == reservationDay.fromCache && this.savedAtMillis == reservationDay.savedAtMillis;
    }

    @Override
    public int hashCode() {
        return (((((this.reservations.hashCode() * 31) + (this.timezone == null ? 0 : this.timezone.hashCode())) * 31) + Boolean.hashCode(this.fromCache)) * 31) + Long.hashCode(this.savedAtMillis);
    }

    @Override
    public String toString() {
        return "ReservationDay(reservations=" + this.reservations + ", timezone=" + this.timezone + ", fromCache=" + this.fromCache + ", savedAtMillis=" + this.savedAtMillis + ')';
    }
}
