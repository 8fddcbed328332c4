/*
 * The register's layout pages (PosLayoutsRepository, the store's pages): tabs after the catalog's own
 * ("All items"), each a page of tiles (items, categories, discounts) or a restaurant floor
 * (RestaurantFloorPage). A page is added from AddLayoutPageDialog (a blank one by its name, or a
 * floor), renamed (pageRefreshCoroutine), removed (LayoutPageRemover) and reordered by dragging its
 * tab (PosWorkspaceStoreLayoutPage's widths, PageDragGestureHandler; LoadDiscountsCoroutine saves the
 * order); a tile is put (PageLayoutLoader) and taken off (LayoutPageSync). Also the state accessors
 * that those holders call.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.PosProduct
import app.pos.product.ResultState
import app.search.SearchState
import app.search.SearchViewModel
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse
import com.dalrorel.pos.data.remote.model.PosLayoutTileResponse
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantAreaResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantTableResponse
import format.LabelFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

/**
 * Reads a star-projected state as the list of layout pages. The cast is unchecked, so the state
 * must hold such a list; through type erasure only the List itself is checked here, and each
 * element is checked when it is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun readDiscountList(pages: MutableState<*>): List<PosLayoutPageResponse> = pages.value as List<PosLayoutPageResponse>

/**
 * Writes a page list into a state whose type parameter the caller does not know. The state must
 * have been created for page lists, as RegisterLayoutPages' pages state is.
 */
@Suppress("UNCHECKED_CAST")
internal fun setPageListState(pages: MutableState<*>, value: List<PosLayoutPageResponse>) { (pages as MutableState<List<PosLayoutPageResponse>>).value = value }

/**
 * The typed counterpart of setPageListState, for callers that hold the state with its type.
 */
internal fun setPages(pages: MutableState<List<PosLayoutPageResponse>>, value: List<PosLayoutPageResponse>) { pages.value = value }

/**
 * Sets a status message through a star-projected state, which must accept a nullable String; null
 * clears the message.
 */
@Suppress("UNCHECKED_CAST")
internal fun setTicketStatus(status: MutableState<*>, message: String?) { (status as MutableState<String?>).value = message }

/**
 * The typed form of setTicketStatus.
 */
internal fun setStatus(status: MutableState<String?>, message: String?) { status.value = message }

/**
 * Returns the held value. In RegisterLayoutPages that value is the shown page's id, and null means
 * the "All items" tab.
 */
internal fun getDiningName(selectedPage: MutableState<String?>): String? = selectedPage.value

/**
 * Stores a page id as the shown page; null goes back to the catalog tab.
 */
internal fun setTitle2(selectedPage: MutableState<String?>, pageId: String?) { selectedPage.value = pageId }

/**
 * Sets the editing flag, which RegisterLayoutPages reads to offer rename, delete, tile removal and
 * "+ Add tile".
 */
internal fun setDiscountFlag(editing: MutableState<Boolean>, value: Boolean) { editing.value = value }

/**
 * Opens (true) or closes (false) the delete confirmation, which RegisterLayoutPages shows only
 * while a page is shown.
 */
internal fun applyAmountFlag(confirmingDelete: MutableState<Boolean>, value: Boolean) { confirmingDelete.value = value }

/**
 * Reads the horizontal shift, in pixels, applied to the tab being dragged.
 */
internal fun getDividerWeight(offset: MutableState<Float>): Float = offset.value

/**
 * Writes that shift. Only the tab whose id is in the dragged state is moved by it, rounded to
 * whole pixels.
 */
internal fun applyOffset(offset: MutableState<Float>, value: Float) { offset.value = value }

/** The kinds of tile that a page holds, as the server names them, with the word that a tile shows under its name. */
private val tileKinds = listOf("ITEM" to "Item", "CATEGORY" to "Category", "DISCOUNT" to "Discount")

/**
 * The store's layout pages over the register's catalog: [catalogGrid] shows under "All items", the
 * first tab; a tile's item goes to [onAdd], its category picks that category's chip on the catalog,
 * its discount is put on the sale or taken off ([discounts]); a floor's table hands its open ticket
 * to the register ([handedTicket]).
 */
