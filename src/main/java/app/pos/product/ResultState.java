/*
 * Models the state of a request as one of three subclasses: Loading as a shared singleton, Success
 * carrying a data object of any type, and Error carrying a code, a message and an HTTP status.
 * Each subclass defines value equality over its fields, so two states compare equal when their
 * contents match.
 */
package app.pos.product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultState {
   public ResultState() {
   }

   public ResultState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Error extends ResultState {
      public final String code;
      public final String message;
      public final int httpStatus;

      public final String getCode() {
         return this.code;
      }

      public final String getMessage() {
         return this.message;
      }

      public final int getHttpStatus() {
         return this.httpStatus;
      }

      public Error(String code, String message, int httpStatus) {
         super();
         this.code = code;
         this.message = message;
         this.httpStatus = httpStatus;
      }

      // httpStatus falls back to 0 when (defaultsMask & 4) is set.
      public Error(String code, String message, int httpStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this(code, message, (defaultsMask & 4) != 0 ? 0 : httpStatus);
      }

      @Override
      public String toString() {
         return "Error(code=" + this.code + ", message=" + this.message + ", httpStatus=" + this.httpStatus + ")";
      }

      @Override
      public int hashCode() {
         // code and message must be non-null here, or hashCode throws. equals, by contrast, uses
         // the null-tolerant Intrinsics.areEqual.
         return (this.code.hashCode() * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.httpStatus);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ResultState.Error)) {
            return false;
         } else {
            ResultState.Error that = (ResultState.Error)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
               return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else {
               return this.httpStatus == that.httpStatus;
            }
         }
      }
   }

   public static final class Loading extends ResultState {
      /**
       * A shared instance. equals also accepts any other Loading object, so newly constructed ones
       * still match it.
       */
      public static final ResultState.Loading INSTANCE = new ResultState.Loading();

      public Loading() {
      }

      @Override
      public String toString() {
         return "Loading";
      }

      @Override
      public int hashCode() {
         // A fixed value is enough, because every Loading equals every other.
         return 1324800896;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ResultState.Loading) ? false : true;
         }
      }
   }

   public static final class Success extends ResultState {
      /**
       * Any object or null. No type is enforced, so callers cast when they read it.
       */
      public final Object data;

      public final Object getData() {
         return this.data;
      }

      public Success(Object data) {
         super();
         this.data = data;
      }

      @Override
      public String toString() {
         return "Success(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         // A null payload hashes to 0, consistent with equals treating two null payloads as equal.
         return this.data == null ? 0 : this.data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ResultState.Success)) {
            return false;
         } else {
            ResultState.Success that = (ResultState.Success)other;
            return !Intrinsics.areEqual(this.data, that.data) ? false : true;
         }
      }
   }
}
