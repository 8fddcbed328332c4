/*
 * Models a trial as either running, carrying day counts and a flag, or finished, as a pair of
 * value types a caller can branch on by class. Both compare by value, so a state can be checked
 * against a freshly built one.
 */
package app.pos.workspace;

public interface TrialState {
    /**
     * No range is enforced here: daysLeft may exceed fullTrialDays or be negative, whatever the
     * caller passes.
     */
    public static final class Active implements TrialState {
        public final int daysLeft;
        public final boolean verifyEmailToExtend;
        public final int fullTrialDays;

        public Active(int daysLeft, boolean verifyEmailToExtend, int fullTrialDays) {
            this.daysLeft = daysLeft;
            this.verifyEmailToExtend = verifyEmailToExtend;
            this.fullTrialDays = fullTrialDays;
        }

        public final int getDaysLeft() {
            return this.daysLeft;
        }

        public final int getFullTrialDays() {
            return this.fullTrialDays;
        }

        public final boolean getVerifyEmailToExtend() {
            return this.verifyEmailToExtend;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Active) && this.daysLeft == ((Active) other).daysLeft && this.verifyEmailToExtend == ((Active) other).verifyEmailToExtend && this.fullTrialDays == ((Active) other).fullTrialDays;
        }

        @Override
        public int hashCode() {
            int result = java.lang.Integer.hashCode(this.daysLeft);
            return (((result * 31) + java.lang.Boolean.hashCode(this.verifyEmailToExtend)) * 31) + java.lang.Integer.hashCode(this.fullTrialDays);
        }

        @Override
        public java.lang.String toString() {
            return "Active(daysLeft=" + this.daysLeft + ", verifyEmailToExtend=" + this.verifyEmailToExtend + ", fullTrialDays=" + this.fullTrialDays + ")";
        }
    }

    public static final class Ended implements TrialState {
        /**
         * This is a shared instance, but the class still has a default public constructor. For
         * that reason equals accepts any Ended, and hashCode is a constant to stay consistent with
         * it.
         */
        public static final Ended INSTANCE = new Ended();

        @Override
        public boolean equals(java.lang.Object other) {
            return this == other || (other instanceof Ended);
        }

        @Override
        public int hashCode() {
            return 1502484738;
        }

        @Override
        public java.lang.String toString() {
            return "Ended";
        }
    }
}
