/*
 * Draws one cell of the surcharge grid for the item at the given index: a rounded, bordered card
 * row with a check icon, the surcharge's name and formatted value, and a checkbox. The cell counts
 * as selected when any AppliedTicketSurcharge in selected has the surcharge's id, and selection changes
 * the background, the border and the icon tint. Tapping the card and tapping the checkbox both
 * send the surcharge to onToggle through remembered callback objects. The checked value is never
 * used, so what looks checked depends only on the selected list the caller passes back in on the
 * next composition.
 */
package app.pos.workspace;

import node.ComposeUiNode;

import com.dalrorel.pos.data.remote.model.response.SurchargeResponse;

import pos.ui.theme.PosThemeColors;

import material.CheckboxKt;
import material.IconKt;
import material.MaterialTheme;
import material.TextKt;

import draw.ClipKt;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SizeKt;
import layout.SpacerKt;

import kotlin.Unit;

import graphics.Color;
import graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import intrinsics.Intrinsics;

import unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import foundation.BackgroundKt;
import foundation.BorderKt;
import foundation.ClickableKt;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import font.FontWeight;

import shape.RoundedCornerShapeKt;

import filled.CheckKt;

import icons.FilledIcons;

import vector.ImageVector;

public final class SurchargeItemContent implements Function4 {
    /**
     * Read by the grid index, so this must be the same list whose size surchargeGridContent gave
     * to the grid.
     */
    public final List surcharges;
    /**
     * Matched against surcharges by id only; an empty list leaves every cell unselected.
     */
    public final List selected;
    public final Function1 onToggle;
    public final String currencyCode;

    public SurchargeItemContent(List surcharges, List selected, Function1 onToggle, String currencyCode) {
        this.surcharges = surcharges;
        this.selected = selected;
        this.onToggle = onToggle;
        this.currencyCode = currencyCode;
    }

    public final void itemContent(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // The item scope owns slot 0xe and the index slot 0x70. An undecided slot is compared
        // against the last run and set to 4 or 32 for changed, or 2 or 16 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, meaning the scope and the
        // index both reported "same" and the low force bit is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The index comes from the grid and stays below the item count it was given, so get()
            // stays in range while that list is unchanged.
            SurchargeResponse surcharge = (SurchargeResponse) this.surcharges.get(index);
            // Wraps the whole cell and is closed by the endReplaceGroup just before tracing ends.
            composer.startReplaceGroup(1391970724);
            List selectedValues = this.selected;
            boolean isSelected;
            // isSelected becomes true at the first id match and stays false when selected is empty
            // or nothing matches.
            check: {
                notFound: {
                    if (selectedValues == null || !selectedValues.isEmpty()) {
                        Iterator iterator = selectedValues.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!Intrinsics.areEqual(((AppliedTicketSurcharge) iterator.next()).getId(), surcharge.getId()));
                        isSelected = true;
                        break check;
                    }
                }
                isSelected = false;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            // The 14 dp value is the corner radius of both the clip and the border, and also the
            // vertical padding of the row.
            float cornerSize = 14;
            Modifier clipped = ClipKt.clip(fillWidth, RoundedCornerShapeKt.RoundedCornerShape(Dp.dp(cornerSize)));
            long background;
            // Each branch uses its own group key, so the theme lookup on the unselected side keeps
            // its slots apart from the selected side. Selected cells get a fixed color.
            if (isSelected) {
                composer.startReplaceGroup(1846024163);
                composer.endReplaceGroup();
                background = ColorKt.Color(4293721587L);
            } else {
                composer.startReplaceGroup(1846024889);
                background = PosThemeColors.getPosCard(composer, 0);
                composer.endReplaceGroup();
            }
            Modifier withBackground = BackgroundKt.background$default(clipped, background, null, 2, null);
            float borderWidth = Dp.dp(1);
            long borderColor;
            if (isSelected) {
                composer.startReplaceGroup(1846028291);
                composer.endReplaceGroup();
                borderColor = ColorKt.Color(4280459371L);
            } else {
                composer.startReplaceGroup(1846029284);
                // Unselected cells draw the theme line color at 60 percent alpha; selected ones
                // use a fixed border color.
                borderColor = Color.copy$default(PosThemeColors.getPosLine(composer, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14,
                        null);
                composer.endReplaceGroup();
            }
            // The border uses the same rounded shape as the clip, so its outline follows the
            // clipped corners.
            Modifier bordered = BorderKt.border(withBackground, borderWidth, borderColor,
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.dp(cornerSize)));
            // The non-short-circuit | runs both comparisons on every pass, which keeps the
            // composer's slot positions stable. onToggle is compared by equality here, the
            // surcharge by identity.
            boolean invalidClick = composer.changed(this.onToggle) | composer.changedInstance(surcharge);
            Object onClick = composer.rememberedValue();
            if (invalidClick || onClick == Composer.Companion.getEmpty()) {
                onClick = new SurchargeSelectAction(this.onToggle, surcharge);
                composer.updateRememberedValue(onClick);
            }
            // Padding of 16 dp horizontally and 14 dp vertically sits after clickable, so the
            // padded area also responds to taps.
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable$default(bordered, false, null, null, null, (Function0) onClick, 15, null),
                    Dp.dp(16), Dp.dp(cornerSize));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.wrap(composer);
            Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The check icon is always drawn; only its tint shows whether the cell is selected.
            ImageVector checkIcon = CheckKt.getCheck(FilledIcons.INSTANCE);
            long iconTint;
            if (isSelected) {
                composer.startReplaceGroup(1401420327);
                composer.endReplaceGroup();
                iconTint = ColorKt.Color(4279599165L);
            } else {
                composer.startReplaceGroup(1401421053);
                iconTint = PosThemeColors.getPosMuted(composer, 0);
                composer.endReplaceGroup();
            }
            IconKt.Icon(checkIcon, null, null, iconTint, composer, 48, 4);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, Dp.dp(12)), composer, 6);
            // A weight of 1 gives the name and value column all leftover width, keeping the
            // checkbox at the row's end.
            Modifier weighted = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            Function0 columnConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.wrap(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextKt.Text(surcharge.getName(), null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    1572864, 24576, 245690);
            // Unlike the per-line section, no " each" suffix is added to fixed amounts here.
            TextKt.Text(TicketSurcharges.describeSurcharge(surcharge, this.currencyCode), null,
                    PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0,
                    131066);
            // Closes the text column, so the checkbox becomes the row's last child.
            composer.endNode();
            // Remembered in its own slot right after the click action. These two remember calls
            // must keep the same order on every run.
            boolean invalidToggle = composer.changed(this.onToggle) | composer.changedInstance(surcharge);
            Object onCheckedChange = composer.rememberedValue();
            if (invalidToggle || onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new SurchargeToggleCallback(this.onToggle, surcharge);
                composer.updateRememberedValue(onCheckedChange);
            }
            CheckboxKt.Checkbox(isSelected, (Function1) onCheckedChange, null, null, false, null, null, composer, 0, 124);
            // Closes the row; the next call closes the group opened after the surcharge lookup.
            composer.endNode();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * The grid calls this with boxed arguments; the index and flag ints are unboxed before
     * drawing.
     */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        itemContent((LazyGridItemScope) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