@Composable
internal fun RegisterLayoutPages(
    user: AuthUser, employeeId: String, catalog: SearchState, catalogModel: SearchViewModel, offeredDiscounts: List<DiscountResponse>,
    discounts: SnapshotStateList<AppliedTicketDiscount>, handedTicket: MutableState<OpenTicketResponse?>, onAdd: (PosProduct) -> Unit,
    catalogGrid: @Composable (onAdd: (PosProduct) -> Unit) -> Unit,
) {
    // Without a store there are no pages to load, so only the catalog grid shows, with the same
    // onAdd.
    val storeId = user.storeId ?: return catalogGrid(onAdd)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The repositories are remembered per context, so a recomposition reuses them and a new
    // context gets new ones.
    val layouts = remember(context) { NetworkModule.INSTANCE.providePosLayoutsRepository(context.applicationContext) }
    val settings = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    // The pages in their saved order. The tab row and each drag handler share this state, so a
    // reorder shows at once.
    val pages = remember { mutableStateOf<List<PosLayoutPageResponse>>(emptyList()) }
    val selected = remember { mutableStateOf<String?>(null) } // the page shown; none: the catalog
    val editing = remember { mutableStateOf(false) } // the shown page's rename, bin and tiles to take off
    val confirmingDelete = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val dragged = remember { mutableStateOf<String?>(null) } // the page whose tab is being dragged
    // The dragged tab's shift from its laid-out place, in pixels.
    val dragOffset = remember { mutableStateOf(0f) }
    // Each tab's measured width by page id. It is filled through onSizeChanged and handed to every
    // tab's drag handler.
    val tabWidths = remember { mutableStateMapOf<String, Int>() }
    // True while AddLayoutPageDialog is up; the areas effect below also loads the floors while it
    // is true.
    var adding by remember { mutableStateOf(false) }
    var naming by remember { mutableStateOf<Pair<PosLayoutPageResponse?, TextFieldValue>?>(null) } // a new blank page's name, or a page's new name
    // True while the tile picker is up; the picker only opens with a page shown.
    var pickingTile by remember { mutableStateOf(false) }
    // The store's restaurant areas from the settings repository, for the add dialog and for floor
    // pages.
    var areas by remember { mutableStateOf<List<RestaurantAreaResponse>>(emptyList()) }
    var areasLoading by remember { mutableStateOf(false) }
    // The message of the last failed area load or table opening; a successful area load clears it.
    var floorError by remember { mutableStateOf<String?>(null) }
    // Null when "All items" is selected, or when the selected id is no longer in the list (after a
    // removal, for example). Either way the catalog grid shows.
    val page = pages.value.firstOrNull { it.id == selected.value }

    // Keyed on storeId, so the list loads once per store and again if the store changes. An error
    // keeps the earlier list and shows its message.
    LaunchedEffect(storeId) {
        when (val listed = layouts.listPages(storeId)) {
            is ResultState.Success -> pages.value = listed.data.sortedWith(SortOrderComparator())
            is ResultState.Error -> status.value = listed.message
            // Loading carries nothing to apply, so it is ignored.
            ResultState.Loading -> Unit
        }
    }
    // A local helper shared by the effect below and by the table handler, which reloads after
    // opening a ticket so the floor shows the tables as they now stand.
    suspend fun loadAreas() {
        areasLoading = true
        // Success replaces the areas, a null list becoming empty, and clears the error. An error
        // keeps the last areas and sets floorError.
        when (val found = settings.getRestaurantAreas(storeId)) {
            is ResultState.Success -> { areas = found.data?.areas.orEmpty(); floorError = null }
            is ResultState.Error -> floorError = found.message
            ResultState.Loading -> Unit
        }
        areasLoading = false
    }
    // The floors, for the add dialog and for a floor's page, which shows its tables as they are now.
    LaunchedEffect(adding, page?.floorAreaId) { if (adding || page?.floorAreaId != null) loadAreas() }
    // Shared by the blank-page and floor-page paths. A new page is appended to the list, becomes
    // the shown page, and clears any earlier status.
    val created: (ResultState<PosLayoutPageResponse>) -> Unit = { result ->
        when (result) {
            is ResultState.Success -> { pages.value = pages.value + result.data; selected.value = result.data.id; status.value = null }
            is ResultState.Error -> status.value = result.message
            ResultState.Loading -> Unit
        }
    }

    // From top to bottom: the tab row, the status line, then either the catalog grid or the shown
    // page with its edit controls.
    Column(Modifier.fillMaxSize()) {
        // The tabs scroll sideways, so any number of pages fits in one row.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // "All items" is the fixed first tab; choosing it, like choosing any tab, leaves edit
            // mode.
            PageTab("All items", selected.value == null, Modifier) { selected.value = null; editing.value = false }
            // key(tab.id) keeps each tab's remembered handler and state with its page while the
            // list reorders.
            pages.value.forEach { tab -> key(tab.id) {
                // A drag moves the tab past its neighbours; where it is let go the order is saved.
                val drag = remember(tab) {
                    PageDragGestureHandler(tab, dragged, dragOffset, {
                        // On release, the page ids are sent in their current order;
                        // LoadDiscountsCoroutine also receives the pages and status states.
                        scope.launch { LoadDiscountsCoroutine(layouts, storeId, pages.value.map { it.id }, pages, status).invoke(this) }
                    }, pages, tabWidths) { pages.value = it }
                }
                // onSizeChanged records this tab's width. The pointerInput keys restart the
                // gesture when the page id or the handler changes, and the offset shifts only the
                // dragged tab.
                PageTab(tab.name, selected.value == tab.id, Modifier.onSizeChanged(PosWorkspaceStoreLayoutPage(tabWidths, tab))
                    .pointerInput(tab.id, drag).offset { IntOffset(if (dragged.value == tab.id) dragOffset.value.roundToInt() else 0, 0) }
                ) { selected.value = tab.id; editing.value = false }
            } }
            // Setting adding opens the dialog and, through the areas effect, loads the floors it
            // offers.
            TextButton(onClick = { adding = true }) { Text("+ Add page") }
        }
        // Any failure written into status shows here, above the page.
        status.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // With no shown page, the catalog grid fills the rest and nothing below in the Column
        // runs.
        if (page == null) return@Column catalogGrid(onAdd)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Outside edit mode only "Edit page" shows; in edit mode rename (blank pages only),
            // delete and done show.
            if (!editing.value) TextButton(onClick = { editing.value = true }) { Text("Edit page") }
            else {
                // Floor pages are not renamed. Naming starts from the current name with the page
                // set, so Save renames rather than creates.
                if (page.floorAreaId == null) TextButton(onClick = { naming = page to TextFieldValue(page.name) }) { Text("Rename page") }
                TextButton(onClick = { confirmingDelete.value = true }) { Icon(Icons.Filled.Delete, null); Text("Delete page") }
                TextButton(onClick = { editing.value = false }) { Icon(Icons.Filled.Check, null); Text("Done") }
            }
        }
        // A page tied to a floor area shows that area's tables in place of tiles; if the area is
        // not in the loaded list, null is passed.
        if (page.floorAreaId != null) {
            // Takes Any? and ends with Unit to fit RestaurantFloorPage's callback type. The
            // argument is cast to a table, so only tables may be passed, and the same handler
            // serves both table callbacks.
            val onTable = { table: Any? ->
                scope.launch {
                    // The opened ticket is handed to the register and the areas are reloaded; a
                    // failure shows on the floor through floorError.
                    when (val ticket = openTableTicket(sales, storeId, employeeId, table as RestaurantTableResponse)) {
                        is ResultState.Success -> { handedTicket.value = ticket.data; loadAreas() }
                        is ResultState.Error -> floorError = ticket.message
                        ResultState.Loading -> Unit
                    }
                }
                Unit
            }
            // The modifier and the reservations are left to their defaults (0x300).
            RestaurantFloorDialogKt.RestaurantFloorPage(areas.firstOrNull { it.id == page.floorAreaId }, areasLoading, floorError, editing.value,
                emptySet<String>(), onTable, onTable, { amount: Any? -> LabelFormatter.INSTANCE.format(amount as Double, user.currency, null) },
                null, null, currentComposer as i2.Composer, 0, 0x300)
        } else TilePage(page, catalog, offeredDiscounts, discounts, editing.value, user.currency, { pickingTile = true },
            { tile -> scope.launch { LayoutPageSync(layouts, page, tile.position, pages, status).invoke() } }) { tile ->
            when (tile.entityType) {
                "ITEM" -> catalog.products.firstOrNull { it.id == tile.entityId }?.let(onAdd)
                "CATEGORY" -> { catalogModel.setQuery(tile.entityId); selected.value = null }
                "DISCOUNT" -> offeredDiscounts.firstOrNull { it.id == tile.entityId }?.let { picked ->
                    if (!discounts.removeAll { it.id == picked.id }) discounts += AppliedTicketDiscount(picked.id, picked.name, picked.discountType, picked.value ?: 0.0, emptyMap())
                }
            }
        }
    }

    // Only active areas that have no floor page yet are offered. The first callback closes the
    // dialog and opens naming for a blank page, the second creates a floor page, and the third
    // only closes.
    if (adding) RestaurantFloorDialogKt.AddLayoutPageDialog(
        areas.filter { area -> area.active && pages.value.none { it.floorAreaId == area.id } }, areasLoading,
        { adding = false; naming = null to TextFieldValue("") },
        { area: Any? -> adding = false; scope.launch { created(layouts.createPageTagged(storeId, (area as RestaurantAreaResponse).id)) }; Unit },
        { adding = false }, currentComposer as i2.Composer, 0,
    )
    // naming pairs the page being renamed (null for a new page) with the field's text; each edit
    // writes a new pair that keeps the page.
    naming?.let { (renamed, name) ->
        AlertDialog(
            onDismissRequest = { naming = null },
            confirmButton = {
                Button(onClick = {
                    naming = null
                    scope.launch {
                        // The name is trimmed before saving. Save is enabled only for non-blank
                        // text, so the trimmed name is never empty.
                        if (renamed != null) pageRefreshCoroutine(layouts, renamed, name.text.trim(), pages, status)
                        else created(layouts.createPageWithLabel(storeId, name.text.trim()))
                    }
                }, enabled = name.text.isNotBlank()) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { naming = null }) { Text("Cancel") } },
            title = { Text(if (renamed == null) "New page" else "Rename page") },
            text = { OutlinedTextField(name, { naming = renamed to it }, label = { Text("Page name") }, singleLine = true) },
        )
    }
    // This needs a shown page, so the dialog goes with it. Once status holds a message, the text
    // shows that message in place of the usual one, so a failed delete's message appears here.
    if (confirmingDelete.value && page != null) AlertDialog(
        onDismissRequest = { confirmingDelete.value = false },
        confirmButton = { Button(onClick = { scope.launch { invokeCoroutine(layouts, page.id, pages, selected, editing, confirmingDelete, status) } }) { Text("Delete") } },
        dismissButton = { TextButton(onClick = { confirmingDelete.value = false }) { Text("Cancel") } },
        title = { Text("Delete ${page.name}?") },
        text = { Text(status.value ?: "The page leaves the register; its items, categories and discounts stay in the catalog.") },
    )
    // The tile's position is the lowest one not in use: for tiles at 0, 1 and 3 it is 2, for tiles
    // at 0, 1 and 2 it is 3, and for an empty page it is 0.
    if (pickingTile && page != null) {
        // The tile goes in the page's first free position.
        val position = generateSequence(0) { it + 1 }.first { at -> page.tiles.none { it.position == at } }
        // Every product, category and offered discount becomes a (kind, id, name) choice, with
        // kinds spelled as in tileKinds.
        val choices = catalog.products.map { Triple("ITEM", it.id, it.name) } + catalog.categories.map { Triple("CATEGORY", it.id, it.name) } +
            offeredDiscounts.map { Triple("DISCOUNT", it.id, it.name) }
        // Cancel is the only button; picking a choice closes the dialog and adds the tile.
        AlertDialog(
            onDismissRequest = { pickingTile = false },
            confirmButton = { TextButton(onClick = { pickingTile = false }) { Text("Cancel") } },
            title = { Text("Add a tile") },
            text = {
                LazyColumn(Modifier.heightIn(max = 420.dp)) {
                    // One heading per kind in tileKinds order, the word plus "s" (for example
                    // "Items"). A kind with no choices still shows its heading.
                    tileKinds.forEach { (kind, word) ->
                        item { Text(word + "s", color = posMutedTextColor(), fontWeight = FontWeight.SemiBold) }
                        // Each choice's kind is passed on as the new tile's entity type, and its
                        // id as the entity id.
                        items(choices.filter { it.first == kind }) { (type, id, name) ->
                            TextButton(onClick = {
                                pickingTile = false
                                scope.launch { PageLayoutLoader(layouts, page.id, position, type, id, pages, status).runInScope(this) }
                            }) { Text(name) }
                        }
                    }
                }
            },
        )
    }
}

