/*
 * Holds a customer's contact and postal details for a display as an immutable value whose only
 * non-nullable field is name. copy builds a fresh instance from seven values. copy$default picks,
 * field by field, either a new value or the source's current one, so callers can change a few
 * fields and keep the rest. equals and hashCode cover all seven fields in declaration order.
 */
package app.cinema;

import wc.t_2;

public final class CustomerDisplayCustomerDetails {
   /**
    * Constant 0 set in the static block; nothing in this class reads it.
    */
   public static final int stability;
   public final String name;
   public final String email;
   public final String phone;
   public final String address;
   public final String city;
   public final String state;
   public final String postalCode;

   static {
      stability = 0;
   }

   public CustomerDisplayCustomerDetails(String name, String email, String phone, String address, String city, String state, String postalCode) {
      super();
      this.name = name;
      this.email = email;
      this.phone = phone;
      this.address = address;
      this.city = city;
      this.state = state;
      this.postalCode = postalCode;
   }

   // Each set bit of defaultMask keeps the matching field of the source instance.
   public static CustomerDisplayCustomerDetails copy$default(CustomerDisplayCustomerDetails source, String name, String email, String phone, String address, String city, String state, String postalCode, int defaultMask, Object marker) {
      // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map to name through postalCode in parameter order,
      // and marker is ignored. For example, defaultMask 0x41 keeps the source's name and
      // postalCode and takes the other five arguments, while 0x7F returns a copy equal to source.
      return source.copy((defaultMask & 1) != 0 ? source.name : name, (defaultMask & 2) != 0 ? source.email : email, (defaultMask & 4) != 0 ? source.phone : phone,
            (defaultMask & 8) != 0 ? source.address : address, (defaultMask & 0x10) != 0 ? source.city : city, (defaultMask & 0x20) != 0 ? source.state : state,
            (defaultMask & 0x40) != 0 ? source.postalCode : postalCode);
   }

   public final CustomerDisplayCustomerDetails copy(String name, String email, String phone, String address, String city, String state, String postalCode) {
      // Always allocates a new object, even when every argument matches the current fields.
      return new CustomerDisplayCustomerDetails(name, email, phone, address, city, state, postalCode);
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPhone() {
      return this.phone;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerDisplayCustomerDetails)) {
         return false;
      } else {
         CustomerDisplayCustomerDetails details = (CustomerDisplayCustomerDetails) other;
         // Fields are checked in declaration order, and the first mismatch returns false.
         if (!t_2.c(this.name, details.name)) {
            return false;
         } else if (!t_2.c(this.email, details.email)) {
            return false;
         } else if (!t_2.c(this.phone, details.phone)) {
            return false;
         } else if (!t_2.c(this.address, details.address)) {
            return false;
         } else if (!t_2.c(this.city, details.city)) {
            return false;
         } else if (!t_2.c(this.state, details.state)) {
            return false;
         } else {
            return t_2.c(this.postalCode, details.postalCode);
         }
      }
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   public final String getState() {
      return this.state;
   }

   @Override
   public int hashCode() {
      // Only name is dereferenced without a null check, so it must be non-null to hash; every
      // other field contributes 0 when null.
      int result = this.name.hashCode() * 31;
      String emailValue = this.email;
      int emailHash;
      if (emailValue == null) {
         emailHash = 0;
      } else {
         emailHash = emailValue.hashCode();
      }

      result = (result + emailHash) * 31;
      String phoneValue = this.phone;
      int phoneHash;
      if (phoneValue == null) {
         phoneHash = 0;
      } else {
         phoneHash = phoneValue.hashCode();
      }

      result = (result + phoneHash) * 31;
      String addressValue = this.address;
      int fieldHash;
      if (addressValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = addressValue.hashCode();
      }

      // fieldHash is reused for address, city, state and postalCode; each branch assigns it before
      // it is added, so no earlier field's hash carries into the next one.
      result = (result + fieldHash) * 31;
      String cityValue = this.city;
      if (cityValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = cityValue.hashCode();
      }

      result = (result + fieldHash) * 31;
      String stateValue = this.state;
      if (stateValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = stateValue.hashCode();
      }

      result = (result + fieldHash) * 31;
      String postalCodeValue = this.postalCode;
      // Reset to 0 first so that a null postalCode adds nothing; the last field is not multiplied
      // by 31 afterward, which matches the pre-multiplied folds above.
      fieldHash = 0;
      if (postalCodeValue != null) {
         fieldHash = postalCodeValue.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      String name = this.name;
      String email = this.email;
      String phone = this.phone;
      String address = this.address;
      String city = this.city;
      String state = this.state;
      String postalCode = this.postalCode;
      return "CustomerDisplayCustomerDetails(name=" + name + ", email=" + email + ", phone=" + phone + ", address=" + address + ", city=" + city + ", state=" + state + ", postalCode=" + postalCode + ")";
   }
}
