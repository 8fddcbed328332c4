/*
 * Stores fifty-one values given to create or the constructor and, each time a() runs, passes them
 * in the same order to PosWorkspaceScreenKt.renderWorkspace and returns its result. Nothing is
 * computed or checked here. Every field is final and set once, so repeated calls to a() always
 * forward the same references, and any change seen between calls comes from inside those shared
 * objects rather than from this holder. The parameter order of create, the constructor and the
 * call in a() must stay identical to renderWorkspace's.
 */
package app.pos.workspace;

import android.content.Context;

import hd.m0_2;

import i2.n2_2;

import java.util.List;

import app.remote.SettingsRepository;
import app.remote.DryCleaningRepository;
import app.remote.SalesRepository;

import vc.a_2;

import w2.f0_2;

// Holds the captured arguments and renders the workspace with them when invoked
public final class ScreenParams implements a_2 {
   /**
    * f$n holds argument n of create, so f$0 through f$50 map one to one onto renderWorkspace's
    * parameters. Many neighbours share a type such as n2_2, List, String or double, so a swapped
    * pair still compiles and only shows up as wrong behaviour.
    */
   public final f0_2 f$0;
   public final boolean f$1;
   public final String f$2;
   public final n2_2 f$3;
   public final boolean f$4;
   public final List f$5;
   public final n2_2 f$6;
   public final n2_2 f$7;
   public final DryCleaningRepository f$8;
   public final Context f$9;
   public final String f$10;
   public final double f$11;
   public final m0_2 f$12;
   public final n2_2 f$13;
   public final n2_2 f$14;
   public final n2_2 f$15;
   public final n2_2 f$16;
   public final n2_2 f$17;
   public final List f$18;
   public final String f$19;
   public final SettingsRepository f$20;
   public final String f$21;
   public final GroupedItems f$22;
   public final String f$23;
   public final double f$24;
   public final double f$25;
   public final List f$26;
   public final double f$27;
   public final List f$28;
   public final String f$29;
   public final double f$30;
   public final List f$31;
   public final String f$32;
   public final n2_2 f$33;
   public final f0_2 f$34;
   public final SurchargeStore f$35;
   public final n2_2 f$36;
   public final n2_2 f$37;
   public final n2_2 f$38;
   public final n2_2 f$39;
   public final SalesRepository f$40;
   public final f0_2 f$41;
   public final n2_2 f$42;
   public final n2_2 f$43;
   public final boolean f$44;
   public final n2_2 f$45;
   public final n2_2 f$46;
   public final n2_2 f$47;
   public final n2_2 f$48;
   public final n2_2 f$49;
   public final n2_2 f$50;

   /**
    * Assigns each argument to the field with the same index and does no null or range checks, so a
    * null argument reaches renderWorkspace unchanged when a() runs.
    */
   public ScreenParams(f0_2 f$0, boolean f$1, String f$2, n2_2 f$3, boolean f$4, List f$5, n2_2 f$6, n2_2 f$7, DryCleaningRepository f$8, Context f$9, String f$10, double f$11, m0_2 f$12, n2_2 f$13, n2_2 f$14, n2_2 f$15, n2_2 f$16, n2_2 f$17, List f$18, String f$19, SettingsRepository f$20, String f$21, GroupedItems f$22, String f$23, double f$24, double f$25, List f$26, double f$27, List f$28, String f$29, double f$30, List f$31, String f$32, n2_2 f$33, f0_2 f$34, SurchargeStore f$35, n2_2 f$36, n2_2 f$37, n2_2 f$38, n2_2 f$39, SalesRepository f$40, f0_2 f$41, n2_2 f$42, n2_2 f$43, boolean f$44, n2_2 f$45, n2_2 f$46, n2_2 f$47, n2_2 f$48, n2_2 f$49, n2_2 f$50) {
      this.f$0 = f$0;
      this.f$1 = f$1;
      this.f$2 = f$2;
      this.f$3 = f$3;
      this.f$4 = f$4;
      this.f$5 = f$5;
      this.f$6 = f$6;
      this.f$7 = f$7;
      this.f$8 = f$8;
      this.f$9 = f$9;
      this.f$10 = f$10;
      this.f$11 = f$11;
      this.f$12 = f$12;
      this.f$13 = f$13;
      this.f$14 = f$14;
      this.f$15 = f$15;
      this.f$16 = f$16;
      this.f$17 = f$17;
      this.f$18 = f$18;
      this.f$19 = f$19;
      this.f$20 = f$20;
      this.f$21 = f$21;
      this.f$22 = f$22;
      this.f$23 = f$23;
      this.f$24 = f$24;
      this.f$25 = f$25;
      this.f$26 = f$26;
      this.f$27 = f$27;
      this.f$28 = f$28;
      this.f$29 = f$29;
      this.f$30 = f$30;
      this.f$31 = f$31;
      this.f$32 = f$32;
      this.f$33 = f$33;
      this.f$34 = f$34;
      this.f$35 = f$35;
      this.f$36 = f$36;
      this.f$37 = f$37;
      this.f$38 = f$38;
      this.f$39 = f$39;
      this.f$40 = f$40;
      this.f$41 = f$41;
      this.f$42 = f$42;
      this.f$43 = f$43;
      this.f$44 = f$44;
      this.f$45 = f$45;
      this.f$46 = f$46;
      this.f$47 = f$47;
      this.f$48 = f$48;
      this.f$49 = f$49;
      this.f$50 = f$50;
   }

   /**
    * Static factory with exactly the constructor's signature and order; it adds no logic of its
    * own.
    */
   public static ScreenParams create(f0_2 f$0, boolean f$1, String f$2, n2_2 f$3, boolean f$4, List f$5, n2_2 f$6, n2_2 f$7, DryCleaningRepository f$8, Context f$9, String f$10, double f$11, m0_2 f$12, n2_2 f$13, n2_2 f$14, n2_2 f$15, n2_2 f$16, n2_2 f$17, List f$18, String f$19, SettingsRepository f$20, String f$21, GroupedItems f$22, String f$23, double f$24, double f$25, List f$26, double f$27, List f$28, String f$29, double f$30, List f$31, String f$32, n2_2 f$33, f0_2 f$34, SurchargeStore f$35, n2_2 f$36, n2_2 f$37, n2_2 f$38, n2_2 f$39, SalesRepository f$40, f0_2 f$41, n2_2 f$42, n2_2 f$43, boolean f$44, n2_2 f$45, n2_2 f$46, n2_2 f$47, n2_2 f$48, n2_2 f$49, n2_2 f$50) {
      return new ScreenParams(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24, f$25, f$26, f$27, f$28, f$29, f$30, f$31, f$32, f$33, f$34, f$35, f$36, f$37, f$38, f$39, f$40, f$41, f$42, f$43, f$44, f$45, f$46, f$47, f$48, f$49, f$50);
   }

   @Override
   public final Object invoke() {
      // Reads all fifty-one fields in index order on every call, so the holder can be invoked any
      // number of times; whatever renderWorkspace returns goes back to the caller typed as Object.
      return PosWorkspaceScreenKt.renderWorkspace(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, this.f$30, this.f$31, this.f$32, this.f$33, this.f$34, this.f$35, this.f$36, this.f$37, this.f$38, this.f$39, this.f$40, this.f$41, this.f$42, this.f$43, this.f$44, this.f$45, this.f$46, this.f$47, this.f$48, this.f$49, this.f$50);
   }
}
