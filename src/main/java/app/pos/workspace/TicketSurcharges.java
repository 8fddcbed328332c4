/*
 * Turns configured surcharges into ticket amounts, receipt rows and request payloads, and draws
 * the two surcharge pickers of the ticket screen. Candidates are chosen by applicableSurcharges or
 * orderSurcharges, which check store availability first, then the target, then sort by name;
 * autoApplyFor then keeps the item-level ones that apply on their own. Selections become money
 * through computeSurchargeAmounts (per ticket line) or computeItemSurcharges (one item), with
 * every amount passed through roundCents. The results then feed surchargeSummary, totalAmount or
 * toDisplayLines, while server receipts go through receiptSurchargeSummary or
 * receiptSurchargeRows, and groupByLabel merges same-named lines. The composables keep no
 * selection of their own: they report taps through onToggle, and only the selection list passed
 * back in decides what shows as checked.
 */
package app.pos.workspace;

import node.ComposeUiNode;

import com.dalrorel.pos.data.remote.model.request.SalesReceiptSurchargeRequest;
import com.dalrorel.pos.data.remote.model.response.ReceiptSurchargeResponse;
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse;

import material.CheckboxKt;
import material.MaterialTheme;
import material.TextKt;

import draw.ClipKt;

import format.LabelFormatter;

import text.StringsKt;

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

import app.printing.PrintSurcharge;

import collections.CollectionOpsKt;
import collections.CollectionsKt;
import collections.IterablesKt;

import graphics.ColorKt;

import grid.GridCells;
import grid.LazyGridDslKt;
import grid.LazyGridScope;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import comparisons.ComparisonsKt;

import style.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;

import intrinsics.Intrinsics;

import unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import foundation.BackgroundKt;
import foundation.ClickableKt;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import font.FontWeight;

import shape.RoundedCornerShapeKt;

import pos.ui.theme.PosThemeColors;

import ranges.RangesKt;

import lambda.ComposableLambdaKt;

/**
 * Surcharge calculations, receipt lines and the surcharge pickers of the POS ticket.
 */
public abstract class TicketSurcharges {
    /**
     * Builds SurchargeContribution entries for the item surcharges first, then for every addon of every
     * ticket line (the GroupedItems groups flattened in line order). It hands them all to
     * groupByLabel. An item surcharge and a line addon that share a name therefore end up in one
     * row whose amounts are added together.
     */
    public static final List surchargeSummary(List itemSurcharges, GroupedItems lineSurcharges, String currencyCode) {
        itemSurcharges.getClass();
        lineSurcharges.getClass();
        currencyCode.getClass();
        Collection itemLines = new ArrayList<>(IterablesKt.collectionSizeOrDefault(itemSurcharges, 10));
        Iterator iterator = itemSurcharges.iterator();
        while (iterator.hasNext()) {
            itemLines.add(itemSurchargeLine((TicketSurchargeLine) iterator.next(), currencyCode));
        }
        Iterable addons = IterablesKt.flatten(lineSurcharges.getGroups());
        Collection addonLines = new ArrayList<>(IterablesKt.collectionSizeOrDefault(addons, 10));
        for (LineSurchargeEntry addon : (Iterable<LineSurchargeEntry>) addons) {
            addonLines.add(addonLine(addon, currencyCode));
        }
        return groupByLabel(CollectionOpsKt.plus(itemLines, addonLines), currencyCode);
    }

    /**
     * Order-level receipt surcharges come first, then the per-line lists flattened, all mapped
     * through receiptSurchargeLine and merged by name. For example, an order "Service" of 2.0 and
     * a line "Service" of 1.5 give one "Service" row totalling 3.5.
     */
    public static final List receiptSurchargeSummary(List surcharges, List lineSurcharges, String currencyCode) {
        surcharges.getClass();
        lineSurcharges.getClass();
        currencyCode.getClass();
        Iterable all = CollectionOpsKt.plus(surcharges, IterablesKt.flatten(lineSurcharges));
        ArrayList lines = new ArrayList<>(IterablesKt.collectionSizeOrDefault(all, 10));
        for (ReceiptSurchargeResponse response : (Iterable<ReceiptSurchargeResponse>) all) {
            lines.add(receiptSurchargeLine(response, currencyCode));
        }
        return groupByLabel(lines, currencyCode);
    }

