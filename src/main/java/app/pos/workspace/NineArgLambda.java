/*
 * Binds nine captured values, one f0_2 and eight n2_2, and forwards them to
 * DashboardScreenKt.NoteDialog$lambda$1 on each call to i.
 */
package app.pos.workspace;

import i2.n2_2;

import l.i_2;

import vc.l_2;

import w2.f0_2;

public final class NineArgLambda implements l_2 {
   public final n2_2 first;
   public final f0_2 second;
   public final n2_2 third;
   public final n2_2 fourth;
   public final n2_2 fifth;
   public final n2_2 sixth;
   public final n2_2 seventh;
   public final n2_2 eighth;
   public final n2_2 ninth;

   public NineArgLambda(n2_2 first, f0_2 second, n2_2 third, n2_2 fourth, n2_2 fifth, n2_2 sixth, n2_2 seventh, n2_2 eighth, n2_2 ninth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   @Override
   public final Object invoke(Object argument) {
      n2_2 first = this.first;
      f0_2 second = this.second;
      n2_2 third = this.third;
      n2_2 fourth = this.fourth;
      n2_2 fifth = this.fifth;
      n2_2 sixth = this.sixth;
      n2_2 seventh = this.seventh;
      n2_2 eighth = this.eighth;
      n2_2 ninth = this.ninth;
      // The argument is only handed to i_2.a and is not forwarded; the delegate receives the nine
      // captured fields in constructor order plus a trailing null.
      i_2.a(argument);
      return DashboardScreenKt.NoteDialog$lambda$1(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, null);
   }
}
