/*
 * Holds an immutable snapshot of a display-device form: type, name, network address, pairing code,
 * theme flag, screen type, orientation and kitchen printer group. Nothing is ever changed in
 * place. Updates build a new object through copy or copy$default, which keeps the current value
 * for each field whose mask bit is set. The nested factory builds a form from a
 * DisplayIdentityInfo and uses the mask constructor to reset only the pairing code. equals and
 * hashCode both cover all nine fields, so forms with identical content compare equal.
 */
package app.pos.workspace;

import wc.k_2;
import wc.t_2;

public final class DisplayFormState {
   /**
    * Shared factory instance. The marker constructor it calls only delegates to the no-argument
    * constructor, so the null argument is never read.
    */
   public static final DisplayFormState.DisplayFormStateFactory Companion = new DisplayFormState.DisplayFormStateFactory((k_2)null);
   /**
    * May be null: the mask default is null and hashCode checks for it. equals compares this field
    * by reference (!=), not with an equals call.
    */
   public final DisplayType type;
   /**
    * hashCode calls hashCode on this field without a null check, so it must be non-null whenever
    * the form is hashed. The same holds for ipAddress, pairingCode and screenType.
    */
   public final String name;
   public final String ipAddress;
   public final String pairingCode;
   public final boolean darkTheme;
   /**
    * Defaults to "TABLET" when mask bit 32 is set.
    */
   public final String screenType;
   public final String orientation;
   /**
    * Nullable, like orientation and kitchenPrinterGroupName; hashCode maps null to 0 for each of
    * them.
    */
   public final String kitchenPrinterGroupId;
   public final String kitchenPrinterGroupName;

