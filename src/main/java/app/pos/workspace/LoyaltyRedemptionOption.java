/*
 * Holds a loyalty reward choice as an immutable value: points available, reward value and whether
 * it is applied. Two instances are equal when all three fields match.
 */
package app.pos.workspace;

public final class LoyaltyRedemptionOption {

   public final double pointsAvailable;
   public final double rewardValue;
   public final boolean applied;

   public LoyaltyRedemptionOption(final double pointsAvailable, final double rewardValue, final boolean applied) {
      this.pointsAvailable = pointsAvailable;
      this.rewardValue = rewardValue;
      this.applied = applied;
   }

   public boolean getApplied() {
      return applied;
   }

   public double getRewardValue() {
      return rewardValue;
   }

   public double getPointsAvailable() {
      return pointsAvailable;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LoyaltyRedemptionOption)) {
         return false;
      }
      LoyaltyRedemptionOption other = (LoyaltyRedemptionOption) o;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      if (Double.compare(pointsAvailable, other.pointsAvailable) != 0) {
         return false;
      }
      if (Double.compare(rewardValue, other.rewardValue) != 0) {
         return false;
      }
      return applied == other.applied;
   }

   @Override
   public int hashCode() {
      // Double.hashCode agrees with Double.compare on NaN and on signed zero, so this hash stays
      // consistent with equals. The two multiplications by 31 make field order matter.
      return (Double.hashCode(pointsAvailable) * 31 + Double.hashCode(rewardValue)) * 31 + Boolean.hashCode(applied);
   }

   @Override
   public String toString() {
      return "LoyaltyRedemptionOption(pointsAvailable=" + pointsAvailable + ", rewardValue=" + rewardValue + ", applied=" + applied + ")";
   }}
