/*
 * Holds an immutable snapshot of the seat ids chosen on a cinema display together with whether
 * that choice was confirmed, with value-based equality over both fields.
 */
package app.cinema;

import java.util.List;

import wc.t_2;

public final class CinemaDisplaySelection {
   public final List selectedSeatIds;
   public final boolean confirmed;

   public CinemaDisplaySelection(List selectedSeatIds, boolean confirmed) {
      super();
      this.selectedSeatIds = selectedSeatIds;
      this.confirmed = confirmed;
   }

   public final boolean getConfirmed() {
      return this.confirmed;
   }

   public final List getSelectedSeatIds() {
      return this.selectedSeatIds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CinemaDisplaySelection)) {
         return false;
      } else {
         CinemaDisplaySelection selection = (CinemaDisplaySelection) other;
         // Seat ids are compared first, and the confirmed flag is checked only when they match.
         if (!t_2.c(this.selectedSeatIds, selection.selectedSeatIds)) {
            return false;
         } else {
            return this.confirmed == selection.confirmed;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the list hash with Boolean.hashCode (1231 for true, 1237 for false) using
      // multiplier 31, so an empty, unconfirmed selection hashes to 1 * 31 + 1237 = 1268.
      // selectedSeatIds must be non-null to hash.
      return this.selectedSeatIds.hashCode() * 31 + Boolean.hashCode(this.confirmed);
   }

   @Override
   public String toString() {
      List seatIds = this.selectedSeatIds;
      boolean isConfirmed = this.confirmed;
      return "CinemaDisplaySelection(selectedSeatIds=" + seatIds + ", confirmed=" + isConfirmed + ")";
   }
}
