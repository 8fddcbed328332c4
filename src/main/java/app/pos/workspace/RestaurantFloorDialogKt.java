/*
 * Draws a restaurant floor plan in Compose in three forms: a modal picker (RestaurantFloorDialog),
 * an embeddable page (RestaurantFloorPage) and a dialog that offers floors to add as pages
 * (AddLayoutPageDialog). The picker keeps only active areas and holds the chosen area id in
 * remembered state. It hands the chosen area to RestaurantFloorCanvas, which scales layout units
 * to its measured width, draws decoration objects and then active tables. A tap on a table goes
 * through dispatchTableClick to either the free-table callback or the occupied-table callback.
 * When reservations, the reservations action or the reservation count are omitted, they come from
 * the ReservationController supplied by PosReservationsKt.getOverlayContent(), and each table
 * looks up its reservation under "TABLE:" plus its id. Each composable registers a restart lambda
 * that calls it again through a render* helper, passing the original changed and defaults words.
 */
package app.pos.workspace;

import a2.b_2;

import a4.ComposeUiNode;

import android.net.Uri;

import b5.AndroidDialog_androidKt;
import b5.DialogProperties;

import bd.RangesKt___RangesKt;

import c2.k0_2;

import com.dalrorel.pos.data.remote.model.response.ReservationDto;
import com.dalrorel.pos.data.remote.model.response.RestaurantAreaResponse;
import com.dalrorel.pos.data.remote.model.response.RestaurantFloorLayoutResponse;
import com.dalrorel.pos.data.remote.model.response.RestaurantFloorObjectResponse;
import com.dalrorel.pos.data.remote.model.response.RestaurantTableResponse;

import e2.ButtonKt;
import e2.IconKt;
import e2.MaterialTheme;
import e2.ProgressIndicatorKt;
import e2.TextKt;

import e3.AlphaKt;
import e3.ClipKt;
import e3.RotateKt;

import ed.StringsKt__StringsJVMKt;
import ed.StringsKt__StringsKt;

import f1.Arrangement;
import f1.AspectRatioKt;
import f1.BoxKt;
import f1.BoxScopeInstance;
import f1.BoxWithConstraintsKt;
import f1.BoxWithConstraintsScope;
import f1.ColumnKt;
import f1.ColumnScope;
import f1.ColumnScopeInstance;
import f1.OffsetKt;
import f1.PaddingKt;
import f1.RowKt;
import f1.RowScope;
import f1.RowScopeInstance;
import f1.SizeKt;
import f1.SpacerKt;

import fc.Result;
import fc.ResultKt;
import fc.Unit;

import gc.CollectionsKt__CollectionsKt;
import gc.CollectionsKt__IterablesKt;
import gc.CollectionsKt___CollectionsKt;
import gc.MapsKt__MapsKt;

import h3.Color;
import h3.ColorKt;

import i2.ComposablesKt;
import i2.Composer;
import i2.ComposerKt;
import i2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import i2.RecomposeScopeImplKt;
import i2.ScopeUpdateScope;
import i2.SnapshotStateKt__SnapshotStateKt;
import i2.Updater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.TextStyle;

import m1.RoundedCornerShapeKt;

import n3.ImageVector;

import p4.FontWeight;

import s2.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import vc.Function2;
import kotlin.jvm.functions.Function3;

import w4.TextAlign;
import w4.TextOverflow;

import wc.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import x4.Dp;

import y3.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import z0.BackgroundKt;
import z0.BorderKt;
import z0.ClickableKt;
import z0.ScrollKt;

import z2.Alignment;
import z2.ComposedModifierKt;
import z2.Modifier;

import z7.AsyncImageKt;

