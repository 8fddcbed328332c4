/*
 * Holds an immutable result made of a success flag, a retryable flag and an optional error text,
 * with equality and hashing over all three.
 */
package app.printing;

import wc.k_2;
import wc.t_2;

public final class OnlinePrintResult {
	public final boolean success;
	public final boolean retryable;
	public final String error;

	public OnlinePrintResult(boolean success, boolean retryable, String error) {
		this.success = success;
		this.retryable = retryable;
		this.error = error;
	}

	public final String getError() {
		return this.error;
	}

	public final boolean getRetryable() {
		return this.retryable;
	}

	public final boolean getSuccess() {
		return this.success;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OnlinePrintResult other2)) {
			return false;
		}
		if (this.success != other2.success) {
			return false;
		}
		if (this.retryable != other2.retryable) {
			return false;
		}
		if (!t_2.c(this.error, other2.error)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields with multiplier 31, and a null error counts as 0. For example,
		// success true, retryable false and error null gives (1231*31+1237)*31 = 1221338.
		return ((Boolean.hashCode(this.success) * 31 + Boolean.hashCode(this.retryable)) * 31 + (this.error == null ? 0 : this.error.hashCode()));
	}

	@Override
	public String toString() {
		return "OnlinePrintResult(success=" + this.success + ", retryable=" + this.retryable + ", error=" + this.error + ")";
	}

	public OnlinePrintResult(boolean success, boolean retryable, String error, int i, k_2 defaultConstructorMarker) {
		// Bit 4 of i chooses the default: when it is set, error becomes null whatever was passed.
		// So i=4 gives a result with no error text, and i=0 keeps the given text.
		this(success, retryable, (i & 4) != 0 ? null : error);
	}
}