    /**
     * Unlike receiptSurchargeSummary, nothing is merged here: each response with a positive
     * moneyAmount becomes its own row, in input order. Zero or negative amounts are left out.
     */
    public static final List receiptSurchargeRows(List surcharges, String currencyCode) {
        surcharges.getClass();
        currencyCode.getClass();
        ArrayList charged = new ArrayList<>();
        Iterator iterator = surcharges.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((ReceiptSurchargeResponse) item).getMoneyAmount() > 0.0) {
                charged.add(item);
            }
        }
        ArrayList rows = new ArrayList<>(IterablesKt.collectionSizeOrDefault(charged, 10));
        int size = charged.size();
        int index = 0;
        while (index < size) {
            Object item = charged.get(index);
            index++;
            SurchargeContribution line = receiptSurchargeLine((ReceiptSurchargeResponse) item, currencyCode);
            // The detail is present only when the response has a type, so a 10 percent "Service"
            // reads "Service (10%)" and an untyped one reads "Service".
            rows.add(new PrintSurcharge(
                    line.getDetail() != null ? line.getName() + " (" + line.getDetail() + ")" : line.getName(),
                    LabelFormatter.format$default(LabelFormatter.INSTANCE, line.getAmount(), currencyCode, null, 4, null)));
        }
        return rows;
    }

    // Case-insensitive by name, ties broken by the exact name.
    public static final List sortByName(List surcharges) {
        // Lowercasing with Locale.ROOT keeps the order the same whatever the device language is.
        // Every name must be non-null, because getName() is dereferenced directly.
        Comparator byLowercaseName = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String name = ((SurchargeResponse) first).getName();
                Locale locale = Locale.ROOT;
                String firstName = name.toLowerCase(locale);
                firstName.getClass();
                String secondName = ((SurchargeResponse) second).getName().toLowerCase(locale);
                secondName.getClass();
                return ComparisonsKt.compareValues(firstName, secondName);
            }
        };
        // Names equal after lowercasing fall back to an exact comparison. "Apple" and "apple" tie
        // at first, then "Apple" sorts first because uppercase letters have lower char codes.
        return CollectionOpsKt.sortedWith(surcharges, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int result = byLowercaseName.compare(first, second);
                if (result != 0) {
                    return result;
                }
                return ComparisonsKt.compareValues(((SurchargeResponse) first).getName(),
                        ((SurchargeResponse) second).getName());
            }
        });
    }

    // Percentages are shown without trailing zeros, fixed amounts as money.
    public static final String formatSurchargeValue(String surchargeType, double value, String currencyCode) {
        // Only the exact string "PERCENTAGE" takes this branch; any other type, null included, is
        // formatted as money. Whole numbers drop their decimals through the int cast, so 10.0
        // gives "10%", while 12.5 gives "12.5%".
        if (Intrinsics.areEqual(surchargeType, "PERCENTAGE")) {
            return (value % 1.0 == 0.0 ? String.valueOf((int) value)
                    : StringsKt.trimEnd(StringsKt.trimEnd(String.valueOf(value), '0'), '.')) + "%";
        }
        return LabelFormatter.format$default(LabelFormatter.INSTANCE, value, currencyCode, null, 4, null);
    }

    // Rounds to cents; the small offset lets halves that are stored just below .5 round up.
    public static final double roundCents(double value) {
        // Example: 2.675 is stored as 2.67499999..., and without the offset it would round to
        // 2.67. With the offset, (2.67499999... + 1e-9) * 100 is about 267.5000001, which rint
        // takes to 268, giving 2.68.
        return Math.rint((value + 1e-09) * 100.0) / 100.0;
    }

    /**
     * Copies the rule (id, name, type and value) into each request, not a computed amount. The
     * receiver gets what was chosen, not what it cost on this ticket.
     */
    public static final List toSalesRequests(List values) {
        values.getClass();
        ArrayList requests = new ArrayList<>(IterablesKt.collectionSizeOrDefault(values, 10));
        for (AppliedTicketSurcharge value : (List<AppliedTicketSurcharge>) values) {
            requests.add(new SalesReceiptSurchargeRequest(value.getId(), value.getName(), value.getSurchargeType(),
                    value.getValue()));
        }
        return requests;
    }

    /**
     * Snapshot stored in a selection list; toggleSurcharge and the pickers later match it to a
     * SurchargeResponse by id alone.
     */
    public static final AppliedLineSurcharge toSelection(SurchargeResponse surcharge) {
        surcharge.getClass();
        return new AppliedLineSurcharge(surcharge.getId(), surcharge.getName(), surcharge.getSurchargeType(),
                surcharge.getValue());
    }

    /**
     * The row name comes from the addon's selection, the detail from the addon's own formatDetail,
     * and the amount is the one already computed for its line.
     */
    public static final SurchargeContribution addonLine(LineSurchargeEntry addon, String currencyCode) {
        return new SurchargeContribution(addon.getSurcharge().getName(), addon.formatLabel(currencyCode), addon.getAmount());
    }

    public static final SurchargeContribution itemSurchargeLine(TicketSurchargeLine itemSurcharge, String currencyCode) {
        return new SurchargeContribution(itemSurcharge.getSurcharge().getName(), itemSurcharge.formatValue(currencyCode),
                itemSurcharge.getAmount());
    }

    /**
     * detail stays null when the receipt carries no type, so groupByLabel and receiptSurchargeRows
     * print the bare name without parentheses.
     */
    public static final SurchargeContribution receiptSurchargeLine(ReceiptSurchargeResponse response, String currencyCode) {
        String name = response.getName();
        String type = response.getType();
        String detail = type != null ? formatSurchargeValue(type, response.getValue(), currencyCode) : null;
        double moneyAmount = response.getMoneyAmount();
        return new SurchargeContribution(name, detail, moneyAmount);
    }

    // Removes the surcharge if it is already selected, otherwise appends it.
    public static final List toggleSurcharge(List selected, SurchargeResponse surcharge) {
        // Matching is by id only, so an entry whose other fields changed still toggles off.
        // Removal drops every entry with that id, duplicates included, and an empty selection goes
        // straight to the append. Example: with [A, B] selected, toggling B gives [A] and toggling
        // C gives [A, B, C].
        selected.getClass();
        surcharge.getClass();
        if (selected == null || !selected.isEmpty()) {
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((AppliedLineSurcharge) iterator.next()).getId(), surcharge.getId())) {
                    // The removal path builds a new list instead of editing the one passed in.
                    ArrayList remaining = new ArrayList<>();
                    Iterator others = selected.iterator();
                    while (others.hasNext()) {
                        Object item = others.next();
                        if (!Intrinsics.areEqual(((AppliedLineSurcharge) item).getId(), surcharge.getId())) {
                            remaining.add(item);
                        }
                    }
                    return remaining;
                }
            }
        }
        return CollectionOpsKt.plusElement(selected, toSelection(surcharge));
    }

    /**
     * Sums the raw amounts and rounds once at the end. For example, 0.1 + 0.2 sums to
     * 0.30000000000000004, which roundCents turns into 0.3.
     */
    public static final double totalAmount(List itemSurcharges) {
        itemSurcharges.getClass();
        Iterator iterator = itemSurcharges.iterator();
        double sum = 0.0;
        while (iterator.hasNext()) {
            sum += ((TicketSurchargeLine) iterator.next()).getAmount();
        }
        return roundCents(sum);
    }

    /**
     * Restart entry registered at the end of lineSurchargesSection. OR-ing 1 into the saved flags
     * sets the low bit that is passed to shouldExecute and also makes (dirty & 0x493) differ from
     * 1170, so the restarted call runs its body.
     */
    public static Unit lineSurchargesSectionRecompose(List surcharges, List selected, String currencyCode,
            Function1 onToggle, int changed, Composer composer, int force) {
        lineSurchargesSection(surcharges, selected, currencyCode, onToggle, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the grid and skipped paths of TicketSurchargesContent. It receives the
     * already resolved modifier and the original defaults mask, so a defaulted modifier is
     * resolved again in the same way.
     */
    public static Unit ticketSurchargesContentRecompose(List surcharges, List selected, String currencyCode,
            Function1 onToggle, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        TicketSurchargesContent(surcharges, selected, currencyCode, onToggle, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Grid key adapter: forwards to surchargeKey, which yields the surcharge id.
     */
    public static Object surchargeKeyLambda(SurchargeResponse surcharge) {
        return surchargeKey(surcharge);
    }

    /**
     * The checked argument is passed on but never read by onSurchargeChecked.
     */
    public static Unit checkedChangeLambda(Function1 onToggle, SurchargeResponse surcharge, boolean checked) {
        return onSurchargeChecked(onToggle, surcharge, checked);
    }

    /**
     * Grid content lambda body: forwards the captured arguments and the grid scope to
     * surchargeGridContent.
     */
    public static Unit gridContentLambda(List surcharges, List selected, Function1 onToggle, String currencyCode,
            LazyGridScope gridScope) {
        return surchargeGridContent(surcharges, selected, onToggle, currencyCode, gridScope);
    }

    /**
     * Restart entry for the empty-list path, which closes its restart group early and registers
     * this instead of ticketSurchargesContentRecompose.
     */
    public static Unit emptyTicketSurchargesRecompose(List surcharges, List selected, String currencyCode,
            Function1 onToggle, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        TicketSurchargesContent(surcharges, selected, currencyCode, onToggle, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Vertical list of per-line surcharge rows spaced 8 dp apart, below a title and a hint. Each
     * row shows the name, the formatted value and a checkbox, and both a tap on the row and the
     * checkbox send the SurchargeResponse to onToggle. Selection is found by comparing ids with
     * the AppliedLineSurcharge entries in selected. Fixed amounts get " each" because
     * computeSurchargeAmounts multiplies them by the line quantity.
     */
    public static final void lineSurchargesSection(List surcharges, List selected, String currencyCode,
            Function1 onToggle, Composer parentComposer, int changed) {
        int dirty = changed;
        surcharges.getClass();
        selected.getClass();
        currencyCode.getClass();
        onToggle.getClass();
        Composer composer = parentComposer.startRestartGroup(-1676487972);
        // Each parameter owns a three-bit slot in changed: surcharges 0xe, selected 0x70,
        // currencyCode 0x380 and onToggle 0x1c00. When the caller left a slot undecided, the
        // composer compares against the last run and writes 4/32/256/2048 for changed or
        // 2/16/128/1024 for same. The 8 and 0x40 bits switch the two lists to identity comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(surcharges) : composer.changedInstance(surcharges)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currencyCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        // The mask 0x493 picks the low force bit plus one bit from each slot. Equality with 1170
        // (1024 + 128 + 16 + 2) means every parameter reported "same" and nothing forced a run;
        // only then is the body skipped through skipToGroupEnd.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1676487972, dirty, -1,
                        "com.dalrorel.pos.ui.screens.LineSurchargesSection (PosTicketSurcharges.kt:392)");
            }
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(Dp.dp(8));
            Modifier.Companion sectionModifier = Modifier.Companion;
            // Column layout node: created on the first composition and reused afterwards. It then
            // receives its measure policy, composition locals, key hash and modifier in that
            // order. The endNode after the loop closes it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.wrap(composer);
            Updater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle titleStyle = theme.getTypography(composer, 6).getTitleMedium();
            TextKt.Text("Surcharges", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    1572870, 0, 131002);
            TextStyle hintStyle = theme.getTypography(composer, 6).getBodyMedium();
            TextKt.Text("Added to this item only.", null, PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
            // The loop sits in its own replace group so the number of rows can grow or shrink
            // between runs without disturbing the slots around it.
            composer.startReplaceGroup(-122965950);
            for (SurchargeResponse surcharge : (List<SurchargeResponse>) surcharges) {
                boolean isSelected;
                // The labelled breaks set isSelected to true as soon as one selection id equals
                // this surcharge's id. It ends up false when the selection is empty or has no
                // match.
                check: {
                    notFound: {
                        if (selected == null || !selected.isEmpty()) {
                            Iterator iterator = selected.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!Intrinsics.areEqual(((AppliedLineSurcharge) iterator.next()).getId(),
                                    surcharge.getId()));
                            isSelected = true;
                            break check;
                        }
                    }
                    isSelected = false;
                }
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth$default(rowCompanion, 0.0F, 1, null);
                // The 12 dp value serves as both the corner radius and the row's horizontal
                // padding.
                float cornerSize = 12;
                Modifier clipped = ClipKt.clip(fillWidth, RoundedCornerShapeKt.RoundedCornerShape(Dp.dp(cornerSize)));
                long background;
                // Each branch gets its own group key. This keeps the theme lookup in the
                // unselected branch in a group of its own, so its slots don't clash with the other
                // branch when the row's selection flips. Selected rows use a fixed color.
                if (isSelected) {
                    composer.startReplaceGroup(-973371311);
                    composer.endReplaceGroup();
                    background = ColorKt.Color(4293916415L);
                } else {
                    composer.startReplaceGroup(-973370579);
                    background = PosThemeColors.getPosBackground(composer, 0);
                    composer.endReplaceGroup();
                }
                Modifier withBackground = BackgroundKt.background$default(clipped, background, null, 2, null);
                // A value of 2048 in onToggle's slot means the callback changed. The
                // non-short-circuit | makes changedInstance(surcharge) run on every pass, so the
                // slot positions read by the composer stay the same from run to run.
                int callbackBits = dirty & 0x1c00;
                boolean invalidClick = callbackBits == 2048 | composer.changedInstance(surcharge);
                Object onClick = composer.rememberedValue();
                // The click lambda is rebuilt only when onToggle or this row's surcharge instance
                // changed, or on first use. Otherwise the remembered lambda is handed to clickable
                // again.
                if (invalidClick || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onSurchargeClick(onToggle, surcharge);
                    composer.updateRememberedValue(onClick);
                }
                // Padding comes after clickable in the chain, so the whole padded row, 12 dp
                // horizontally and 6 dp vertically, responds to taps.
                Modifier rowModifier = PaddingKt.padding(
                        ClickableKt.clickable$default(withBackground, false, null, null, null, (Function0) onClick, 15,
                                null),
                        Dp.dp(cornerSize), Dp.dp(6));
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                Function0 rowConstructor = rowNode.getConstructor();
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
                Updater.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                Updater.set(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                Updater.set(rowUpdater, rowKeyHash, rowNode.getSetCompositeKeyHash());
                Updater.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                Updater.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                // A weight of 1 lets the text column take all leftover width, which pushes the
                // checkbox to the row's end.
                Modifier weighted = RowScope.weight$default(RowScopeInstance.INSTANCE, rowCompanion, 1.0F, false, 2, null);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                        composer, 0);
                int textColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                Function0 textColumnConstructor = rowNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(textColumnConstructor);
                } else {
                    composer.useNode();
                }
                Composer textColumnUpdater = Updater.wrap(composer);
                Updater.set(textColumnUpdater, textColumnPolicy, rowNode.getSetMeasurePolicy());
                Updater.set(textColumnUpdater, textColumnLocalMap, rowNode.getSetResolvedCompositionLocals());
                Updater.set(textColumnUpdater, textColumnKeyHash, rowNode.getSetCompositeKeyHash());
                Updater.init(textColumnUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                Updater.set(textColumnUpdater, textColumnMaterialized, rowNode.getSetModifier());
                ColumnScopeInstance textColumnScope = ColumnScopeInstance.INSTANCE;
                String name = surcharge.getName();
                long nameColor = PosThemeColors.getPosNavy(composer, 0);
                FontWeight nameWeight = FontWeight.Companion.getMedium();
                TextKt.Text(name, null, nameColor, null, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1572864, 0, 262074);
                // Example: a FIXED_AMOUNT surcharge of 1.5 shows its formatted money value
                // followed by " each", while a 10 percent one shows "10%".
                TextKt.Text(describeSurcharge(surcharge, currencyCode)
                        + (Intrinsics.areEqual(surcharge.getSurchargeType(), "FIXED_AMOUNT") ? " each" : ""), null,
                        PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), composer,
                        0, 0, 131066);
                // Closes the text column, so the checkbox that follows becomes the row's second
                // child rather than a third line of text.
                composer.endNode();
                boolean callbackChanged = callbackBits == 2048;
                // Same invalidation rule as the click lambda, with its own remembered slot. The
                // order of the two remember calls must stay fixed from run to run.
                boolean invalidToggle = composer.changedInstance(surcharge) | callbackChanged;
                Object onCheckedChange = composer.rememberedValue();
                if (invalidToggle || onCheckedChange == Composer.Companion.getEmpty()) {
                    // The new checked state is discarded; the checkbox only shows what the next
                    // selected list says.
                    onCheckedChange = (Function1) checked -> checkedChangeLambda(onToggle, surcharge, (Boolean) checked);
                    composer.updateRememberedValue(onCheckedChange);
                }
                CheckboxKt.Checkbox(isSelected, (Function1) onCheckedChange, null, null, false, null, null, composer, 0,
                        124);
                // Closes the row node; the loop group and then the column close after the last
                // row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this call can be restarted. The lambda then replays the
        // same arguments with the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> lineSurchargesSectionRecompose(surcharges, selected, currencyCode,
                    onToggle, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * A row tap and the checkbox end in the same call, so both flip the surcharge in or out rather
     * than setting it explicitly.
     */
    public static final Unit onSurchargeClick(Function1 onToggle, SurchargeResponse surcharge) {
        onToggle.invoke(surcharge);
        return Unit.INSTANCE;
    }

    public static final Unit onSurchargeChecked(Function1 onToggle, SurchargeResponse surcharge, boolean checked) {
        onToggle.invoke(surcharge);
        return Unit.INSTANCE;
    }

    /**
     * Full-size picker for surcharges. An empty list shows an empty-state message; otherwise the
     * surcharges appear in an adaptive grid of SurchargeItemContent cells, each at least 220 dp
     * wide, with 12 dp gaps and 14 dp padding on the theme background. Taps pass the
     * SurchargeResponse to onToggle, and checked state comes from ids in selected. Bit 0x10 of
     * defaults marks modifier as not supplied, in which case Modifier.Companion is used.
     */
    public static final void TicketSurchargesContent(List surcharges, List selected, String currencyCode,
            Function1 onToggle, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        surcharges.getClass();
        selected.getClass();
        currencyCode.getClass();
        onToggle.getClass();
        Composer composer = parentComposer.startRestartGroup(-446004927);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(surcharges) : composer.changedInstance(surcharges)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currencyCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        // The modifier owns slot 0xe000. When defaulted, both of its low bits (0x6000) are set so
        // it never counts as changed; otherwise it is compared by equality.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int currencyChangedBit = 1;
        ScopeUpdateScope scope;
        Function2 recompose;
        // The mask 0x2493 adds the modifier's bit 0x2000 to the four parameter bits and the force
        // bit. 9362 (8192 + 1024 + 128 + 16 + 2) means all five reported "same".
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-446004927, dirty, -1,
                        "com.dalrorel.pos.ui.screens.TicketSurchargesContent (PosTicketSurcharges.kt:320)");
            }
            // This branch returns early, so it must end the restart group and register its own
            // restart itself. endRestartGroup has to run exactly once on every path.
            if (surcharges.isEmpty()) {
                composer.startReplaceGroup(1696324473);
                Modifier emptyModifier = PaddingKt.paddingAll(
                        BackgroundKt.background$default(SizeKt.fillMaxSize$default(actualModifier, 0.0F, 1, null),
                                PosThemeColors.getPosBackground(composer, 0), null, 2, null),
                        Dp.dp(24));
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                        Alignment.Companion.getCenterHorizontally(), composer, 54);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 constructor = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.wrap(composer);
                Updater.set(updater, columnPolicy, node.getSetMeasurePolicy());
                Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
                Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set(updater, materialized, node.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                MaterialTheme theme = MaterialTheme.INSTANCE;
                TextStyle titleStyle = theme.getTypography(composer, 6).getTitleSmall();
                long titleColor = PosThemeColors.getPosNavy(composer, 0);
                FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                // Captures the resolved modifier for the restart lambda, so a restart reuses the
                // same modifier.
                Modifier restartModifier = actualModifier;
                TextKt.Text("No surcharges", null, titleColor, null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.dp(8)), composer, 6);
                TextStyle hintStyle = theme.getTypography(composer, 6).getBodySmall();
                TextKt.Text("Create an active surcharge under Items > Surcharges in the back office to show it here.",
                        null, PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = (nextComposer, force) -> emptyTicketSurchargesRecompose(surcharges, selected,
                            currencyCode, onToggle, restartModifier, changed, defaults, (Composer) nextComposer,
                            (Integer) force);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1697070209);
            composer.endReplaceGroup();
            // The grid fits as many columns as the width allows while keeping each column at least
            // 220 dp wide.
            GridCells.Adaptive columns = new GridCells.Adaptive(Dp.dp(220), null);
            Modifier gridModifier = PaddingKt.paddingAll(
                    BackgroundKt.background$default(SizeKt.fillMaxSize$default(actualModifier, 0.0F, 1, null),
                            PosThemeColors.getPosBackground(composer, 0), null, 2, null),
                    Dp.dp(14));
            Arrangement arrangement = Arrangement.INSTANCE;
            float gridSpacing = 12;
            Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.spacedBy(Dp.dp(gridSpacing));
            Arrangement.HorizontalOrVertical verticalSpacing = arrangement.spacedBy(Dp.dp(gridSpacing));
            // The content lambda is rebuilt if surcharges or selected changed (by value, or by
            // identity when their instance bit is set), if onToggle's slot reads 2048, or if
            // currencyCode's slot reads 256. Otherwise the remembered lambda goes back to the grid
            // unchanged.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(surcharges)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(selected)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : currencyChangedBit);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = (Function1) gridScope -> gridContentLambda(surcharges, selected, onToggle, currencyCode,
                        (LazyGridScope) gridScope);
                composer.updateRememberedValue(content);
            }
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing,
                    null, false, null, (Function1) content, composer, 1769472, 0, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Common exit for the grid path and the skipped path. The empty path has already returned
        // above.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        Modifier finalModifier = actualModifier;
        recompose = (nextComposer, force) -> ticketSurchargesContentRecompose(surcharges, selected, currencyCode,
                onToggle, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force);
        scope.updateScope(recompose);
    }

    /**
     * Declares one grid item per surcharge. Each item's key is the surcharge id, so a cell's state
     * follows its surcharge when the list is reordered, and ids must therefore be distinct within
     * the list. The content type is null for every item. Each cell body is a SurchargeItemContent
     * holding the same four captured values.
     */
    public static final Unit surchargeGridContent(List surcharges, List selected, Function1 onToggle,
            String currencyCode, LazyGridScope gridScope) {
        gridScope.getClass();
        Function1 key = surcharge -> surchargeKeyLambda((SurchargeResponse) surcharge);
        NullCallback contentType = NullCallback.INSTANCE;
        gridScope.items(surcharges.size(), new ItemKeyMapper(key, surcharges), null,
                new ItemTypeMapper(contentType, surcharges),
                ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                        new SurchargeItemContent(surcharges, selected, onToggle, currencyCode)));
        return Unit.INSTANCE;
    }

    /**
     * Used as the grid item key.
     */
    public static final Object surchargeKey(SurchargeResponse surcharge) {
        surcharge.getClass();
        return surcharge.getId();
    }

    /**
     * Alias of formatSurchargeValue with the same arguments and result.
     */
    public static final String formatValue(String surchargeType, double value, String currencyCode) {
        return formatSurchargeValue(surchargeType, value, currencyCode);
    }

    /**
     * Adds amounts to base position by position and rounds each sum to cents. The result always
     * has base's length: missing amounts count as 0 and extra ones are ignored. Example: base
     * [10.0, 5.0] with amounts [1.25] gives [11.25, 5.0].
     */
    public static final List addAmountsByIndex(List base, List amounts) {
        base.getClass();
        amounts.getClass();
        ArrayList sums = new ArrayList<>(IterablesKt.collectionSizeOrDefault(base, 10));
        Iterator iterator = base.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            sums.add(roundCents(((Number) value).doubleValue()
                    + ((Number) (index >= 0 && index < amounts.size() ? amounts.get(index) : Double.valueOf(0.0)))
                            .doubleValue()));
            index = nextIndex;
        }
        return sums;
    }

    /**
     * Works on the already filtered and name-sorted applicable list and keeps its order. ORDER
     * surcharges must be excluded here because applicableSurcharges lets every target other than
     * PRODUCT and CATEGORY through.
     */
    public static final List autoApplyFor(List surcharges, String productId, String categoryId, String storeId) {
        surcharges.getClass();
        productId.getClass();
        Iterable applicable = applicableSurcharges(surcharges, productId, categoryId, storeId);
        ArrayList autoApplied = new ArrayList<>();
        for (Object item : applicable) {
            SurchargeResponse surcharge = (SurchargeResponse) item;
            if (surcharge.getAutoApply() && !Intrinsics.areEqual(surcharge.getAppliesTo(), "ORDER")) {
                autoApplied.add(item);
            }
        }
        return autoApplied;
    }

    // Per line: a percentage of the line total, or the fixed value times the line quantity.
    public static final GroupedItems computeSurchargeAmounts(List selectionsPerLine, List lineTotals,
            List lineQuantities) {
        // The three lists are matched by index. Every line gets a group, even an empty one, so
        // GroupedItems's groups stay aligned with the ticket lines.
        selectionsPerLine.getClass();
        lineTotals.getClass();
        lineQuantities.getClass();
        ArrayList groups = new ArrayList<>(IterablesKt.collectionSizeOrDefault(selectionsPerLine, 10));
        Iterator iterator = selectionsPerLine.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object line = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Iterable lineSelections = (List) line;
            Collection addons = new ArrayList<>();
            for (AppliedLineSurcharge selection : (Iterable<AppliedLineSurcharge>) lineSelections) {
                double amount;
                // Example: a line total of 40.0 at 12.5 percent gives 5.0. A missing total counts
                // as 0 and a negative one is clamped to 0, which yields 0 and is dropped below.
                if (Intrinsics.areEqual(selection.getSurchargeType(), "PERCENTAGE")) {
                    amount = roundCents(RangesKt.coerceAtLeast(
                            ((Number) (index >= 0 && index < lineTotals.size() ? lineTotals.get(index)
                                    : Double.valueOf(0.0))).doubleValue(),
                            0.0) * selection.getValue() / 100.0);
                } else {
                    // Example: a fixed value of 1.5 on a line with quantity 3 gives 4.5. A missing
                    // quantity counts as 1.
                    amount = roundCents(selection.getValue()
                            * ((Number) (index >= 0 && index < lineQuantities.size() ? lineQuantities.get(index)
                                    : Integer.valueOf(1))).doubleValue());
                }
                LineSurchargeEntry addon = new LineSurchargeEntry(selection, amount);
                // Amounts that round to 0 or less, or are NaN, are dropped. A 0 percent rule
                // therefore adds nothing, and neither does a fixed value such as 0.004, which
                // rounds to 0.
                if (!(amount > 0.0)) {
                    addon = null;
                }
                if (addon != null) {
                    addons.add(addon);
                }
            }
            groups.add(addons);
            index = nextIndex;
        }
        return new GroupedItems(groups);
    }

    /**
     * Single-item variant: a percentage applies to the clamped line total, while a fixed value is
     * only rounded, not multiplied by any quantity. Example: a total of 18.0 at 5 percent gives
     * 0.9, and a fixed 2.0 gives 2.0; results of 0 or less are left out.
     */
    public static final List computeItemSurcharges(List values, double lineTotal) {
        values.getClass();
        ArrayList amounts = new ArrayList<>();
        for (AppliedTicketSurcharge value : (List<AppliedTicketSurcharge>) values) {
            double amount;
            if (Intrinsics.areEqual(value.getSurchargeType(), "PERCENTAGE")) {
                amount = roundCents(RangesKt.coerceAtLeast(lineTotal, 0.0) * value.getValue() / 100.0);
            } else {
                amount = roundCents(value.getValue());
            }
            TicketSurchargeLine itemSurcharge = new TicketSurchargeLine(value, amount);
            if (!(amount > 0.0)) {
                itemSurcharge = null;
            }
            if (itemSurcharge != null) {
                amounts.add(itemSurcharge);
            }
        }
        return amounts;
    }

    /**
     * With no surcharges and nothing auto-applied, existingTitle is returned unchanged, even if
     * null. With no existing title and exactly one surcharge, that surcharge's name is used. Every
     * other case falls back to "Surcharges".
     */
    public static final String sectionTitle(String existingTitle, List surcharges, boolean hasAutoApplied) {
        surcharges.getClass();
        if (surcharges.isEmpty() && !hasAutoApplied) {
            return existingTitle;
        }
        if (existingTitle == null && surcharges.size() == 1 && !hasAutoApplied) {
            return ((TicketSurchargeLine) CollectionOpsKt.first(surcharges)).getSurcharge().getName();
        }
        return "Surcharges";
    }

    /**
     * Formats the rule itself, for example "10%" or a money value. It is not a computed amount.
     */
    public static final String describeSurcharge(SurchargeResponse surcharge, String currencyCode) {
        surcharge.getClass();
        currencyCode.getClass();
        return formatSurchargeValue(surcharge.getSurchargeType(), surcharge.getValue(), currencyCode);
    }

    /**
     * A surcharge must pass isAvailableAtStore first. PRODUCT needs productId in its productIds,
     * and CATEGORY needs a non-null categoryId in its categoryIds. Any other target, ORDER or null
     * included, matches every product. The result is name-sorted.
     */
    public static final List applicableSurcharges(List surcharges, String productId, String categoryId,
            String storeId) {
        surcharges.getClass();
        productId.getClass();
        ArrayList applicable = new ArrayList<>();
        Iterator iterator = surcharges.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SurchargeResponse surcharge = (SurchargeResponse) item;
            boolean available = isAvailableAtStore(surcharge, storeId);
            boolean matches = false;
            if (available) {
                String appliesTo = surcharge.getAppliesTo();
                if (Intrinsics.areEqual(appliesTo, "PRODUCT") ? surcharge.getProductIds().contains(productId)
                        : !Intrinsics.areEqual(appliesTo, "CATEGORY")
                                || categoryId != null && surcharge.getCategoryIds().contains(categoryId)) {
                    matches = true;
                }
            }
            if (matches) {
                applicable.add(item);
            }
        }
        return sortByName(applicable);
    }

    /**
     * Keeps only available surcharges whose target is exactly "ORDER", sorted by name.
     */
    public static final List orderSurcharges(List surcharges, String storeId) {
        surcharges.getClass();
        ArrayList orderLevel = new ArrayList<>();
        Iterator iterator = surcharges.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SurchargeResponse surcharge = (SurchargeResponse) item;
            if (isAvailableAtStore(surcharge, storeId) && Intrinsics.areEqual(surcharge.getAppliesTo(), "ORDER")) {
                orderLevel.add(item);
            }
        }
        return sortByName(orderLevel);
    }

    /**
     * Inactive surcharges never pass. An empty storeIds list means every store, even when storeId
     * is null; otherwise storeId must be non-null and listed.
     */
    public static final boolean isAvailableAtStore(SurchargeResponse surcharge, String storeId) {
        return surcharge.getActive()
                && (surcharge.getStoreIds().isEmpty() || storeId != null && surcharge.getStoreIds().contains(storeId));
    }

    /**
     * One row per addon, in input order, with no merging or filtering. The label comes from the
     * addon's formatLabel.
     */
    public static final List toDisplayLines(List addons, String currencyCode) {
        addons.getClass();
        currencyCode.getClass();
        ArrayList rows = new ArrayList<>(IterablesKt.collectionSizeOrDefault(addons, 10));
        for (LineSurchargeEntry addon : (List<LineSurchargeEntry>) addons) {
            rows.add(new PrintSurcharge(addon.labelWithAmount(currencyCode),
                    LabelFormatter.format$default(LabelFormatter.INSTANCE, addon.getAmount(), currencyCode, null, 4,
                            null)));
        }
        return rows;
    }

    /**
     * Same request shape as toSalesRequests, built from selections instead of AppliedTicketSurcharge
     * entries.
     */
    public static final List toSurchargeRequests(List selections) {
        selections.getClass();
        ArrayList requests = new ArrayList<>(IterablesKt.collectionSizeOrDefault(selections, 10));
        for (AppliedLineSurcharge selection : (List<AppliedLineSurcharge>) selections) {
            requests.add(new SalesReceiptSurchargeRequest(selection.getId(), selection.getName(),
                    selection.getSurchargeType(), selection.getValue()));
        }
        return requests;
    }

    // Groups positive lines by name in first-seen order and sums their amounts.
    public static final List groupByLabel(List lines, String currencyCode) {
        lines.getClass();
        currencyCode.getClass();
        ArrayList charged = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((SurchargeContribution) item).getAmount() > 0.0) {
                charged.add(item);
            }
        }
        // The LinkedHashMap keeps groups in the order their names first appear among the positive
        // lines.
        Map byName = new LinkedHashMap<>();
        int size = charged.size();
        int index = 0;
        while (index < size) {
            Object item = charged.get(index);
            index++;
            String name = ((SurchargeContribution) item).getName();
            Object group = byName.get(name);
            if (group == null) {
                group = new ArrayList<>();
                byName.put(name, group);
            }
            ((List) group).add(item);
        }
        ArrayList rows = new ArrayList<>(byName.size());
        for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
            String label = (String) entry.getKey();
            List group = (List) entry.getValue();
            // The last line of each group supplies the detail. Example: "Service" at 10 percent
            // for 5.0, then "Service" at 12 percent for 3.0, yields "Service (12%)" with a total
            // of 8.0.
            SurchargeContribution last = (SurchargeContribution) CollectionOpsKt.lastOrNull(group);
            String detail;
            if (last != null) {
                detail = last.getDetail();
            } else {
                detail = null;
            }
            if (detail != null) {
                label = label + " (" + detail + ")";
            }
            LabelFormatter formatter = LabelFormatter.INSTANCE;
            Iterator groupIterator = group.iterator();
            double sum = 0.0;
            while (groupIterator.hasNext()) {
                sum += ((SurchargeContribution) groupIterator.next()).getAmount();
            }
            // Rounds after summing, so several small float errors are not rounded separately.
            double total = roundCents(sum);
            String amountText = LabelFormatter.format$default(formatter, total, currencyCode, null, 4, null);
            rows.add(new PrintSurcharge(label, amountText));
        }
        return rows;
    }
}
