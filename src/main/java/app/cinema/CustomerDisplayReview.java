/*
 * Holds one customer review for a display: an integer rating with an optional reviewer name and
 * message, compared by all three.
 */
package app.cinema;

import wc.t_2;

public final class CustomerDisplayReview {
   /**
    * No range is enforced; any int is stored and compared as given.
    */
   public final int rating;
   public final String name;
   public final String message;

   public CustomerDisplayReview(int rating, String name, String message) {
      super();
      this.rating = rating;
      this.name = name;
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getName() {
      return this.name;
   }

   public final int getRating() {
      return this.rating;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerDisplayReview)) {
         return false;
      } else {
         CustomerDisplayReview review = (CustomerDisplayReview) other;
         if (this.rating != review.rating) {
            return false;
         } else if (!t_2.c(this.name, review.name)) {
            return false;
         } else {
            return t_2.c(this.message, review.message);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both strings may be null and then contribute 0. For example, rating 5 with both null gives
      // (5 * 31 + 0) * 31 + 0 = 4805.
      int result = Integer.hashCode(this.rating) * 31;
      String reviewerName = this.name;
      // Starts at 0 and stays there when message is null; it is computed after nameHash but
      // combined last.
      int messageHash = 0;
      int nameHash;
      if (reviewerName == null) {
         nameHash = 0;
      } else {
         nameHash = reviewerName.hashCode();
      }

      String reviewMessage = this.message;
      if (reviewMessage != null) {
         messageHash = reviewMessage.hashCode();
      }

      return (result + nameHash) * 31 + messageHash;
   }

   @Override
   public String toString() {
      int rating = this.rating;
      String name = this.name;
      String message = this.message;
      return "CustomerDisplayReview(rating=" + rating + ", name=" + name + ", message=" + message + ")";
   }
}
