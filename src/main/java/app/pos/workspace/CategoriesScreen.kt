/*
 * Shows the catalog's categories as a grid of cards and lets the user add, edit and delete them
 * through the repository the service locator supplies. The screen keeps the list, the loading
 * flag, the error text and the dialog targets as local Compose state. Every change runs in a
 * coroutine and, on success, reloads the whole list from the repository. The edit dialog only
 * collects values and passes them up. The screen decides between create and update and closes the
 * dialog once the call succeeds.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.request.CatalogCategoryUpsertRequest
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import network.NetworkModule
import kotlinx.coroutines.launch
import app.pos.product.ResultState
import app.remote.CatalogRepository
import pos.ui.theme.PosColors as PosThemeColors

/**
 * Palette offered in the editor, as hex strings that parseColor turns into colors; the first entry
 * is the default color for a new category.
 */
private val CategoryColors = listOf(
    "#0D47A1",
    "#EF4444",
    "#F97316",
    "#EAB308",
    "#22C55E",
    "#3B82F6",
    "#8B5CF6",
    "#6B7280",
)

/**
 * The compact flag only narrows the grid's minimum cell width. dryCleaningEnabled decides whether
 * the editor shows the dry-cleaning switch.
 */
@Composable
fun CategoriesScreen(
    compact: Boolean,
    dryCleaningEnabled: Boolean = false,
) {
    val context: Context = LocalContext.current
    // Keyed on context, so recompositions reuse one repository and NetworkModule is asked again
    // only if the context changes.
    val repository: CatalogRepository = remember(context) {
        NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository
    }
    // Coroutines launched here are cancelled when the screen leaves composition, which also
    // abandons any save, delete or reload still running.
    val scope = rememberCoroutineScope()
    var categories by remember { mutableStateOf(emptyList<CatalogCategoryResponse>()) }
    // Starts true so the spinner, not the empty message, shows before the first load finishes.
    var isLoading by remember { mutableStateOf(true) }
    // Holds the message from the last failed call. Only a successful reload clears it, so a failed
    // save or delete stays visible until then.
    var error by remember { mutableStateOf<String?>(null) }

    // Dialog state
    var editingCategory by remember { mutableStateOf<CatalogCategoryResponse?>(null) }
    // When non-null, the delete confirmation is shown for this category.
    var deletingCategory by remember { mutableStateOf<CatalogCategoryResponse?>(null) }
    // Opens the editor in add mode. Edit mode is opened by setting editingCategory instead.
    var showEditor by remember { mutableStateOf(false) }

    // Every successful create, update or delete calls this too, so the list is always a fresh copy
    // from the repository and never patched locally.
    suspend fun loadCategories() {
        isLoading = true
        // While the call runs, isLoading hides the grid behind the spinner, on reloads as well as
        // the first load.
        when (val result = repository.syncCategories()) {
            is ResultState.Success -> {
                // Orders by sortOrder, then by name for ties. For example, (1, "Shirts"), (0,
                // "Suits"), (1, "Coats") becomes Suits, Coats, Shirts.
                categories = result.data.sortedWith(
                    compareBy<CatalogCategoryResponse> { it.sortOrder }.thenBy { it.name },
                )
                error = null
            }
            is ResultState.Error -> {
                // On failure the previous list is kept, so cards already shown stay on screen
                // under the error text.
                error = result.message
            }
            ResultState.Loading -> Unit
        }
        isLoading = false
    }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        loadCategories()
    }

    // Add / edit dialog
    if (showEditor || editingCategory != null) {
        // Shown for either flag, so Add and card Edit share one dialog. Dismiss clears both flags,
        // which closes it whichever way it was opened.
        CategoryEditDialog(
            category = editingCategory,
            showDryCleaning = dryCleaningEnabled,
            onDismiss = {
                showEditor = false
                editingCategory = null
            },
            onSave = { name, color, isDryCleaning ->
                scope.launch {
                    // isDryCleaning always goes into the request. When the switch is hidden it
                    // carries the edited category's current value, or false for a new one.
                    val request = CatalogCategoryUpsertRequest(
                        name = name,
                        color = color,
                        isDryCleaning = isDryCleaning,
                    )
                    // Falls back to creating when there is no category being edited
                    val result = editingCategory?.let { repository.updateCategory(it.id, request) }
                        ?: repository.createCategory(request)
                    // The dialog stays open on an error so the user can retry. It closes and the
                    // list reloads only on success.
                    when (result) {
                        is ResultState.Success -> {
                            showEditor = false
                            editingCategory = null
                            loadCategories()
                        }
                        is ResultState.Error -> {
                            error = result.message
                        }
                        ResultState.Loading -> Unit
                    }
                }
            },
        )
    }

    // Delete confirmation
    if (deletingCategory != null) {
        // Confirming deletes by id. On an error the dialog stays open and the message appears on
        // the screen behind it.
        AlertDialog(
            onDismissRequest = { deletingCategory = null },
            confirmButton = {
                Button(
                    onClick = {
                        val category = deletingCategory ?: return@Button
                        scope.launch {
                            // The category is captured before launch, so the id sent is the one
                            // shown when Delete was tapped.
                            when (val result = repository.deleteCategory(category.id)) {
                                is ResultState.Success -> {
                                    deletingCategory = null
                                    loadCategories()
                                }
                                is ResultState.Error -> {
                                    error = result.message
                                }
                                ResultState.Loading -> Unit
                            }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = PosThemeColors.posError,
                        contentColor = Color.White,
                    ),
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { deletingCategory = null }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete Category") },
            text = {
                Text(
                    "Delete ${deletingCategory?.name} from the catalog?",
                    color = PosThemeColors.posSlate,
                )
            },
        )
    }

    // The header, the optional error line and the content area are stacked, with the content
    // filling the rest of the height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PosThemeColors.posBackground),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Categories",
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Button(
                onClick = { showEditor = true },
                colors = ButtonDefaults.buttonColors(
                    containerColor = PosThemeColors.posPrimary,
                    contentColor = Color.White,
                ),
            ) {
                Text("Add Category")
            }
        }

        // Shown above the grid while a message is set, so errors from load, save and delete all
        // appear in this one place.
        error?.let {
            Text(it, color = PosThemeColors.posError, fontWeight = FontWeight.SemiBold)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The three states are exclusive and checked in order: loading first, then an empty
            // list, then the grid.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posPrimary,
                )
            } else if (categories.isEmpty()) {
                Text(
                    "No categories found",
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posSlate,
                )
            } else {
                // Adaptive fits as many columns as the width allows, each at least 180 or 220 dp.
                // For example, 800 dp wide with a 220 dp minimum and 14 dp spacing gives
                // (800+14)/(220+14), so 3 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive((if (compact) 180 else 220).dp),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // Keying by id keeps each card's identity stable when a reload reorders or
                    // removes items.
                    items(categories, key = { it.id }) { category ->
                        CategoryCard(
                            category = category,
                            onEdit = { editingCategory = category },
                            onDelete = { deletingCategory = category },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one category as a rounded card with a colored strip, its name, and edit and delete icons.
 * The icons only report taps through the callbacks; the screen opens the matching dialog.
 */
@Composable
private fun CategoryCard(
    category: CatalogCategoryResponse,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // A missing or unparsable stored color falls back to the primary theme color, so a card always
    // has an accent strip.
    val accent = parseColor(category.color, PosThemeColors.posPrimary)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(PosThemeColors.posCard)
            .border(1.dp, PosThemeColors.posBorder.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The very large corner radius rounds the 8 dp strip into a pill shape at any width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(accent)
        )
        Text(
            category.name,
            color = PosThemeColors.posNavy,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            Icon(
                imageVector = Icons.Outlined.Edit,
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .clickable(onClick = onEdit),
                tint = PosThemeColors.posSlate,
            )
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .clickable(onClick = onDelete),
                tint = PosThemeColors.posSlate,
            )
        }
    }
}

/**
 * Collects a name, a palette color and the dry-cleaning flag, and hands them to onSave. A null
 * category means add mode. The dialog never closes itself on save; the caller dismisses it once
 * the save succeeds.
 */
@Composable
private fun CategoryEditDialog(
    category: CatalogCategoryResponse?,
    showDryCleaning: Boolean,
    onDismiss: () -> Unit,
    onSave: (name: String, color: String?, isDryCleaning: Boolean) -> Unit,
) {
    // Keyed on category, so opening the dialog for a different category resets the fields instead
    // of keeping the previous input.
    var nameValue by remember(category) { mutableStateOf(TextFieldValue(category?.name ?: "")) }
    // A stored color that is not in the palette is kept as-is and no swatch is outlined, until the
    // user picks a swatch.
    var selectedColor by remember(category) { mutableStateOf(category?.color ?: CategoryColors.first()) }
    // Comparing with true maps a null or missing value to false.
    var isDryCleaning by remember(category) { mutableStateOf(category?.isDryCleaning == true) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    if (!nameValue.text.isBlank()) {
                        // Blank or whitespace-only names do nothing. Otherwise the name is
                        // trimmed, so "  Shirts " is saved as "Shirts".
                        onSave(nameValue.text.trim(), selectedColor, isDryCleaning)
                    }
                },
            ) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = {
            Text(
                if (category == null) "Add Category" else "Edit Category",
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                BasicTextField(
                    value = nameValue,
                    onValueChange = { nameValue = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(PosThemeColors.posBackground)
                        .border(1.dp, PosThemeColors.posBorder, RoundedCornerShape(10.dp))
                        .padding(14.dp),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = PosThemeColors.posNavy),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder also shows for whitespace-only input, matching the
                            // blank check that blocks saving.
                            if (nameValue.text.isBlank()) {
                                Text("Category name", color = PosThemeColors.posPlaceholder)
                            }
                            innerTextField()
                        }
                    },
                )
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Selection is an exact string match against the palette entry, so a stored
                    // color in another letter case is not outlined.
                    CategoryColors.forEach { hex ->
                        Box(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(CircleShape)
                                .background(parseColor(hex, PosThemeColors.posPrimary))
                                .border(
                                    3.dp,
                                    if (selectedColor == hex) PosThemeColors.posNavy else Color.Transparent,
                                    CircleShape,
                                )
                                .clickable { selectedColor = hex }
                        )
                    }
                }
                // When hidden, the switch's value still travels with onSave unchanged.
                if (showDryCleaning) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Text(
                                "Use as Dry Cleaning category",
                                color = PosThemeColors.posNavy,
                                fontWeight = FontWeight.SemiBold,
                            )
                            Text(
                                "Items in this category start the customer workflow.",
                                color = PosThemeColors.posSlate,
                            )
                        }
                        Switch(checked = isDryCleaning, onCheckedChange = { isDryCleaning = it })
                    }
                }
            }
        },
    )
}

// Parses a hex color string, falling back when it is missing or invalid
private fun parseColor(hex: String?, fallback: Color): Color =
    runCatching {
        // A null hex leaves the whole function with the fallback, since the runCatching lambda is
        // inline.
        if (hex == null) return fallback
        // The platform parser throws on a malformed string such as "#GG0000", and getOrDefault
        // then returns the fallback instead.
        Color(android.graphics.Color.parseColor(hex))
    }.getOrDefault(fallback)