/** A page's tab: its name, marked while shown. */
@Composable
private fun PageTab(name: String, shown: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The shown tab takes the primary colours. Its test tag is "page:" plus the name, so two pages
    // with one name share a tag.
    Text(name, color = if (shown) MaterialTheme.colorScheme.onPrimary else posTextColor(), fontWeight = FontWeight.SemiBold,
        modifier = modifier.clip(RoundedCornerShape(16.dp)).background(if (shown) MaterialTheme.colorScheme.primary else posSurfaceColor())
            .clickable(onClick = onClick).testTag("page:$name").padding(horizontal = 16.dp, vertical = 8.dp))
}

/** A page's tiles in their positions, each with its name and kind (an item its price); while editing, each can be taken off and one added. */
@Composable
private fun TilePage(page: PosLayoutPageResponse, catalog: SearchState, offeredDiscounts: List<DiscountResponse>, applied: List<AppliedTicketDiscount>,
    editing: Boolean, currency: String?, onAddTile: () -> Unit, onRemove: (PosLayoutTileResponse) -> Unit, onTap: (PosLayoutTileResponse) -> Unit) {
    // An empty page outside edit mode shows a hint; the empty grid still follows it.
    if (page.tiles.isEmpty() && !editing) Text("No tiles yet: Edit page adds items, categories and discounts.", color = posMutedTextColor())
    // Columns adapt to the width, each at least 160dp wide.
    LazyVerticalGrid(GridCells.Adaptive(160.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxSize()) {
        // Tiles are drawn in position order and keyed by id, so the cells follow their tiles
        // across changes.
        items(page.tiles.sortedBy { it.position }, key = { it.id }) { tile ->
            val item = catalog.products.firstOrNull { it.id == tile.entityId && tile.entityType == "ITEM" }
            // The name falls back by id alone, first to categories and then to discounts; null
            // means none of them holds the id.
            val name = item?.name ?: catalog.categories.firstOrNull { it.id == tile.entityId }?.name ?: offeredDiscounts.firstOrNull { it.id == tile.entityId }?.name
            // The kind word comes from tileKinds; an unknown type shows as the server wrote it.
            val kind = tileKinds.firstOrNull { it.first == tile.entityType }?.second ?: tile.entityType
            // A discount tile is highlighted while that discount is applied to the sale.
            val on = tile.entityType == "DISCOUNT" && applied.any { it.id == tile.entityId }
            // A tile is tappable only when its name resolved. A tile whose entity is gone can't be
            // tapped but can still be removed while editing.
            Column(Modifier.clip(RoundedCornerShape(12.dp)).background(if (on) MaterialTheme.colorScheme.primaryContainer else posSurfaceColor())
                .clickable(enabled = name != null) { onTap(tile) }.testTag("tile:${name ?: tile.entityId}").padding(12.dp).heightIn(min = 72.dp)) {
                Text(name ?: "No longer in the catalog", color = posTextColor(), fontWeight = FontWeight.SemiBold, maxLines = 2)
                // An item shows its price in the store's currency; the other tiles show their kind
                // word.
                Text(item?.let { LabelFormatter.INSTANCE.format(it.price, currency, null) } ?: kind, color = posMutedTextColor())
                if (editing) TextButton(onClick = { onRemove(tile) }) { Text("Remove") }
            }
        }
        // In edit mode an extra cell after the tiles opens the tile picker.
        if (editing) item {
            Column(Modifier.clip(RoundedCornerShape(12.dp)).background(posSurfaceColor()).clickable(onClick = onAddTile).padding(12.dp).heightIn(min = 72.dp)) {
                Text("+ Add tile", color = posTextColor(), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