public abstract class RestaurantFloorDialogKt {
    /**
     * Renders the amount with exactly two decimals through String.format and the default locale,
     * so 12.5 becomes "12.50" and 3.456 becomes "3.46"; a locale that uses a decimal comma gives
     * "12,50". RestaurantFloorDialog reaches this method through defaultAmountFormat when no
     * moneyFormatter is supplied.
     */
    public static final String formatAmount(double amount) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
    }

    /**
     * Calls stopSeating() on the controller, which opens its reservations dialog and reloads the
     * day, and returns Unit. RestaurantFloorDialog remembers a lambda to this method as the default
     * reservations action, so with reservations enabled the header button opens the reservations.
     */
    public static final Unit closeTicket(ReservationController controller) {
        controller.stopSeating();
        return Unit.INSTANCE;
    }

    /**
     * Reads the remembered selection state. A read inside a composable subscribes that scope, so a
     * later write through setSelectedAreaId recomposes it. The value is an area id, or null when
     * there were no active areas when the state was created.
     */
    public static final String getSelectedAreaId(MutableState selectedAreaId) {
        return (String) selectedAreaId.getValue();
    }

    /**
     * Writes the area id into the selection state created in RestaurantFloorDialog. The area
     * buttons and the floor canvas both derive from this value on the next recomposition.
     */
    public static final void setSelectedAreaId(MutableState selectedAreaId, String areaId) {
        selectedAreaId.setValue(areaId);
    }

    /**
     * Body of the header reservations button. The count is captured, and the label includes it
     * only when it is positive: 3 gives "Reservations (3)", while 0 or a negative count gives
     * plain "Reservations".
     */
    public static final Unit reservationsButtonLabel(int reservationCount, RowScope scope, Composer composer,
            int changed) {
        // The body runs unless the flags report the button scope unchanged and nothing forces a
        // run; otherwise skipToGroupEnd keeps the earlier output. The same test guards the other
        // small lambda bodies in this class.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Trace start and trace end run only while tracing is active, and they must stay
            // paired inside the branch that runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105623740, changed, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RestaurantFloorDialog.kt:103)");
            }
            TextKt.h(reservationCount > 0 ? "Reservations (" + reservationCount + ")" : "Reservations", null, 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click action for the highlighted area button. Writing the same id again leaves the state as
     * it was under the default structural equality policy of mutableStateOf, so no recomposition
     * follows.
     */
    public static final Unit onSelectedAreaClick(RestaurantAreaResponse area, MutableState selectedAreaId) {
        setSelectedAreaId(selectedAreaId, area.getId());
        return Unit.INSTANCE;
    }

    /**
     * Label for the highlighted area button: the area name. It matches the text of areaLabel, so
     * the selected and unselected buttons differ only in the button function that wraps them.
     */
    public static final Unit selectedAreaLabel(RestaurantAreaResponse area, RowScope scope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1348872185, changed, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RestaurantFloorDialog.kt:118)");
            }
            TextKt.h(area.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 0, 24576, 245758);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click action for an unselected area button. It makes that area current, which moves the
     * highlight to it and switches the canvas to that area's plan.
     */
    public static final Unit onAreaClick(RestaurantAreaResponse area, MutableState selectedAreaId) {
        setSelectedAreaId(selectedAreaId, area.getId());
        return Unit.INSTANCE;
    }

    /**
     * Label for an unselected area button. The text matches selectedAreaLabel, but the trace key
     * is its own, so the two lambdas remain separate groups.
     */
    public static final Unit areaLabel(RestaurantAreaResponse area, RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1059005252, changed, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RestaurantFloorDialog.kt:119)");
            }
            TextKt.h(area.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 0, 24576, 245758);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A floor shown as a page: an optional explanation, optional error text, and the floor canvas with a
     * usage hint. Without an area it shows a spinner while loading, else an unavailable message.
     */
    public static final void RestaurantFloorPage(RestaurantAreaResponse area, boolean loading, String error,
            boolean showPageHint, Set occupiedTableIds, Function1 onTableClick, Function1 onOccupiedTableClick,
            Function1 moneyFormatter, Modifier modifier, Map reservations, Composer parentComposer, int changed,
            int defaults) {
        // Local copy of the reservations map. It is replaced by the controller's map only when
        // defaults bit 0x200 marks the argument as omitted, and the restart lambda passes back
        // whichever map was resolved.
        Map tableReservations = reservations;
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes at the end. Every path, the skip
        // path included, must reach that call so the group stays balanced.
        Composer composer = parentComposer.startRestartGroup(1206277770);
        // Each parameter owns a three-bit slot in changed. When the caller left a slot at 0, this
        // code compares with the previous composition and records the higher bit (4 for area, 32
        // for loading) if the value changed or the lower bit (2, 16) if it did not. For area, the
        // 8 bit selects an identity comparison instead of equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(area) : composer.changedInstance(area)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(error) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showPageHint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(occupiedTableIds)
                    : composer.changedInstance(occupiedTableIds)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTableClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOccupiedTableClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(moneyFormatter) ? 8388608 : 4194304;
        }
        // Bit 0x100 of defaults means the caller omitted modifier. Its slot is then set to a fixed
        // value without any comparison, and Modifier.Companion is used below.
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // When reservations are omitted (bit 0x200), no comparison is made and the slot
            // records the lower, unchanged bit. The actual map is looked up from the controller
            // inside the defaults block instead.
            dirty |= (defaults & 0x200) == 0 && ((0x40000000 & changed) == 0 ? composer.changed(reservations)
                    : composer.changedInstance(reservations)) ? 536870912 : 268435456;
        }
        Modifier pageModifier;
        // shouldExecute decides from the collected flags and bit 0 whether the body runs. When it
        // does not, the else branch skips the whole body, reuses the previous output and keeps the
        // caller's modifier for the restart lambda.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed marks a restart through renderRestaurantFloorPage, where the
            // defaults were already computed. Unless the composer reports the defaults invalid,
            // the default block is skipped and the stored values are reused, so the controller is
            // not consulted again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    // This clears the reservations slot in the same way as the step that follows
                    // the default computation below, so both paths leave identical flags.
                    dirty &= 0x8fffffff;
                }
                pageModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    pageModifier = Modifier.Companion;
                } else {
                    pageModifier = modifier;
                }
                if ((defaults & 0x200) != 0) {
                    // The default reservations map comes from the ReservationController supplied
                    // by PosReservationsKt.getOverlayContent(). A missing controller and a null
                    // map both end as an empty map, so the canvas can call get on the map without
                    // a null check.
                    ReservationController controller = (ReservationController) composer
                            .consume(PosReservationsKt.getOverlayContent());
                    if (controller != null) {
                        tableReservations = controller.getTickets();
                    } else {
                        tableReservations = null;
                    }
                    if (tableReservations == null) {
                        tableReservations = MapsKt__MapsKt.emptyMap();
                    }
                    dirty &= 0x8fffffff;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1206277770, dirty, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorPage (RestaurantFloorDialog.kt:251)");
            }
            // The page column applies the incoming modifier first and then 12dp of padding. The
            // caller therefore sizes the page, and the padding stays inside that size.
            Modifier columnModifier = PaddingKt.m(SizeKt.f(pageModifier, 0.0F, 1, null), Dp.g(12));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            // The key hash, current locals, materialized modifier and node factory prepare a
            // layout node. startReusableNode then either creates the node on first insertion or
            // reuses the existing one, and the Updater calls apply the measure policy, locals, key
            // hash and modifier. Each such node needs a matching endNode. The same sequence
            // repeats for every row, column and box in this class.
            int columnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.b(composer);
            Updater.e(columnUpdater, columnPolicy, node.d());
            Updater.e(columnUpdater, columnLocals, node.f());
            Updater.e(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.e(columnUpdater, columnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The page hint names the area and falls back to "floor" when there is no area or its
            // name is null. For example, an area named Patio gives "This page shows the Patio
            // plan...".
            if (showPageHint) {
                // Both branches open a replace group with a different key, even the empty branch.
                // This lets the slot table tell which branch ran last time and swap the content
                // cleanly when showPageHint changes.
                composer.startReplaceGroup(-266583926);
                String name;
                if (area == null || (name = area.getName()) == null) {
                    name = "floor";
                }
                String hint = "This page shows the " + name
                        + " plan. Use the bin to remove it from the bar, or the tick when you are done. Rename the floor under Restaurant Tables in the back office.";
                TextStyle hintStyle = MaterialTheme.INSTANCE.e(composer, 6).e();
                long hintColor = Color.Companion.c();
                TextKt.h(hint, PaddingKt.q(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.g(8), 7, null), hintColor, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 432, 0,
                        131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-266243422);
                composer.endReplaceGroup();
            }
            // The error text appears above the canvas in a fixed colour whenever error is
            // non-null. Each branch opens a group, and the single endReplaceGroup after the if
            // closes whichever group was opened. dirty >> 6 & 0xe moves the error slot into the
            // first slot of the text call.
            if (error != null) {
                composer.startReplaceGroup(-266213104);
                long errorColor = ColorKt.d(4289995544L);
                TextKt.h(error, PaddingKt.q(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.g(8), 7, null), errorColor, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 6 & 0xe | 0x1b0, 0, 262136);
            } else {
                composer.startReplaceGroup(-266134302);
            }
            composer.endReplaceGroup();
            // Without an area, loading chooses between a progress indicator and the unavailable
            // message. With an area, loading is ignored and the canvas is drawn even while a
            // refresh is running.
            if (area == null) {
                composer.startReplaceGroup(-266100326);
                Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
                MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
                int boxKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.e(composer, boxModifier);
                Function0 boxFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.b(composer);
                Updater.e(boxUpdater, boxPolicy, node.d());
                Updater.e(boxUpdater, boxLocals, node.f());
                Updater.e(boxUpdater, boxKeyHash, node.c());
                Updater.d(boxUpdater, node.a());
                Updater.e(boxUpdater, boxMaterialized, node.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                if (loading) {
                    composer.startReplaceGroup(1590543380);
                    ProgressIndicatorKt.t(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                } else {
                    composer.startReplaceGroup(1590544474);
                    TextKt.h("This floor isn't available right now.", null, Color.Companion.c(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-265857410);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The canvas and the tip sit in an inner column with its own remembered scroll
                // state. A plan taller than the space left under the hint and error texts can
                // therefore scroll without moving those texts.
                Modifier scrollModifier = ScrollKt.verticalScroll$default(
                        SizeKt.h(ColumnScope.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                        ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                MeasurePolicy innerPolicy = ColumnKt.a(arrangement.i(), alignment.k(), composer, 0);
                int innerKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.e(composer, scrollModifier);
                Function0 innerFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(innerFactory);
                } else {
                    composer.useNode();
                }
                Composer innerUpdater = Updater.b(composer);
                Updater.e(innerUpdater, innerPolicy, node.d());
                Updater.e(innerUpdater, innerLocals, node.f());
                Updater.e(innerUpdater, innerKeyHash, node.c());
                Updater.d(innerUpdater, node.a());
                Updater.e(innerUpdater, innerMaterialized, node.e());
                // The canvas's flags are derived from this page's flags. The area slot stays in
                // place. Shifting dirty right by 9 moves the slots for occupiedTableIds,
                // onTableClick, onOccupiedTableClick and moneyFormatter (page slots 4 to 7) into
                // canvas slots 1 to 4, and >> 12 moves reservations from slot 9 into slot 5. For
                // example, the occupiedTableIds bits 0x6000 become 0x30. Reordering either
                // parameter list requires changing these shifts.
                int canvasFlags = RestaurantAreaResponse.$stable | dirty & 0xe;
                int shifted = dirty >> 9;
                // defaults is 0, so the canvas uses the passed occupied handler, formatter and
                // reservations exactly as given. A null onOccupiedTableClick therefore leaves
                // occupied tiles without a click action.
                RestaurantFloorCanvas(area, occupiedTableIds, onTableClick, onOccupiedTableClick, moneyFormatter,
                        tableReservations, composer,
                        canvasFlags | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                                | 0x70000 & dirty >> 12,
                        0);
                // The tip under the canvas is fixed text, set 10dp below the canvas.
                Modifier tipModifier = PaddingKt.q(modifierCompanion, 0.0F, Dp.g(10), 0.0F, 0.0F, 13, null);
                TextStyle tipStyle = MaterialTheme.INSTANCE.e(composer, 6).e();
                TextKt.h("Tap a free table to seat a party, or an occupied table to open its ticket.", tipModifier,
                        Color.Companion.c(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        tipStyle, composer, 438, 0, 131064);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer page column opened before the hint. The box branch and the inner
            // column branch each closed their own node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept as it is, because the defaults block
            // never ran.
            pageModifier = modifier;
        }
        // endRestartGroup returns a scope only when this call must be able to recompose on its
        // own. The lambda passes the original changed and defaults words, together with the
        // resolved modifier and reservations, to renderRestaurantFloorPage, which adds bit 0 so
        // the defaults block is not run again.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = pageModifier;
            Map finalReservations = tableReservations;
            restartScope.updateScope((scopeComposer, scopeChanged) -> renderRestaurantFloorPage(area, loading, error,
                    showPageHint, occupiedTableIds, onTableClick, onOccupiedTableClick, moneyFormatter, finalModifier,
                    finalReservations, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Parses through android.graphics.Color.parseColor, which accepts #RRGGBB, #AARRGGBB and a few
     * colour names. Null becomes the empty string and fails like any other bad input. Any
     * Throwable is caught into a failed Result, and the fallback is then returned. For example,
     * "#3366CC" parses, while "3366CC" without the hash falls back.
     */
    public static final long parseColorOrDefault(String value, long fallback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.b(Color.i(ColorKt.b(android.graphics.Color.parseColor(value == null ? "" : value))));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.b(ResultKt.createFailure(e));
        }
        Color fallbackColor = Color.i(fallback);
        // A failed Result selects the fallback Color and a successful one selects the parsed
        // Color; the packed long value of the chosen Color is returned.
        return ((Color) (Result.g(result) ? fallbackColor : result)).w();
    }

    /**
     * Default-argument entry. Bit 2 of defaults means fallback was omitted, and a fixed colour
     * constant replaces it. RestaurantFloorCanvas calls this method that way for the layout
     * background.
     */
    public static long parseColorOrDefault$default(String value, long fallback, int defaults, Object marker) {
        return parseColorOrDefault(value, (defaults & 2) != 0 ? ColorKt.d(4294507260L) : fallback);
    }

    /**
     * Rebases stored /uploads/restaurant-floors/ paths onto the API host; any other value is kept only when it
     * is an https URL.
     */
    public static final String resolveImageUrl(String value) {
        String resolved = null;
        if (value != null) {
            String trimmed = StringsKt__StringsKt.trim(value).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Object result;
                    try {
                        Result.Companion companion = Result.Companion;
                        // getEncodedPath keeps percent-escapes as written, so the rebuilt URL
                        // carries the same encoding. A parse failure is caught and treated like a
                        // missing path.
                        result = Result.b(Uri.parse(trimmed).getEncodedPath());
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        result = Result.b(ResultKt.createFailure(e));
                    }
                    String path = (String) (Result.g(result) ? null : result);
                    if (path != null && StringsKt__StringsJVMKt.startsWith$default(path, "/uploads/restaurant-floors/",
                            false, 2, null)) {
                        // trimEnd strips any trailing slash from the base. Joining the base with a
                        // path that always starts with "/" therefore gives a single slash.
                        return StringsKt__StringsKt.trimEnd(System.getProperty("pos.backend.url", "https://api.venue.example/"), '/') + path;
                    }
                    if (StringsKt__StringsJVMKt.startsWith$default(trimmed, "https://", false, 2, null)) {
                        resolved = trimmed;
                    }
                }
            }
        }
        return resolved;
    }

    /**
     * Dialog body: header with title and actions, error text, then a spinner, an empty message, or the area
     * list beside the selected area's floor canvas.
     */
    public static Unit floorDialogContent(String error, boolean loading, List areas, List activeAreas,
            Function0 onReservations, Function0 onSecondaryAction, Function0 onDismiss, String title, String subtitle,
            int reservationCount, RestaurantAreaResponse selectedArea, Function1 onOccupiedTableClick,
            MutableState selectedAreaId, Set occupiedTableIds, Function1 onTableClick, Function1 moneyFormatter,
            Map reservations, Composer composer, int changed) {
        // Body of the dialog window. It receives values that RestaurantFloorDialog has already
        // resolved, including activeAreas and the fallback for selectedArea. It runs only when its
        // flags call for it or bit 0 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1018563517, changed, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorDialog.<anonymous> (RestaurantFloorDialog.kt:95)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The dialog surface is given the size fractions 0.94 and 0.9 and is clipped to an
            // 18dp rounded shape before the background is applied, so the background follows the
            // rounded corners.
            Modifier clipped = ClipKt.clip(SizeKt.c(SizeKt.g(modifierCompanion, 0.94F), 0.9F),
                    RoundedCornerShapeKt.c(Dp.g(18)));
            Color.Companion colors = Color.Companion;
            Modifier dialogModifier = BackgroundKt.d(clipped, colors.h(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy dialogPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            int dialogKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
            Modifier dialogMaterialized = ComposedModifierKt.e(composer, dialogModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 dialogFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dialogFactory);
            } else {
                composer.useNode();
            }
            Composer dialogUpdater = Updater.b(composer);
            Updater.e(dialogUpdater, dialogPolicy, node.d());
            Updater.e(dialogUpdater, dialogLocals, node.f());
            Updater.e(dialogUpdater, dialogKeyHash, node.c());
            Updater.d(dialogUpdater, node.a());
            Updater.e(dialogUpdater, dialogMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            // The 22dp horizontal header padding is reused for the error text below, so the error
            // lines up with the title.
            float headerPadding = 22;
            Modifier headerModifier = PaddingKt.n(headerWidth, Dp.g(headerPadding), Dp.g(12));
            Alignment.Vertical centerVertically = alignment.i();
            MeasurePolicy headerPolicy = RowKt.b(arrangement.h(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
            Function0 headerFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.b(composer);
            Updater.e(headerUpdater, headerPolicy, node.d());
            Updater.e(headerUpdater, headerLocals, node.f());
            Updater.e(headerUpdater, headerKeyHash, node.c());
            Updater.d(headerUpdater, node.a());
            Updater.e(headerUpdater, headerMaterialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title column gets a 1.0 share of the header row, so the action buttons that
            // follow keep their own width at the end of the row.
            Modifier titleColumnModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy titlePolicy = ColumnKt.a(arrangement.i(), alignment.k(), composer, 0);
            int titleKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.e(composer, titleColumnModifier);
            Function0 titleFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = Updater.b(composer);
            Updater.e(titleUpdater, titlePolicy, node.d());
            Updater.e(titleUpdater, titleLocals, node.f());
            Updater.e(titleUpdater, titleKeyHash, node.c());
            Updater.d(titleUpdater, node.a());
            Updater.e(titleUpdater, titleMaterialized, node.e());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle titleStyle = theme.e(composer, 6).q();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            TextKt.h(title, null, 0L, null, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572864, 0, 131006);
            TextStyle subtitleStyle = theme.e(composer, 6).e();
            TextKt.h(subtitle, null, colors.c(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 384, 0, 131066);
            composer.endNode();
            // The reservations button appears only when an action was supplied or the controller
            // default produced one. The empty group in the else branch keeps the group structure
            // stable when the button appears or disappears. Its label receives reservationCount
            // through reservationsButtonContent.
            if (onReservations != null) {
                composer.startReplaceGroup(2078656280);
                ButtonKt.f(onReservations, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1105623740, true,
                                (Function3) (buttonScope, contentComposer,
                                        contentChanged) -> reservationsButtonContent(reservationCount,
                                                (RowScope) buttonScope, (Composer) contentComposer,
                                                (Integer) contentChanged),
                                composer, 54),
                        composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2078872505);
                composer.endReplaceGroup();
            }
            // The secondary and close buttons use fixed content from
            // RestaurantFloorDialogSingletons; only their click callbacks vary.
            RestaurantFloorDialogSingletons singletons = RestaurantFloorDialogSingletons.INSTANCE;
            ButtonKt.g(onSecondaryAction, null, false, null, null, null, null, null, null,
                    singletons.getRefreshLambda(), composer, 805306368, 510);
            ButtonKt.g(onDismiss, null, false, null, null, null, null, null, null,
                    singletons.getCloseLambda(), composer, 805306368, 510);
            composer.endNode();
            // An error appears under the header but does not replace the body, so areas loaded
            // earlier remain usable while the message is shown.
            if (error != null) {
                composer.startReplaceGroup(2019550782);
                long errorColor = ColorKt.d(4289995544L);
                TextKt.h(error, PaddingKt.o(modifierCompanion, Dp.g(headerPadding), 0.0F, 2, null), errorColor, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0,
                        262136);
            } else {
                composer.startReplaceGroup(2019634389);
            }
            composer.endReplaceGroup();
            // The body state is chosen in this order. A spinner appears only while loading with no
            // areas at all. Next, a message appears when no area is active, which also covers a
            // finished load whose areas are all inactive. Otherwise the sidebar and canvas appear.
            // A reload with areas already present keeps the body rather than showing the spinner.
            if (loading && areas.isEmpty()) {
                composer.startReplaceGroup(2019682997);
                Modifier stateModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                MeasurePolicy statePolicy = BoxKt.h(alignment.e(), false);
                int stateKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap stateLocals = composer.getCurrentCompositionLocalMap();
                Modifier stateMaterialized = ComposedModifierKt.e(composer, stateModifier);
                Function0 stateFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(stateFactory);
                } else {
                    composer.useNode();
                }
                Composer stateUpdater = Updater.b(composer);
                Updater.e(stateUpdater, statePolicy, node.d());
                Updater.e(stateUpdater, stateLocals, node.f());
                Updater.e(stateUpdater, stateKeyHash, node.c());
                Updater.d(stateUpdater, node.a());
                Updater.e(stateUpdater, stateMaterialized, node.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                ProgressIndicatorKt.t(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (activeAreas.isEmpty()) {
                composer.startReplaceGroup(2019844445);
                Modifier stateModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                MeasurePolicy statePolicy = BoxKt.h(alignment.e(), false);
                int stateKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap stateLocals = composer.getCurrentCompositionLocalMap();
                Modifier stateMaterialized = ComposedModifierKt.e(composer, stateModifier);
                Function0 stateFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(stateFactory);
                } else {
                    composer.useNode();
                }
                Composer stateUpdater = Updater.b(composer);
                Updater.e(stateUpdater, statePolicy, node.d());
                Updater.e(stateUpdater, stateLocals, node.f());
                Updater.e(stateUpdater, stateKeyHash, node.c());
                Updater.d(stateUpdater, node.a());
                Updater.e(stateUpdater, stateMaterialized, node.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                TextKt.h("No floor plan is configured for this store.", null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(757899603);
                Modifier bodyFill = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                float bodySpacing = 14;
                Modifier bodyModifier = PaddingKt.m(bodyFill, Dp.g(bodySpacing));
                // The body row spaces the sidebar and the canvas column 14dp apart and uses the
                // same 14dp as padding around both.
                MeasurePolicy bodyPolicy = RowKt.b(arrangement.p(Dp.g(bodySpacing)), alignment.l(), composer, 6);
                int bodyKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = ComposedModifierKt.e(composer, bodyModifier);
                Function0 bodyFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(bodyFactory);
                } else {
                    composer.useNode();
                }
                Composer bodyUpdater = Updater.b(composer);
                Updater.e(bodyUpdater, bodyPolicy, node.d());
                Updater.e(bodyUpdater, bodyLocals, node.f());
                Updater.e(bodyUpdater, bodyKeyHash, node.c());
                Updater.d(bodyUpdater, node.a());
                Updater.e(bodyUpdater, bodyMaterialized, node.e());
                // The sidebar has a fixed width of 170dp and its own scroll state, so a long area
                // list scrolls independently of the canvas.
                Modifier sidebarModifier = ScrollKt.verticalScroll$default(
                        SizeKt.d(SizeKt.u(modifierCompanion, Dp.g(170)), 0.0F, 1, null),
                        ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                MeasurePolicy sidebarPolicy = ColumnKt.a(arrangement.p(Dp.g(8)), alignment.k(), composer, 6);
                int sidebarKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap sidebarLocals = composer.getCurrentCompositionLocalMap();
                Modifier sidebarMaterialized = ComposedModifierKt.e(composer, sidebarModifier);
                Function0 sidebarFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sidebarFactory);
                } else {
                    composer.useNode();
                }
                Composer sidebarUpdater = Updater.b(composer);
                Updater.e(sidebarUpdater, sidebarPolicy, node.d());
                Updater.e(sidebarUpdater, sidebarLocals, node.f());
                Updater.e(sidebarUpdater, sidebarKeyHash, node.c());
                Updater.d(sidebarUpdater, node.a());
                Updater.e(sidebarUpdater, sidebarMaterialized, node.e());
                FontWeight headingWeight = fontWeights.b();
                TextKt.h("Area / Floor", PaddingKt.q(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.g(4), 7, null), 0L, null,
                        0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572918, 0, 262076);
                // One button is emitted per active area, in list order. The whole loop sits in one
                // group, and each item picks its group key by selection state. Changing the
                // selection therefore swaps that item's button kind instead of reusing slots from
                // the other kind.
                composer.startReplaceGroup(-1501259873);
                for (RestaurantAreaResponse area : (List<RestaurantAreaResponse>) activeAreas) {
                    // The comparison uses selectedArea rather than the raw state. When the stored
                    // id is stale, the first active area, which is the one the canvas shows, is
                    // also the one highlighted.
                    if (Intrinsics.areEqual(area.getId(), selectedArea != null ? selectedArea.getId() : null)) {
                        composer.startReplaceGroup(642560898);
                        // The click lambda is remembered and rebuilt only when the selection state
                        // object or the area instance differs from the last pass. This keeps the
                        // button's onClick identity stable across recompositions.
                        boolean invalid = composer.changed(selectedAreaId) | composer.changedInstance(area);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0) () -> onSelectedAreaClick(area, selectedAreaId);
                            composer.updateRememberedValue(onClick);
                        }
                        // The selected area uses ButtonKt.e and the other areas use ButtonKt.f,
                        // both full width. Their label lambdas are remembered under fixed keys.
                        ButtonKt.e((Function0) onClick, SizeKt.h(Modifier.Companion, 0.0F, 1, null), false, null, null,
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1348872185, true,
                                        (Function3) (buttonScope, contentComposer,
                                                contentChanged) -> selectedAreaButtonContent(area,
                                                        (RowScope) buttonScope, (Composer) contentComposer,
                                                        (Integer) contentChanged),
                                        composer, 54),
                                composer, 805306416, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(642565578);
                        boolean invalid = composer.changed(selectedAreaId) | composer.changedInstance(area);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0) () -> onAreaClick(area, selectedAreaId);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.f((Function0) onClick, SizeKt.h(Modifier.Companion, 0.0F, 1, null), false, null, null,
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1059005252, true,
                                        (Function3) (buttonScope, contentComposer,
                                                contentChanged) -> areaButtonContent(area, (RowScope) buttonScope,
                                                        (Composer) contentComposer, (Integer) contentChanged),
                                        composer, 54),
                                composer, 805306416, 508);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
                Modifier.Companion bodyCompanion = Modifier.Companion;
                // A 16dp spacer separates the area buttons from the hint below them.
                SpacerKt.Spacer(SizeKt.i(bodyCompanion, Dp.g(16)), composer, 6);
                // The hint depends only on whether an occupied-table handler exists. With one,
                // both free and occupied tables respond to taps; without one, occupied tiles are
                // not clickable.
                String sidebarHint = onOccupiedTableClick != null
                        ? "Tap a free table to seat a new party, or an occupied table to open its ticket."
                        : "Occupied tables can't receive this ticket.";
                MaterialTheme sidebarTheme = MaterialTheme.INSTANCE;
                TextStyle sidebarHintStyle = sidebarTheme.e(composer, 6).e();
                Color.Companion hintColors = Color.Companion;
                TextKt.h(sidebarHint, null, hintColors.c(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, sidebarHintStyle, composer, 384, 0, 131066);
                composer.endNode();
                // When called from RestaurantFloorDialog with a non-empty activeAreas,
                // selectedArea is never null here, because it falls back to the first active area.
                // The empty else group covers the null case.
                if (selectedArea != null) {
                    composer.startReplaceGroup(-62246542);
                    // The canvas column takes a 1.0 share of the body row and scrolls on its own,
                    // so a tall plan scrolls without moving the sidebar.
                    Modifier canvasColumnModifier = ScrollKt.verticalScroll$default(
                            SizeKt.d(RowScope.b(rowScope, bodyCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                            ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                    MeasurePolicy canvasColumnPolicy = ColumnKt.a(Arrangement.INSTANCE.i(), Alignment.Companion.k(),
                            composer, 0);
                    int canvasKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap canvasLocals = composer.getCurrentCompositionLocalMap();
                    Modifier canvasMaterialized = ComposedModifierKt.e(composer, canvasColumnModifier);
                    ComposeUiNode.Companion canvasNode = ComposeUiNode.Companion;
                    Function0 canvasFactory = canvasNode.b();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(canvasFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer canvasUpdater = Updater.b(composer);
                    Updater.e(canvasUpdater, canvasColumnPolicy, canvasNode.d());
                    Updater.e(canvasUpdater, canvasLocals, canvasNode.f());
                    Updater.e(canvasUpdater, canvasKeyHash, canvasNode.c());
                    Updater.d(canvasUpdater, canvasNode.a());
                    Updater.e(canvasUpdater, canvasMaterialized, canvasNode.e());
                    ColumnScopeInstance canvasColumnScope = ColumnScopeInstance.INSTANCE;
                    // Only the stability flag is passed, so the canvas compares every argument
                    // itself. defaults 0 means the resolved formatter, handler and reservations
                    // are used exactly as given.
                    RestaurantFloorCanvas(selectedArea, occupiedTableIds, onTableClick, onOccupiedTableClick,
                            moneyFormatter, reservations, composer, RestaurantAreaResponse.$stable, 0);
                    // A second hint sits under the canvas. Like the sidebar hint, it switches on
                    // whether onOccupiedTableClick is present.
                    String canvasHint = onOccupiedTableClick != null
                            ? "Tap a free table to mark it occupied immediately."
                            : "Tap a free table to move the ticket there.";
                    Modifier canvasHintModifier = PaddingKt.q(bodyCompanion, 0.0F, Dp.g(10), 0.0F, 0.0F, 13, null);
                    TextStyle canvasHintStyle = sidebarTheme.e(composer, 6).e();
                    TextKt.h(canvasHint, canvasHintModifier, hintColors.c(), null, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, canvasHintStyle, composer, 432, 0, 131064);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-61721836);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the dialog column. The header row, the title column and the body branches
            // closed their own nodes before this point.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by the scope of AddLayoutPageDialog. It calls that dialog again with the
     * same arguments and the original changed word plus bit 0, so the dialog can recompose on its
     * own.
     */
    public static Unit renderAddLayoutPageDialog(List floors, boolean loading, Function0 onBlankPage,
            Function1 onFloorTap, Function0 onDismiss, int changed, Composer composer, int force) {
        AddLayoutPageDialog(floors, loading, onBlankPage, onFloorTap, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content of AddLayoutPageDialog: a blank-page shortcut, then one option per floor with its active table
     * count.
     */
    public static Unit addLayoutPageContent(Function0 onBlankPage, boolean loading, List floors,
            Function1 onFloorTap, Composer composer, int changed) {
        // Dialog body for adding a page. It runs unless its flags report nothing changed. The
        // floors list, the loading flag and the callbacks are all captured from
        // AddLayoutPageDialog.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022775162, changed, -1,
                        "com.dalrorel.pos.ui.screens.AddLayoutPageDialog.<anonymous> (RestaurantFloorDialog.kt:319)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The content column scrolls vertically and spaces its children 8dp apart. The same
            // 8dp pads the loading box and sits above the FLOORS heading.
            Modifier scrollModifier = ScrollKt.verticalScroll$default(modifierCompanion,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 8;
            Arrangement.HorizontalOrVertical spacedBy = arrangement.p(Dp.g(spacing));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(spacedBy, alignment.k(), composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, scrollModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.b(composer);
            Updater.e(columnUpdater, columnPolicy, node.d());
            Updater.e(columnUpdater, columnLocals, node.f());
            Updater.e(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.e(columnUpdater, columnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle sectionStyle = theme.e(composer, 6).w();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight sectionWeight = fontWeights.b();
            Color.Companion colors = Color.Companion;
            long sectionColor = colors.c();
            MaterialTheme floorsTheme;
            MaterialTheme emptyTheme = floorsTheme = theme;
            TextKt.h("SHORTCUTS", null, sectionColor, null, 0L, null, sectionWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, sectionStyle, composer, 1573254, 0, 131002);
            // The blank-page option always appears above the floor list, whatever the loading
            // state.
            AddPageOption(c2.c_2.a(b_2.a), "Blank page", "Pick the items and buttons you want on it", onBlankPage,
                    composer, 432);
            TextStyle floorsStyle = floorsTheme.e(composer, 6).w();
            FontWeight floorsWeight = fontWeights.b();
            long floorsColor = colors.c();
            TextKt.h("FLOORS", PaddingKt.q(modifierCompanion, 0.0F, Dp.g(spacing), 0.0F, 0.0F, 13, null), floorsColor,
                    null, 0L, null, floorsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, floorsStyle,
                    composer, 1573302, 0, 131000);
            // The states are checked in this order: a spinner only while loading with no floors
            // yet, then an empty message, otherwise one option per floor. While floors are
            // reloading and some are already listed, the existing list stays.
            if (loading && floors.isEmpty()) {
                composer.startReplaceGroup(1661786079);
                Modifier loadingModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(spacing));
                MeasurePolicy loadingPolicy = BoxKt.h(alignment.e(), false);
                int loadingKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.e(composer, loadingModifier);
                Function0 loadingFactory = node.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                Composer loadingUpdater = Updater.b(composer);
                Updater.e(loadingUpdater, loadingPolicy, node.d());
                Updater.e(loadingUpdater, loadingLocals, node.f());
                Updater.e(loadingUpdater, loadingKeyHash, node.c());
                Updater.d(loadingUpdater, node.a());
                Updater.e(loadingUpdater, loadingMaterialized, node.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                ProgressIndicatorKt.t(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (floors.isEmpty()) {
                composer.startReplaceGroup(-24087697);
                TextStyle emptyStyle = emptyTheme.e(composer, 6).e();
                TextKt.h("Every floor is already a page, or no floors are set up yet.", null, colors.c(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 390, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-23912268);
                for (RestaurantAreaResponse floor : (List<RestaurantAreaResponse>) floors) {
                    // Counts active tables for the option's summary. For example, four tables with
                    // three active give a summary ending in "3 tables", and exactly one active
                    // gives the singular "table". The ++activeCount < 0 check raises the
                    // count-overflow error if the int count wraps.
                    List<RestaurantTableResponse> tables = floor.getTables();
                    int activeCount;
                    if (tables != null && tables.isEmpty()) {
                        activeCount = 0;
                    } else {
                        Iterator<RestaurantTableResponse> iterator = tables.iterator();
                        activeCount = 0;
                        while (iterator.hasNext()) {
                            if (iterator.next().getActive() && ++activeCount < 0) {
                                CollectionsKt__CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    ImageVector icon = k0_2.a(b_2.a);
                    String name = floor.getName();
                    String summary = "Floor plan \u00b7 " + activeCount + " " + (activeCount == 1 ? "table" : "tables");
                    // The click lambda is remembered per floor and rebuilt when onFloorTap or the
                    // floor instance changes. A tap passes that floor to onFloorTap through
                    // dispatchAreaClick.
                    boolean invalid = composer.changed(onFloorTap) | composer.changedInstance(floor);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) () -> dispatchAreaClick(onFloorTap, floor);
                        composer.updateRememberedValue(onClick);
                    }
                    AddPageOption(icon, name, summary, (Function0) onClick, composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Default money formatter for RestaurantFloorCanvas. It forwards to formatMoney and therefore
     * gives two decimals.
     */
    public static String defaultMoneyFormat(double amount) {
        return formatMoney(amount);
    }

    /**
     * Adapter that matches the argument order of the button-content lambda and forwards to
     * reservationsButtonLabel.
     */
    public static Unit reservationsButtonContent(int reservationCount, RowScope scope, Composer composer,
            int changed) {
        return reservationsButtonLabel(reservationCount, scope, composer, changed);
    }

    /**
     * Restart entry for AddPageOption. It calls that method again with the original changed word
     * plus bit 0.
     */
    public static Unit renderAddPageOption(ImageVector icon, String title, String subtitle, Function0 onClick,
            int changed, Composer composer, int force) {
        AddPageOption(icon, title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RestaurantFloorCanvas. It passes the resolved handler, formatter and
     * reservations with the original changed and defaults words, and adds bit 0 so the defaults
     * are not resolved again.
     */
    public static Unit renderFloorCanvas(RestaurantAreaResponse area, Set occupiedTableIds, Function1 onTableClick,
            Function1 onOccupiedTableClick, Function1 moneyFormatter, Map reservations, int changed, int defaults,
            Composer composer, int force) {
        RestaurantFloorCanvas(area, occupiedTableIds, onTableClick, onOccupiedTableClick, moneyFormatter,
                reservations, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss-button slot for AddLayoutPageDialog: a button with fixed content from the singletons
     * that calls onDismiss when tapped.
     */
    public static Unit addLayoutPageCloseButton(Function0 onDismiss, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-625803927, changed, -1,
                        "com.dalrorel.pos.ui.screens.AddLayoutPageDialog.<anonymous> (RestaurantFloorDialog.kt:344)");
            }
            ButtonKt.g(onDismiss, null, false, null, null, null, null, null, null,
                    RestaurantFloorDialogSingletons.INSTANCE.getCancelLambda(), composer,
                    805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RestaurantFloorDialog. Only the first changed word gets bit 0, because the
     * defaults check reads that bit from the first word alone.
     */
    public static Unit renderFloorDialog(List areas, Set occupiedTableIds, boolean loading, String error,
            Function0 onDismiss, Function0 onSecondaryAction, Function1 onTableClick, String title, String subtitle,
            Function1 onOccupiedTableClick, Function1 moneyFormatter, Map reservations, Function0 onReservations,
            int reservationCount, int changed, int changed1, int defaults, Composer composer, int force) {
        RestaurantFloorDialog(areas, occupiedTableIds, loading, error, onDismiss, onSecondaryAction, onTableClick,
                title, subtitle, onOccupiedTableClick, moneyFormatter, reservations, onReservations, reservationCount,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default money formatter for RestaurantFloorDialog. It forwards to formatAmount, which
     * formats the same way as formatMoney.
     */
    public static String defaultAmountFormat(double amount) {
        return formatAmount(amount);
    }

    /**
     * Canvas body: decoration objects first, then every active table as a clickable tile; dining tables get
     * chairs along their long sides.
     */
    public static Unit floorCanvasContent(RestaurantFloorLayoutResponse layout, RestaurantAreaResponse area,
            Set occupiedTableIds, Function1 onOccupiedTableClick, Function1 onTableClick, Map reservations,
            Function1 moneyFormatter, BoxWithConstraintsScope constraints, Composer composer, int changed) {
        // Content of the BoxWithConstraints that RestaurantFloorCanvas builds. The constraints
        // scope is the only parameter with flags. The layout, area, callbacks and reservations are
        // captured, and new captures arrive when the canvas recomposes.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(235565621, changed, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorCanvas.<anonymous> (RestaurantFloorDialog.kt:157)");
            }
            // Layout units are scaled so the layout width fills the available width.
            float scale = constraints.e() / RangesKt___RangesKt.coerceAtLeast(layout.getWidth(), 1);
            // Every position and size below is multiplied by scale. With a layout 1000 units wide
            // shown in 500dp, scale is 0.5, so a table at x = 300 and 120 units wide lands at
            // 150dp and is 60dp wide. coerceAtLeast(1) keeps a zero layout width from dividing by
            // zero.
            composer.startReplaceGroup(-1254700666);
            // Decorations are emitted before tables, so tables are drawn over them. Each
            // decoration sits in a group specific to its type.
            for (RestaurantFloorObjectResponse decoration : layout.getObjects()) {
                // The modifier applies offset, then size, then rotation. The rotation therefore
                // turns the object about its own centre rather than the canvas origin. Position
                // and size are scaled, but the angle from getRotation() is used unscaled, in
                // degrees.
                Modifier objectModifier = RotateKt.rotate(SizeKt.r(OffsetKt.d(Modifier.Companion,
                        Dp.g(decoration.getX() * scale), Dp.g(decoration.getY() * scale)),
                        Dp.g(decoration.getWidth() * scale), Dp.g(decoration.getHeight() * scale)),
                        decoration.getRotation());
                String type = decoration.getType();
                // ELLIPSE and RECTANGLE break out of the switch into the shared shape drawing that
                // follows it. TEXT and IMAGE draw themselves and continue with the next object.
                // Any other type only opens an empty group, so it draws nothing.
                switch (type) {
                    case "ELLIPSE":
                        break;
                    case "RECTANGLE":
                        break;
                    case "TEXT":
                        {
                            composer.startReplaceGroup(1499013905);
                            MeasurePolicy textPolicy = BoxKt.h(Alignment.Companion.e(), false);
                            int textKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ComposedModifierKt.e(composer, objectModifier);
                            ComposeUiNode.Companion textNode = ComposeUiNode.Companion;
                            Function0 textFactory = textNode.b();
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(textFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer textUpdater = Updater.b(composer);
                            Updater.e(textUpdater, textPolicy, textNode.d());
                            Updater.e(textUpdater, textLocals, textNode.f());
                            Updater.e(textUpdater, textKeyHash, textNode.c());
                            Updater.d(textUpdater, textNode.a());
                            Updater.e(textUpdater, textMaterialized, textNode.e());
                            BoxScopeInstance textScope = BoxScopeInstance.INSTANCE;
                            // A TEXT object without text draws an empty string, but its box still
                            // takes up its scaled place.
                            String text = decoration.getText();
                            if (text == null) {
                                text = "";
                            }
                            int textAlignValue = TextAlign.Companion.a();
                            int textOverflowValue = TextOverflow.Companion.b();
                            TextKt.h(text, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignValue),
                                    0L, textOverflowValue, false, 2, 0, null, null, composer, 0, 24960, 240638);
                            composer.endNode();
                            composer.endReplaceGroup();
                            Unit textUnit = Unit.INSTANCE;
                            continue;
                        }
                    case "IMAGE":
                        {
                            composer.startReplaceGroup(1499021216);
                            // The URL goes through resolveImageUrl, and null means the image is
                            // skipped. The two inner group keys keep the present case and the
                            // absent case apart.
                            String imageUrl = resolveImageUrl(decoration.getImageUrl());
                            if (imageUrl == null) {
                                composer.startReplaceGroup(-774982559);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-774982558);
                                // The image loads asynchronously into the object's scaled and
                                // rotated box, with "Floor decoration" as its content description.
                                AsyncImageKt.a(imageUrl, "Floor decoration", objectModifier, null, null, null,
                                        ContentScale.Companion.b(), 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                                Unit shownUnit = Unit.INSTANCE;
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            Unit imageUnit = Unit.INSTANCE;
                            continue;
                        }
                    default:
                        {
                            composer.startReplaceGroup(-774796651);
                            composer.endReplaceGroup();
                            Unit skippedUnit = Unit.INSTANCE;
                            continue;
                        }
                }
                // Shared path for the two shape types. ELLIPSE is clipped with a shape built from
                // 50, and RECTANGLE with 4dp rounded corners. The shape is then filled with the
                // parsed colour, which falls back to a fixed default when getColor() is missing or
                // cannot be parsed.
                composer.startReplaceGroup(1499007793);
                BoxKt.b(BackgroundKt.d(ClipKt.clip(objectModifier,
                        Intrinsics.areEqual(decoration.getType(), "ELLIPSE") ? RoundedCornerShapeKt.a(50)
                                : RoundedCornerShapeKt.c(Dp.g(4))),
                        parseColorOrDefault(decoration.getColor(), Color.Companion.d()), null, 2, null), composer, 0);
                composer.endReplaceGroup();
                Unit shapeUnit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Only active tables are drawn, in list order. Inactive tables are left out entirely,
            // and where tables overlap, later ones are drawn over earlier ones.
            Iterable tables = area.getTables();
            ArrayList activeTables = new ArrayList<>();
            for (Object candidate : tables) {
                Object element;
                Object kept = element = candidate;
                if (((RestaurantTableResponse) element).getActive()) {
                    activeTables.add(kept);
                }
            }
            int count = activeTables.size();
            int index = 0;
            while (index < count) {
                Object item = activeTables.get(index);
                index++;
                RestaurantTableResponse table = (RestaurantTableResponse) item;
                boolean occupied;
                // A table counts as occupied when its own flag says so or when its id is in
                // occupiedTableIds. A caller can therefore mark a table occupied before a fresh
                // load reports it.
                if (!table.getOccupied() && !occupiedTableIds.contains(table.getId())) {
                    occupied = false;
                } else {
                    occupied = true;
                }
                // Scaled tile size in dp. It is used for the table box, then reused for chair
                // placement and for the 96dp detail check.
                float tableWidth = Dp.g(table.getWidth() * scale);
                float tableHeight = Dp.g(table.getHeight() * scale);
                Modifier tableModifier = RotateKt.rotate(SizeKt.r(OffsetKt.d(Modifier.Companion,
                        Dp.g(table.getX() * scale), Dp.g(table.getY() * scale)), tableWidth, tableHeight),
                        table.getRotation());
                // The outer table box holds the chairs and the tile together. It is positioned,
                // sized and rotated like a decoration, so the chairs turn with the table.
                MeasurePolicy tablePolicy = BoxKt.h(Alignment.Companion.o(), false);
                int tableKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap tableLocals = composer.getCurrentCompositionLocalMap();
                Modifier tableMaterialized = ComposedModifierKt.e(composer, tableModifier);
                ComposeUiNode.Companion tableNode = ComposeUiNode.Companion;
                Function0 tableFactory = tableNode.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tableFactory);
                } else {
                    composer.useNode();
                }
                Composer tableUpdater = Updater.b(composer);
                Updater.e(tableUpdater, tablePolicy, tableNode.d());
                Updater.e(tableUpdater, tableLocals, tableNode.f());
                Updater.e(tableUpdater, tableKeyHash, tableNode.c());
                Updater.d(tableUpdater, tableNode.a());
                Updater.e(tableUpdater, tableMaterialized, tableNode.e());
                BoxScopeInstance tableScope = BoxScopeInstance.INSTANCE;
                if (Intrinsics.areEqual(table.getTableType(), "DINING")) {
                    composer.startReplaceGroup(-1227135488);
                    // Chairs go along the longer sides, split between the two of them.
                    int isWide;
                    // A width equal to the height counts as wide, so square tables get their
                    // chairs above and below.
                    if (table.getWidth() >= table.getHeight()) {
                        isWide = 1;
                    } else {
                        isWide = 0;
                    }
                    // Capacity is clamped to 1..100 and split so the first side takes any odd
                    // chair. A capacity of 5 gives 3 and 2; 0 becomes 1 and gives 1 and 0; 250
                    // becomes 100 and gives 50 and 50.
                    int firstSide = (RangesKt___RangesKt.coerceIn(table.getCapacity(), 1, 100) + 1) / 2;
                    int secondSide = RangesKt___RangesKt.coerceIn(table.getCapacity(), 1, 100) / 2;
                    float sideLength;
                    if (isWide != 0) {
                        sideLength = tableWidth;
                    } else {
                        sideLength = tableHeight;
                    }
                    // The chair length is chosen from two values: 18dp, and 0.64 / (firstSide + 1)
                    // times the long side. For a 120dp side with 3 chairs on the first side, the
                    // second value is 0.64 / 4 × 120 = 19.2dp.
                    float chairSize = ((Dp) jc.c_2.j(Dp.d(Dp.g(18)),
                            Dp.d(Dp.g(0.64F / (firstSide + 1) * sideLength)))).l();
                    // The sides are iterated with an index: index 0 is the top side (left on tall
                    // tables) and index 1 the bottom side (right on tall tables). The index
                    // overflow check can only trigger beyond Int.MAX_VALUE entries.
                    Iterator sides = CollectionsKt__CollectionsKt.listOf(new Integer[]{firstSide, secondSide})
                            .iterator();
                    int sideIndex = 0;
                    while (sides.hasNext()) {
                        Object side = sides.next();
                        int nextSideIndex = sideIndex + 1;
                        if (sideIndex < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                        }
                        int chairs = ((Number) side).intValue();
                        composer.startReplaceGroup(1900093745);
                        int chair = 0;
                        while (chair < chairs) {
                            chair++;
                            // Chairs are spaced evenly along the long side at chair / (chairs + 1)
                            // of its length and centred on that point. With two chairs on a 120dp
                            // side and 18dp chairs, the centres land at 40dp and 80dp, so the
                            // chairs start at 31dp and 71dp.
                            float chairY = Dp.g(Dp.g((float) chair / (chairs + 1) * sideLength) - Dp.g(chairSize / 2));
                            float chairX;
                            // On a wide table, the position along the side becomes x and y is
                            // fixed. On a tall table, x is fixed at -8dp or at width minus 3dp,
                            // and the position along the side stays as y.
                            if (isWide != 0) {
                                chairX = chairY;
                            } else if (sideIndex == 0) {
                                chairX = Dp.g(-8);
                            } else {
                                chairX = Dp.g(tableWidth - Dp.g(3));
                            }
                            // Chairs are 11dp thick. At -8dp a chair sticks out 8dp and overlaps
                            // the tile by 3dp; at height minus 3dp it overlaps by 3dp and sticks
                            // out 8dp. The chairs are emitted before the tile, so the tile covers
                            // the overlapping part.
                            if (isWide != 0) {
                                if (sideIndex == 0) {
                                    chairY = Dp.g(-8);
                                } else {
                                    chairY = Dp.g(tableHeight - Dp.g(3));
                                }
                            }
                            // A chair's long dimension follows the table's long side: chairSize by
                            // 11dp on wide tables, and 11dp by chairSize on tall ones.
                            Modifier chairModifier = SizeKt.r(OffsetKt.d(Modifier.Companion, chairX, chairY),
                                    isWide != 0 ? chairSize : Dp.g(11), isWide != 0 ? Dp.g(11) : chairSize);
                            float chairCorner = 3;
                            BoxKt.b(BorderKt.h(BackgroundKt.d(ClipKt.clip(chairModifier,
                                    RoundedCornerShapeKt.c(Dp.g(chairCorner))), ColorKt.d(4292191341L), null, 2, null),
                                    Dp.g(1), ColorKt.d(4286141493L), RoundedCornerShapeKt.c(Dp.g(chairCorner))),
                                    composer, 0);
                        }
                        composer.endReplaceGroup();
                        sideIndex = nextSideIndex;
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1225762219);
                    composer.endReplaceGroup();
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fill = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                float tileCorner = 9;
                // The tile fills the table box with the table's colour or a fixed fallback. Its
                // border is 3dp in a fixed highlight colour when the table is occupied, and 1dp
                // otherwise.
                Modifier tileModifier = BorderKt.h(BackgroundKt.d(ClipKt.clip(fill,
                        RoundedCornerShapeKt.c(Dp.g(tileCorner))),
                        parseColorOrDefault(table.getColor(), ColorKt.d(4280640491L)), null, 2, null),
                        occupied ? Dp.g(3) : Dp.g(1), occupied ? ColorKt.d(4294688548L) : Color.Companion.h(),
                        RoundedCornerShapeKt.c(Dp.g(tileCorner)));
                // A free tile is always clickable, while an occupied tile is clickable only when
                // onOccupiedTableClick is given. Occupied tiles are also drawn at 0.65 alpha.
                boolean clickable = !occupied || onOccupiedTableClick != null;
                // The click lambda is rebuilt when occupancy, either handler or the table instance
                // changes. occupied is copied into tableOccupied so the lambda keeps the value
                // from this pass.
                boolean invalid = composer.changed(occupied) | composer.changed(onOccupiedTableClick)
                        | composer.changedInstance(table) | composer.changed(onTableClick);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    boolean tableOccupied = occupied;
                    onClick = (Function0) () -> dispatchTableClick(tableOccupied, onOccupiedTableClick, table,
                            onTableClick);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickModifier = ClickableKt.n(tileModifier, clickable, null, null, null, (Function0) onClick,
                        14, null).then(occupied ? AlphaKt.alpha(modifierCompanion, 0.65F) : modifierCompanion);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy tilePolicy = BoxKt.h(alignment.e(), false);
                int tileKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                Modifier tileMaterialized = ComposedModifierKt.e(composer, clickModifier);
                ComposeUiNode.Companion tileNode = ComposeUiNode.Companion;
                Function0 tileFactory = tileNode.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tileFactory);
                } else {
                    composer.useNode();
                }
                Composer tileUpdater = Updater.b(composer);
                Updater.e(tileUpdater, tilePolicy, tileNode.d());
                Updater.e(tileUpdater, tileLocals, tileNode.f());
                Updater.e(tileUpdater, tileKeyHash, tileNode.c());
                Updater.d(tileUpdater, tileNode.a());
                Updater.e(tileUpdater, tileMaterialized, tileNode.e());
                BoxScopeInstance tileScope = BoxScopeInstance.INSTANCE;
                Alignment.Horizontal centerHorizontally = alignment.g();
                // Inside the tile, a column centres the labels: the name and the status, then the
                // optional reservation, amount, ticket and employee lines.
                MeasurePolicy labelPolicy = ColumnKt.a(Arrangement.INSTANCE.i(), centerHorizontally, composer, 48);
                int labelKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.e(composer, modifierCompanion);
                Function0 labelFactory = tileNode.b();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(labelFactory);
                } else {
                    composer.useNode();
                }
                Composer labelUpdater = Updater.b(composer);
                Updater.e(labelUpdater, labelPolicy, tileNode.d());
                Updater.e(labelUpdater, labelLocals, tileNode.f());
                Updater.e(labelUpdater, labelKeyHash, tileNode.c());
                Updater.d(labelUpdater, tileNode.a());
                Updater.e(labelUpdater, labelMaterialized, tileNode.e());
                ColumnScopeInstance labelScope = ColumnScopeInstance.INSTANCE;
                String name = table.getName();
                Color.Companion colors = Color.Companion;
                long labelColor = colors.h();
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight labelWeight = fontWeights.b();
                int labelAlignValue = TextAlign.Companion.a();
                TextOverflow.Companion overflows = TextOverflow.Companion;
                int labelOverflow = overflows.b();
                TextAlign labelAlign = TextAlign.h(labelAlignValue);
                RestaurantTableResponse shownTable = table;
                TextKt.h(name, null, labelColor, null, 0L, null, labelWeight, null, 0L, null, labelAlign, 0L,
                        labelOverflow, false, 2, 0, null, null, composer, 1573248, 24960, 240570);
                // The status line reads "OCCUPIED" for occupied tables. For DINING tables it shows
                // the raw capacity, e.g. 4 gives "4 seats", and 0 gives "0 seats" even though one
                // chair is drawn. For any other type it shows the table type string as stored.
                String status = occupied ? "OCCUPIED"
                        : Intrinsics.areEqual(shownTable.getTableType(), "DINING") ? shownTable.getCapacity() + " seats"
                        : shownTable.getTableType();
                long statusColor = colors.h();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                TextKt.h(status, null, statusColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.e(composer, 6).w(), composer, 384, 0, 131066);
                // Ticket and employee names only fit on tiles at least 96dp tall.
                int showDetails;
                if (Dp.f(tableHeight, Dp.g(96)) >= 0) {
                    showDetails = 1;
                } else {
                    showDetails = 0;
                }
                // Reservations are keyed by "TABLE:" plus the table id, so id 12 looks up
                // "TABLE:12"; keys with any other shape are never read here. A match adds a
                // one-line badge with the formatted reservation time, on free and occupied tables
                // alike.
                ReservationDto reservation = (ReservationDto) reservations.get("TABLE:" + shownTable.getId());
                if (reservation == null) {
                    composer.startReplaceGroup(1534028760);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1534028761);
                    String reservationLabel = "\u23f0 " + ReservationFormatKt.formatReservationTime(reservation);
                    long reservationColor = ColorKt.d(4286067983L);
                    TextStyle reservationStyle = theme.e(composer, 6).w();
                    FontWeight reservationWeight = fontWeights.b();
                    int reservationOverflow = overflows.b();
                    TextKt.h(reservationLabel,
                            PaddingKt.n(BackgroundKt.d(ClipKt.clip(PaddingKt.q(modifierCompanion, 0.0F, Dp.g(2), 0.0F,
                                    0.0F, 13, null), RoundedCornerShapeKt.c(Dp.g(6))), ColorKt.d(4294829706L), null, 2,
                                    null), Dp.g(4), Dp.g(1)),
                            reservationColor, null, 0L, null, reservationWeight, null, 0L, null, null, 0L,
                            reservationOverflow, false, 1, 0, null, reservationStyle, composer, 1573248, 24960,
                            110520);
                    Unit reservationUnit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                if (occupied) {
                    composer.startReplaceGroup(1534732058);
                    // The amount appears only for occupied tables with a non-null total, passed to
                    // moneyFormatter as a double. With the default formatter, 42 shows as "42.00".
                    Number totalMoney = shownTable.getTotalMoney();
                    if (totalMoney == null) {
                        composer.startReplaceGroup(1534764762);
                    } else {
                        composer.startReplaceGroup(1534764763);
                        TextKt.h((String) moneyFormatter.invoke(totalMoney.doubleValue()), null, colors.h(), null, 0L,
                                null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.e(composer, 6).u(), composer, 1573248, 0, 131002);
                        Unit moneyUnit = Unit.INSTANCE;
                    }
                    composer.endReplaceGroup();
                    // The ticket and employee lines need both occupancy and a tile at least 96dp
                    // tall. Each sits in groups that are opened even when empty, so the structure
                    // stays stable as a tile grows or shrinks.
                    if (showDetails != 0) {
                        composer.startReplaceGroup(-1751599957);
                        String ticketName = shownTable.getTicketName();
                        // A ticket name equal to the table name adds no information, so it is
                        // treated as absent, like null.
                        if (ticketName == null || Intrinsics.areEqual(ticketName, shownTable.getName())) {
                            ticketName = null;
                        }
                        if (ticketName == null) {
                            composer.startReplaceGroup(1534976182);
                        } else {
                            composer.startReplaceGroup(1534976183);
                            long ticketColor = colors.h();
                            TextStyle ticketStyle = theme.e(composer, 6).w();
                            TextKt.h(ticketName, null, ticketColor, null, 0L, null, null, null, 0L, null, null, 0L,
                                    overflows.b(), false, 1, 0, null, ticketStyle, composer, 384, 24960, 110586);
                            Unit ticketUnit = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1535101113);
                    }
                    composer.endReplaceGroup();
                    if (showDetails != 0) {
                        composer.startReplaceGroup(-1751593877);
                        String employeeName = shownTable.getEmployeeName();
                        if (employeeName == null) {
                            composer.startReplaceGroup(1535164662);
                        } else {
                            composer.startReplaceGroup(1535164663);
                            long employeeColor = colors.h();
                            TextStyle employeeStyle = theme.e(composer, 6).w();
                            TextKt.h(employeeName, null, employeeColor, null, 0L, null, null, null, 0L, null, null, 0L,
                                    overflows.b(), false, 1, 0, null, employeeStyle, composer, 384, 24960, 110586);
                            Unit employeeUnit = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1535289593);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1535315385);
                    composer.endReplaceGroup();
                }
                // These three endNode calls close, in reverse order, the label column, the tile
                // box and the table box opened in this iteration.
                composer.endNode();
                composer.endNode();
                composer.endNode();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter for the content lambda of an unselected area button; it forwards to areaLabel.
     */
    public static Unit areaButtonContent(RestaurantAreaResponse area, RowScope scope, Composer composer,
            int changed) {
        return areaLabel(area, scope, composer, changed);
    }

    /**
     * Adapter for the content lambda of the selected area button; it forwards to
     * selectedAreaLabel.
     */
    public static Unit selectedAreaButtonContent(RestaurantAreaResponse area, RowScope scope, Composer composer,
            int changed) {
        return selectedAreaLabel(area, scope, composer, changed);
    }

    /**
     * Restart entry for RestaurantFloorPage. It passes the resolved modifier and reservations with
     * the original defaults word, and adds bit 0 to changed.
     */
    public static Unit renderRestaurantFloorPage(RestaurantAreaResponse area, boolean loading, String error,
            boolean showPageHint, Set occupiedTableIds, Function1 onTableClick, Function1 onOccupiedTableClick,
            Function1 moneyFormatter, Modifier modifier, Map reservations, int changed, int defaults,
            Composer composer, int force) {
        RestaurantFloorPage(area, loading, error, showPageHint, occupiedTableIds, onTableClick, onOccupiedTableClick,
                moneyFormatter, modifier, reservations, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    public static final void AddLayoutPageDialog(List floors, boolean loading, Function0 onBlankPage,
            Function1 onFloorTap, Function0 onDismiss, Composer parentComposer, int changed) {
        int dirty = changed;
        // Flags for the five parameters. floors is compared by identity when its 8 bit is set, and
        // the three callbacks are always compared by instance.
        Composer composer = parentComposer.startRestartGroup(136336371);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(floors) : composer.changedInstance(floors)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBlankPage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFloorTap) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Skips the body when all five slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(136336371, dirty, -1,
                        "com.dalrorel.pos.ui.screens.AddLayoutPageDialog (RestaurantFloorDialog.kt:314)");
            }
            RestaurantFloorDialogSingletons singletons = RestaurantFloorDialogSingletons.INSTANCE;
            // e2.j_2.b receives onDismiss; a confirm slot and a title from the singletons; a
            // dismiss slot that wraps addLayoutPageCloseButton; and the content lambda from
            // addLayoutPageContent. dirty >> 12 & 0xe moves the onDismiss slot (bits 0xe000) into
            // the callee's first slot.
            e2.j_2.b(onDismiss, singletons.getEmptySlotLambda(), null,
                    ComposableLambdaKt.rememberComposableLambda(-625803927, true,
                            (Function2) (contentComposer, contentChanged) -> addLayoutPageCloseButton(onDismiss,
                                    (Composer) contentComposer, (Integer) contentChanged),
                            composer, 54),
                    null, singletons.getAddPageLambda(),
                    ComposableLambdaKt.rememberComposableLambda(-1022775162, true,
                            (Function2) (contentComposer, contentChanged) -> addLayoutPageContent(onBlankPage, loading,
                                    floors, onFloorTap, (Composer) contentComposer, (Integer) contentChanged),
                            composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda hands the same arguments and the original changed word to
            // renderAddLayoutPageDialog.
            restartScope.updateScope((scopeComposer, scopeChanged) -> renderAddLayoutPageDialog(floors, loading,
                    onBlankPage, onFloorTap, onDismiss, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Passes the tapped floor to onFloorTap. The dialog only forwards the choice and adds nothing
     * itself.
     */
    public static final Unit dispatchAreaClick(Function1 onFloorTap, RestaurantAreaResponse area) {
        onFloorTap.invoke(area);
        return Unit.INSTANCE;
    }

    /**
     * Single item in AddLayoutPageDialog: a tappable card with the icon on the left and the title / hint on the
     * right.
     */
    public static final void AddPageOption(ImageVector icon, String title, String subtitle, Function0 onClick,
            Composer parentComposer, int changed) {
        int dirty = changed;
        // Flags for icon, title, subtitle and onClick; onClick is compared by instance.
        Composer composer = parentComposer.startRestartGroup(1976483309);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1976483309, dirty, -1,
                        "com.dalrorel.pos.ui.screens.AddPageOption (RestaurantFloorDialog.kt:280)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The theme accent is used at full strength for the 22dp icon, and as the base of a
            // 0.12 alpha tint for the 42dp icon background.
            long accent = theme.a(composer, 6).O();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float corner = 14;
            Modifier clipped = ClipKt.clip(fullWidth, RoundedCornerShapeKt.c(Dp.g(corner)));
            Color.Companion colors = Color.Companion;
            // The whole card is the click target. It is clipped to a 14dp rounded shape, filled,
            // outlined at 1dp and made clickable, and the row padding comes after that, so taps on
            // the padding also count.
            Modifier cardModifier = ClickableKt.n(BorderKt.h(BackgroundKt.d(clipped, colors.h(), null, 2, null),
                    Dp.g(1), ColorKt.d(4293060848L), RoundedCornerShapeKt.c(Dp.g(corner))), false, null, null, null,
                    onClick, 15, null);
            // 14dp serves as the card corner, the horizontal padding and the spacing between icon
            // and text. 12dp serves as the vertical padding and the corner of the icon box.
            float horizontalPadding = Dp.g(corner);
            float iconCorner = 12;
            Modifier rowModifier = PaddingKt.n(cardModifier, horizontalPadding, Dp.g(iconCorner));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.b(arrangement.p(Dp.g(corner)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.b(composer);
            Updater.e(rowUpdater, rowPolicy, node.d());
            Updater.e(rowUpdater, rowLocals, node.f());
            Updater.e(rowUpdater, rowKeyHash, node.c());
            Updater.d(rowUpdater, node.a());
            Updater.e(rowUpdater, rowMaterialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconBoxModifier = BackgroundKt.d(ClipKt.clip(SizeKt.p(modifierCompanion, Dp.g(42)),
                    RoundedCornerShapeKt.c(Dp.g(iconCorner))), Color.m(accent, 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
                    null, 2, null);
            MeasurePolicy iconBoxPolicy = BoxKt.h(alignment.e(), false);
            int iconBoxKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.e(composer, iconBoxModifier);
            Function0 iconBoxFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(iconBoxFactory);
            } else {
                composer.useNode();
            }
            Composer iconBoxUpdater = Updater.b(composer);
            Updater.e(iconBoxUpdater, iconBoxPolicy, node.d());
            Updater.e(iconBoxUpdater, iconBoxLocals, node.f());
            Updater.e(iconBoxUpdater, iconBoxKeyHash, node.c());
            Updater.d(iconBoxUpdater, node.a());
            Updater.e(iconBoxUpdater, iconBoxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0xe passes the icon slot unchanged into the first slot of the icon call.
            IconKt.e(icon, null, SizeKt.p(modifierCompanion, Dp.g(22)), accent, composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
            Modifier textColumnModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.i(), alignment.k(), composer, 0);
            int textColumnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.e(composer, textColumnModifier);
            Function0 textColumnFactory = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = Updater.b(composer);
            Updater.e(textColumnUpdater, textColumnPolicy, node.d());
            Updater.e(textColumnUpdater, textColumnLocals, node.f());
            Updater.e(textColumnUpdater, textColumnKeyHash, node.c());
            Updater.d(textColumnUpdater, node.a());
            Updater.e(textColumnUpdater, textColumnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            FontWeight titleWeight = FontWeight.Companion.f();
            TextOverflow.Companion overflows = TextOverflow.Companion;
            // The title flags are forwarded the same way, with dirty >> 3 & 0xe; the subtitle uses
            // dirty >> 6 & 0xe. Both texts use the same overflow setting.
            TextKt.h(title, null, 0L, null, 0L, null, titleWeight, null, 0L, null, null, 0L, overflows.b(), false, 1, 0,
                    null, null, composer, dirty >> 3 & 0xe | 0x180000, 24960, 241598);
            TextStyle subtitleStyle = theme.e(composer, 6).e();
            TextKt.h(subtitle, null, colors.c(), null, 0L, null, null, null, 0L, null, null, 0L, overflows.b(), false,
                    2, 0, null, subtitleStyle, composer, dirty >> 6 & 0xe | 0x180, 24960, 110586);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((scopeComposer, scopeChanged) -> renderAddPageOption(icon, title, subtitle,
                    onClick, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Shared 2D floor plan: draws the area's layout (size, background, decoration objects) plus every active
     * table, scaled to the available width. It draws no chrome of its own; RestaurantFloorPage and
     * RestaurantFloorDialog wrap it.
     */
    public static final void RestaurantFloorCanvas(RestaurantAreaResponse area, Set occupiedTableIds,
            Function1 onTableClick, Function1 onOccupiedTableClick, Function1 moneyFormatter, Map reservations,
            Composer parentComposer, int changed, int defaults) {
        Map tableReservations = reservations;
        int dirty = changed;
        // The flag slots follow parameter order: area, occupiedTableIds, onTableClick,
        // onOccupiedTableClick, moneyFormatter and reservations. RestaurantFloorPage relies on
        // this order when it shifts its own flags.
        Composer composer = parentComposer.startRestartGroup(-1012615201);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(area) : composer.changedInstance(area)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(occupiedTableIds)
                    : composer.changedInstance(occupiedTableIds)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTableClick) ? 256 : 128;
        }
        // Defaults bits: 8 means onOccupiedTableClick was omitted and becomes null; 0x10 means
        // moneyFormatter was omitted and becomes defaultMoneyFormat; 0x20 means reservations were
        // omitted and come from the ReservationController. Omitted slots are marked without any
        // comparison.
        int occupiedClickDefault = defaults & 8;
        Function1 occupiedClick;
        if (occupiedClickDefault != 0) {
            dirty |= 0xc00;
            occupiedClick = onOccupiedTableClick;
        } else if ((changed & 0xc00) == 0) {
            occupiedClick = onOccupiedTableClick;
            dirty |= composer.changedInstance(onOccupiedTableClick) ? 2048 : 1024;
        } else {
            occupiedClick = onOccupiedTableClick;
        }
        int formatterDefault = defaults & 0x10;
        Function1 formatter;
        if (formatterDefault != 0) {
            dirty |= 0x6000;
            formatter = moneyFormatter;
        } else if ((changed & 0x6000) == 0) {
            formatter = moneyFormatter;
            dirty |= composer.changedInstance(moneyFormatter) ? 16384 : 8192;
        } else {
            formatter = moneyFormatter;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && ((0x40000 & changed) == 0 ? composer.changed(reservations)
                    : composer.changedInstance(reservations)) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // On a restart (bit 0) with valid defaults, no default is recomputed. The reservations
            // slot is still cleared, as on the first pass.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (occupiedClickDefault != 0) {
                    occupiedClick = null;
                }
                if (formatterDefault != 0) {
                    // The default formatter lambda is remembered once at this position, so it
                    // keeps the same instance on every pass. A new lambda on each pass would be a
                    // different instance every time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) amount -> defaultMoneyFormat((Double) amount);
                        composer.updateRememberedValue(remembered);
                    }
                    formatter = (Function1) remembered;
                }
                if ((defaults & 0x20) != 0) {
                    // The same controller lookup as in RestaurantFloorPage: a missing controller
                    // or a null map gives an empty map.
                    ReservationController controller = (ReservationController) composer
                            .consume(PosReservationsKt.getOverlayContent());
                    if (controller != null) {
                        tableReservations = controller.getTickets();
                    } else {
                        tableReservations = null;
                    }
                    if (tableReservations == null) {
                        tableReservations = MapsKt__MapsKt.emptyMap();
                    }
                    dirty &= ~0x70000;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012615201, dirty, -1,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorCanvas (RestaurantFloorDialog.kt:151)");
            }
            RestaurantFloorLayoutResponse layout = area.getLayout();
            // The canvas keeps the layout's proportions at full width, with ratio = width / height
            // and the height at least 1. A 1200×800 layout gives 1.5, so a canvas 600dp wide is
            // 400dp tall. A zero height gives a ratio equal to the width.
            Modifier aspectModifier = AspectRatioKt.b(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                    (float) layout.getWidth() / RangesKt___RangesKt.coerceAtLeast(layout.getHeight(), 1), false, 2,
                    null);
            float corner = 10;
            Function1 finalOccupiedClick = occupiedClick;
            Map finalReservations = tableReservations;
            Function1 finalFormatter = formatter;
            // The background colour comes from the layout, with the fixed fallback, inside a 10dp
            // rounded clip with a 1dp outline. The content lambda receives the layout read here
            // along with the resolved handler, formatter and reservations.
            BoxWithConstraintsKt.d(BorderKt.h(BackgroundKt.d(ClipKt.clip(aspectModifier,
                    RoundedCornerShapeKt.c(Dp.g(corner))), parseColorOrDefault$default(layout.getBackground(), 0L, 2,
                    null), null, 2, null), Dp.g(1), ColorKt.d(4291548641L), RoundedCornerShapeKt.c(Dp.g(corner))),
                    null, false,
                    ComposableLambdaKt.rememberComposableLambda(235565621, true,
                            (Function3) (canvasConstraints, contentComposer,
                                    contentChanged) -> floorCanvasContent(layout, area, occupiedTableIds,
                                            finalOccupiedClick, onTableClick, finalReservations, finalFormatter,
                                            (BoxWithConstraintsScope) canvasConstraints, (Composer) contentComposer,
                                            (Integer) contentChanged),
                            composer, 54),
                    composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Function1 finalOccupiedClick = occupiedClick;
            Function1 finalFormatter = formatter;
            Map finalReservations = tableReservations;
            // The restart lambda passes the resolved values with the original changed and defaults
            // words to renderFloorCanvas.
            restartScope.updateScope((scopeComposer, scopeChanged) -> renderFloorCanvas(area, occupiedTableIds,
                    onTableClick, finalOccupiedClick, finalFormatter, finalReservations, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Formats to two decimals exactly like formatAmount. RestaurantFloorCanvas uses it through
     * defaultMoneyFormat when no formatter is passed.
     */
    public static final String formatMoney(double amount) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
    }

    /** Occupied tables go to the occupied-table handler, if there is one; free tables to the regular handler. */
    public static final Unit dispatchTableClick(boolean occupied, Function1 onOccupiedTableClick,
            RestaurantTableResponse table, Function1 onTableClick) {
        // An occupied tap without a handler does nothing. Such tiles are also not clickable in
        // floorCanvasContent, so this path is blocked earlier too.
        if (occupied) {
            if (onOccupiedTableClick != null) {
                onOccupiedTableClick.invoke(table);
            }
        } else {
            onTableClick.invoke(table);
        }
        return Unit.INSTANCE;
    }

    /**
     * Modal floor picker: a header with title, subtitle and actions, a list of the active areas, and the
     * selected area's floor canvas.
     */
    public static final void RestaurantFloorDialog(List areas, Set occupiedTableIds, boolean loading, String error,
            Function0 onDismiss, Function0 onSecondaryAction, Function1 onTableClick, String title, String subtitle,
            Function1 onOccupiedTableClick, Function1 moneyFormatter, Map reservations, Function0 onReservations,
            int reservationCount, Composer parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // The flags span two words. changed holds areas through onOccupiedTableClick, and changed1
        // holds moneyFormatter, reservations, onReservations and reservationCount in its first
        // four slots.
        Composer composer = parentComposer.startRestartGroup(-941175686);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(areas) : composer.changedInstance(areas)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(occupiedTableIds)
                    : composer.changedInstance(occupiedTableIds)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        // 1024 is the unchanged bit of the fourth slot, which sits at the same position in both
        // words; it is reused here for reservationCount in the second word.
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(error) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onTableClick) ? 1048576 : 524288;
        }
        // Defaults bits: 0x80 title (becomes "Tables"), 0x100 subtitle, 0x200 occupied handler
        // (becomes null), 0x400 formatter, 0x800 reservations, 0x1000 onReservations and 0x2000
        // reservationCount. The last three come from the ReservationController.
        int titleDefault = defaults & 0x80;
        String dialogTitle;
        if (titleDefault != 0) {
            dirty |= 0xc00000;
            dialogTitle = title;
        } else {
            dialogTitle = title;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(title) ? 8388608 : 4194304;
            }
        }
        int subtitleDefault = defaults & 0x100;
        if (subtitleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(subtitle) ? 67108864 : 33554432;
        }
        int occupiedClickDefault = defaults & 0x200;
        if (occupiedClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOccupiedTableClick) ? 536870912 : 268435456;
        }
        int formatterDefault = defaults & 0x400;
        if (formatterDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(moneyFormatter) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && ((changed1 & 0x40) == 0 ? composer.changed(reservations)
                    : composer.changedInstance(reservations)) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changedInstance(onReservations) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0
                ? dirty1 | ((defaults & 0x2000) == 0 && composer.changed(reservationCount) ? 2048 : unchangedFlag)
                : dirty1;
        String dialogSubtitle;
        Function0 reservationsAction;
        Function1 occupiedClick;
        Function1 formatter;
        Map tableReservations;
        // The body runs when either flag word reports a changed slot or bit 0 forces a run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Function0 reservationsHandler;
            // On a restart with valid defaults, every argument is used as passed. The three
            // controller-backed slots are cleared exactly as they are after being computed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty2 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty2 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty2 &= ~0x1c00;
                }
                dialogSubtitle = subtitle;
                occupiedClick = onOccupiedTableClick;
                tableReservations = reservations;
                reservationsHandler = onReservations;
                formatter = moneyFormatter;
            } else {
                if (titleDefault != 0) {
                    dialogTitle = "Tables";
                }
                dialogSubtitle = subtitleDefault != 0 ? "Choose a free table to open its ticket." : subtitle;
                occupiedClick = occupiedClickDefault != 0 ? null : onOccupiedTableClick;
                // The default formatter is remembered so it keeps one identity across
                // recompositions.
                if (formatterDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) amount -> defaultAmountFormat((Double) amount);
                        composer.updateRememberedValue(remembered);
                    }
                    formatter = (Function1) remembered;
                } else {
                    formatter = moneyFormatter;
                }
                if ((defaults & 0x800) != 0) {
                    ReservationController controller = (ReservationController) composer
                            .consume(PosReservationsKt.getOverlayContent());
                    if (controller != null) {
                        tableReservations = controller.getTickets();
                    } else {
                        tableReservations = null;
                    }
                    if (tableReservations == null) {
                        tableReservations = MapsKt__MapsKt.emptyMap();
                    }
                    dirty2 &= ~0x70;
                } else {
                    tableReservations = reservations;
                }
                if ((defaults & 0x1000) != 0) {
                    ReservationController controller = (ReservationController) composer
                            .consume(PosReservationsKt.getOverlayContent());
                    // The default reservations action exists only when a controller is present and
                    // reports reservations enabled. Otherwise it is null, and the header shows no
                    // reservations button. When it exists, it is a remembered lambda to
                    // closeTicket that is rebuilt only if the controller instance changes.
                    if (controller == null || !controller.isFetchEnabled()) {
                        controller = null;
                    }
                    if (controller == null) {
                        composer.startReplaceGroup(-1017375876);
                        composer.endReplaceGroup();
                        reservationsHandler = null;
                    } else {
                        composer.startReplaceGroup(-1017375875);
                        boolean invalid = composer.changedInstance(controller);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            ReservationController openController = controller;
                            remembered = (Function0) () -> closeTicket(openController);
                            composer.updateRememberedValue(remembered);
                        }
                        reservationsHandler = (Function0) remembered;
                        composer.endReplaceGroup();
                    }
                    dirty2 &= ~0x380;
                } else {
                    reservationsHandler = onReservations;
                }
                if ((defaults & 0x2000) != 0) {
                    ReservationController controller = (ReservationController) composer
                            .consume(PosReservationsKt.getOverlayContent());
                    // The default count is the controller's reservation count, or 0 without a
                    // controller, which gives a label without a number.
                    reservationCount = controller != null ? controller.countPendingReservations() : 0;
                    dirty2 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-941175686, dirty, dirty2,
                        "com.dalrorel.pos.ui.screens.RestaurantFloorDialog (RestaurantFloorDialog.kt:90)");
            }
            // Active areas keep the order of areas. Inactive areas appear neither in the sidebar
            // nor as a possible selection.
            ArrayList activeAreas = new ArrayList<>();
            List activeAreaList = activeAreas;
            Iterator iterator = areas.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object candidate = element = iterator.next();
                if (((RestaurantAreaResponse) element).getActive()) {
                    activeAreas.add(candidate);
                }
            }
            // The id list serves only as the key for the selection state below. Its capacity comes
            // from collectionSizeOrDefault applied to the active areas.
            Collection activeAreaIds = new ArrayList<>(
                    CollectionsKt__IterablesKt.collectionSizeOrDefault(activeAreas, 10));
            int size = activeAreas.size();
            int index = 0;
            while (index < size) {
                Object item = activeAreas.get(index);
                index++;
                activeAreaIds.add(((RestaurantAreaResponse) item).getId());
            }
            // The selection is reset to the first active area whenever the set of active areas changes.
            boolean idsChanged = composer.changed(activeAreaIds);
            Object remembered = composer.rememberedValue();
            // composer.changed compares the new id list with the stored one by equals, so a fresh
            // list with the same ids keeps the selection. Adding, removing or reordering active
            // areas resets it: with B selected, going from [A, B] to [A, B, C] selects A again.
            if (idsChanged || remembered == Composer.Companion.getEmpty()) {
                RestaurantAreaResponse firstArea = (RestaurantAreaResponse) CollectionsKt___CollectionsKt
                        .firstOrNull(activeAreas);
                remembered = SnapshotStateKt__SnapshotStateKt
                        .mutableStateOf$default(firstArea != null ? firstArea.getId() : null, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedAreaId = (MutableState) remembered;
            int areaCount = activeAreas.size();
            int areaIndex = 0;
            Object match;
            // Linear search for the active area whose id equals the stored selection.
            do {
                if (areaIndex >= areaCount) {
                    match = null;
                    break;
                }
                match = activeAreas.get(areaIndex);
                areaIndex++;
            } while (!Intrinsics.areEqual(((RestaurantAreaResponse) match).getId(), getSelectedAreaId(selectedAreaId)));
            RestaurantAreaResponse matchedArea = (RestaurantAreaResponse) match;
            // A stale or null selection falls back to the first active area, so the canvas always
            // has an area to show when any area is active. selectedArea is null only when
            // activeAreas is empty.
            RestaurantAreaResponse selectedArea = matchedArea == null
                    ? (RestaurantAreaResponse) CollectionsKt___CollectionsKt.firstOrNull(activeAreas)
                    : matchedArea;
            DialogProperties properties = new DialogProperties(false, false, false, 3, null);
            Function0 finalReservationsAction = reservationsHandler;
            String finalTitle = dialogTitle;
            String finalSubtitle = dialogSubtitle;
            int finalCount = reservationCount;
            RestaurantAreaResponse finalArea = selectedArea;
            Function1 finalOccupiedClick = occupiedClick;
            MutableState finalSelection = selectedAreaId;
            Function1 finalFormatter = formatter;
            Map finalReservations = tableReservations;
            // The dialog content lambda captures the resolved title, subtitle, handler, formatter,
            // reservations and selection, plus the activeAreas list. dirty >> 12 & 0xe moves the
            // onDismiss slot into the first slot of the dialog call.
            AndroidDialog_androidKt.a(onDismiss, properties,
                    ComposableLambdaKt.rememberComposableLambda(-1018563517, true,
                            (Function2) (contentComposer, contentChanged) -> floorDialogContent(error, loading, areas,
                                    activeAreaList, finalReservationsAction, onSecondaryAction, onDismiss, finalTitle,
                                    finalSubtitle, finalCount, finalArea, finalOccupiedClick, finalSelection,
                                    occupiedTableIds, onTableClick, finalFormatter, finalReservations,
                                    (Composer) contentComposer, (Integer) contentChanged),
                            composer, 54),
                    composer, dirty >> 12 & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            reservationsAction = finalReservationsAction;
        } else {
            // On the skip path the arguments are kept as passed for the restart lambda, and
            // dialogTitle already holds title.
            composer.skipToGroupEnd();
            occupiedClick = onOccupiedTableClick;
            formatter = moneyFormatter;
            tableReservations = reservations;
            reservationsAction = onReservations;
            dialogSubtitle = subtitle;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            String finalTitle = dialogTitle;
            String finalSubtitle = dialogSubtitle;
            Function1 finalOccupiedClick = occupiedClick;
            Function1 finalFormatter = formatter;
            Map finalReservations = tableReservations;
            Function0 finalReservationsAction = reservationsAction;
            int finalCount = reservationCount;
            // Both flag words and the defaults word go to renderFloorDialog together with the
            // resolved values.
            restartScope.updateScope((scopeComposer, scopeChanged) -> renderFloorDialog(areas, occupiedTableIds,
                    loading, error, onDismiss, onSecondaryAction, onTableClick, finalTitle, finalSubtitle,
                    finalOccupiedClick, finalFormatter, finalReservations, finalReservationsAction, finalCount,
                    changed, changed1, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }
}