   public DisplayFormState(DisplayType type, String name, String ipAddress, String pairingCode, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName) {
      super();
      this.type = type;
      this.name = name;
      this.ipAddress = ipAddress;
      this.pairingCode = pairingCode;
      this.darkTheme = darkTheme;
      this.screenType = screenType;
      this.orientation = orientation;
      this.kitchenPrinterGroupId = kitchenPrinterGroupId;
      this.kitchenPrinterGroupName = kitchenPrinterGroupName;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public DisplayFormState(DisplayType type, String name, String ipAddress, String pairingCode, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, int mask, k_2 marker) {
      // Mask bits follow parameter order, from 1 for type up to 256 for kitchenPrinterGroupName.
      // Example: mask 8 replaces only pairingCode with "" and passes the other eight arguments
      // through unchanged; fromInput relies on this. The marker argument is never read.
      this((mask & 1) != 0 ? null : type,
              (mask & 2) != 0 ? "" : name,
              (mask & 4) != 0 ? "" : ipAddress,
              (mask & 8) != 0 ? "" : pairingCode,
              (mask & 16) != 0 ? false : darkTheme,
              (mask & 32) != 0 ? "TABLET" : screenType,
              (mask & 64) != 0 ? null : orientation,
              (mask & 128) != 0 ? null : kitchenPrinterGroupId,
              (mask & 256) != 0 ? null : kitchenPrinterGroupName);
   }

   public final DisplayType getType() {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   public final String getIpAddress() {
      return this.ipAddress;
   }

   public final String getPairingCode() {
      return this.pairingCode;
   }

   public final boolean isDarkTheme() {
      return this.darkTheme;
   }

   public final String getScreenType() {
      return this.screenType;
   }

   public final String getOrientation() {
      return this.orientation;
   }

   public final String getKitchenPrinterGroupId() {
      return this.kitchenPrinterGroupId;
   }

   public final String getKitchenPrinterGroupName() {
      return this.kitchenPrinterGroupName;
   }

   public final DisplayFormState copy(DisplayType type, String name, String ipAddress, String pairingCode, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName) {
      return new DisplayFormState(type, name, ipAddress, pairingCode, darkTheme, screenType, orientation, kitchenPrinterGroupId, kitchenPrinterGroupName);
   }

   // Keeps the source's value for every argument whose bit is set in mask.
   public static DisplayFormState copy$default(DisplayFormState source, DisplayType type, String name, String ipAddress, String pairingCode, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, int mask, Object unused) {
      // Example: mask 509 (511 without bit 2) copies every field from source except name, so the
      // result is source with only its name replaced. Passing mask 0 uses every argument as given.
      // The trailing Object is never read.
      if ((mask & 1) != 0) {
         type = source.type;
      }

      if ((mask & 2) != 0) {
         name = source.name;
      }

      if ((mask & 4) != 0) {
         ipAddress = source.ipAddress;
      }

      if ((mask & 8) != 0) {
         pairingCode = source.pairingCode;
      }

      if ((mask & 16) != 0) {
         darkTheme = source.darkTheme;
      }

      if ((mask & 32) != 0) {
         screenType = source.screenType;
      }

      if ((mask & 64) != 0) {
         orientation = source.orientation;
      }

      if ((mask & 128) != 0) {
         kitchenPrinterGroupId = source.kitchenPrinterGroupId;
      }

      if ((mask & 256) != 0) {
         kitchenPrinterGroupName = source.kitchenPrinterGroupName;
      }

      return source.copy(type, name, ipAddress, pairingCode, darkTheme, screenType, orientation, kitchenPrinterGroupId, kitchenPrinterGroupName);
   }

   @Override
   public String toString() {
      return "DisplayFormState(type=" + this.type + ", name=" + this.name + ", ipAddress=" + this.ipAddress + ", pairingCode=" + this.pairingCode + ", darkTheme=" + this.darkTheme + ", screenType=" + this.screenType + ", orientation=" + this.orientation + ", kitchenPrinterGroupId=" + this.kitchenPrinterGroupId + ", kitchenPrinterGroupName=" + this.kitchenPrinterGroupName + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier chain over the fields in declaration order. Nullable fields add 0
      // when null, and darkTheme uses Boolean.hashCode.
      int result = this.type == null ? 0 : this.type.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.ipAddress.hashCode();
      result = result * 31 + this.pairingCode.hashCode();
      result = result * 31 + Boolean.hashCode(this.darkTheme);
      result = result * 31 + this.screenType.hashCode();
      result = result * 31 + (this.orientation == null ? 0 : this.orientation.hashCode());
      result = result * 31 + (this.kitchenPrinterGroupId == null ? 0 : this.kitchenPrinterGroupId.hashCode());
      result = result * 31 + (this.kitchenPrinterGroupName == null ? 0 : this.kitchenPrinterGroupName.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayFormState)) {
         return false;
      } else {
         DisplayFormState that = (DisplayFormState)other;
         // Reference comparison, so two distinct DisplayType instances with equal content make the
         // forms unequal.
         if (this.type != that.type) {
            return false;
         } else if (!t_2.c(this.name, that.name)) {
            return false;
         } else if (!t_2.c(this.ipAddress, that.ipAddress)) {
            return false;
         } else if (!t_2.c(this.pairingCode, that.pairingCode)) {
            return false;
         } else if (this.darkTheme != that.darkTheme) {
            return false;
         } else if (!t_2.c(this.screenType, that.screenType)) {
            return false;
         } else if (!t_2.c(this.orientation, that.orientation)) {
            return false;
         } else if (!t_2.c(this.kitchenPrinterGroupId, that.kitchenPrinterGroupId)) {
            return false;
         } else {
            return t_2.c(this.kitchenPrinterGroupName, that.kitchenPrinterGroupName);
         }
      }
   }

   public static final class DisplayFormStateFactory {
      public DisplayFormStateFactory() {
      }

      public DisplayFormStateFactory(k_2 marker) {
         this();
      }

      public final DisplayFormState fromInput(DisplayIdentityInfo info) {
         // Passes null for pairingCode but sets mask bit 8, so the constructor substitutes "". A
         // form built here therefore never carries a null pairing code, and hashCode can run on
         // it. Every other field comes straight from info.
         return new DisplayFormState(info.getType(), info.getName(), info.getIpAddress(), (String)null, info.isDarkTheme(), info.getScreenType(), info.getOrientation(), info.getKitchenPrinterGroupId(), info.getKitchenPrinterGroupName(), 8, (k_2)null);
      }
   }
}
