/*
 * Collects static factory methods that hand out KSerializer instances. Methods that take a
 * companion argument ignore it and return one fixed shared serializer, among them DoubleSerializer
 * for F and StringSerializer for K. Methods with no arguments return a static field c of a class,
 * and methods that take serializers build a new wrapper object around them on every call. u stands
 * apart by returning its argument unchanged when the descriptor's c() is true; PosTaxRate uses it
 * for its id element.
 */
package sd;

import fc.f0_2;
import fc.x_2;
import fc.z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

import vd.c0_2;
import vd.c1_2;
import vd.c2_2;
import vd.d0_2;
import vd.d1_2;
import vd.d2_2;
import vd.f_2;
import vd.h_2;
import vd.i0_2;
import vd.i1_2;
import vd.i_2;
import vd.j0_2;
import vd.j2_2;
import vd.k_2;
import vd.l_2;
import vd.m2_2;
import vd.n0_2;
import vd.n2_2;
import vd.o_2;
import vd.p;
import vd.p0_2;
import vd.p2_2;
import vd.q2_2;
import vd.s0_2;
import vd.s2_2;
import vd.t0_2;
import vd.t2_2;
import vd.t_2;
import vd.v0_2;
import vd.v2_2;
import vd.v_2;
import vd.w2_2;
import vd.x2_2;
import vd.y1_2;
import vd.y2_2;

import wc.d_2;
import wc.e_2;
import wc.g_2;
import wc.m0_2;
import wc.m_2;
import wc.o0_2;
import wc.s_2;

public abstract class a_2 {
   public static final KSerializer A(fd.a_2.a_3 companion) {
      return v_2.a;
   }

   public static final KSerializer B(gd.a_2.a_3 companion) {
      return y2_2.a;
   }

   public static final KSerializer C(d_2 companion) {
      return i_2.a;
   }

   public static final KSerializer D(e_2 companion) {
      return l_2.a;
   }

   public static final KSerializer E(g_2 companion) {
      return p.a;
   }

   public static final KSerializer F(wc.l_2 companion) {
      return DoubleSerializer.INSTANCE;
   }

   public static final KSerializer G(m_2 companion) {
      return d0_2.a;
   }

   public static final KSerializer H(s_2 companion) {
      return j0_2.a;
   }

   public static final KSerializer I(wc.v_2 companion) {
      return t0_2.a;
   }

   public static final KSerializer J(m0_2 companion) {
      return d2_2.a;
   }

   public static final KSerializer K(o0_2 companion) {
      return StringSerializer.INSTANCE;
   }

   public static final KSerializer a(cd.b_2 type, KSerializer serializer) {
      // A new y1_2 is created on each call from the type and the element serializer.
      return new y1_2(type, serializer);
   }

   public static final KSerializer b() {
      return h_2.c;
   }

   public static final KSerializer c() {
      return k_2.c;
   }

   public static final KSerializer d() {
      return o_2.c;
   }

   public static final KSerializer e() {
      return t_2.c;
   }

   public static final KSerializer f() {
      return c0_2.c;
   }

   public static final KSerializer g() {
      return i0_2.c;
   }

   public static final KSerializer h(KSerializer serializer) {
      // A new f_2 is created on each call, so two calls with the same argument return distinct
      // objects.
      return new f_2(serializer);
   }

   public static final KSerializer i() {
      return s0_2.c;
   }

   public static final KSerializer j(KSerializer first, KSerializer second) {
      // The arguments reach the v0_2 constructor in the given order. k and m do the same with n0_2
      // and i1_2.
      return new v0_2(first, second);
   }

   public static final KSerializer k(KSerializer first, KSerializer second) {
      return new n0_2(first, second);
   }

   public static final KSerializer l() {
      return c1_2.a;
   }

   public static final KSerializer m(KSerializer first, KSerializer second) {
      return new i1_2(first, second);
   }

   public static final KSerializer n(KSerializer serializer) {
      return new p0_2(serializer);
   }

   public static final KSerializer o() {
      return c2_2.c;
   }

   public static final KSerializer p(KSerializer first, KSerializer second, KSerializer third) {
      // The three serializers are passed in order to a new j2_2.
      return new j2_2(first, second, third);
   }

   public static final KSerializer q() {
      return m2_2.c;
   }

   public static final KSerializer r() {
      return p2_2.c;
   }

   public static final KSerializer s() {
      return s2_2.c;
   }

   public static final KSerializer t() {
      return v2_2.c;
   }

   // Returns the serializer itself when its descriptor reports c(), otherwise wraps it.
   public static final KSerializer u(KSerializer serializer) {
      // getDescriptor() is called on the argument, so it must not be null.
      if (serializer.getDescriptor().isNullable()) {
         return serializer;
      }

      return new d1_2(serializer);
   }

   public static final KSerializer v(fc.v_2.a_2 companion) {
      return n2_2.a;
   }

   public static final KSerializer w(x_2.a_2 companion) {
      return q2_2.a;
   }

   public static final KSerializer x(z_2.a_2 companion) {
      return t2_2.a;
   }

   public static final KSerializer y(fc.c0_2.a_2 companion) {
      return w2_2.a;
   }

   public static final KSerializer z(f0_2 companion) {
      // Unlike the other companion methods, this one returns field b rather than a.
      return x2_2.b;
   }
}
