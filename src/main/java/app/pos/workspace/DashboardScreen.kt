/*
 * The signed-in shell: a title bar naming the business, the store and the employee at the till,
 * a "Toggle sidebar" button over the sidebar of top-level destinations and their children ("POS"
 * first and the default, see DashboardNavState), a "Back" button and the system back key walking
 * the visited destinations back, "Lock POS" handing the till back to the employee picker, and
 * "Sign out" behind a "Sign out?" confirmation.
 *
 * The destinations are the screens of the tree that build. The POS register itself
 * (PosWorkspaceScreenKt) is not in the tree: the "POS" entry shows an empty work area.
 */
package app.pos.workspace

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import pos.ui.theme.posAccentSoft
import pos.ui.theme.posBackgroundColor
import pos.ui.theme.posBorderColor
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

/** A sidebar entry: its key, and the keys of its children (the first opens with it). */
class DashboardDestination(val key: String, val children: List<String> = emptyList())

/** The top-level destinations in sidebar order. */
val dashboardDestinations = listOf(
    DashboardDestination("POS"),
    DashboardDestination("Items", listOf("Mix & Match")),
)

/**
 * Opens a top-level destination (its first child, if it has children): the current place goes on
 * the back stack, the sidebar expands that entry, and on a compact screen ([closeSidebar]) the
 * sidebar closes. nav holds the DashboardNavState, expanded the expanded entry's key, sidebarOpen
 * whether the sidebar shows; the prompts (sign out, exit, full screen, update, load error) close.
 */
fun navigateToTopLevel(
    closeSidebar: Boolean,
    backStack: SnapshotStateList<String>,
    nav: MutableState<Any?>,
    expanded: MutableState<Any?>,
    sidebarOpen: MutableState<Any?>,
    confirmSignOut: MutableState<Any?>,
    confirmExit: MutableState<Any?>,
    fullScreenPrompt: MutableState<Any?>,
    updatePrompt: MutableState<Any?>,
    loadError: MutableState<Any?>,
    key: String,
) {
    val destination = dashboardDestinations.firstOrNull { it.key == key } ?: return
    expanded.value = key
    if (closeSidebar) sidebarOpen.value = false
    navigateToChild(backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, loadError, key, destination.children.firstOrNull() ?: "")
}

/** Opens [child] ("" for none) under [topLevel], pushing the current place onto the back stack. */
fun navigateToChild(
    backStack: SnapshotStateList<String>,
    nav: MutableState<Any?>,
    expanded: MutableState<Any?>,
    sidebarOpen: MutableState<Any?>,
    confirmSignOut: MutableState<Any?>,
    confirmExit: MutableState<Any?>,
    fullScreenPrompt: MutableState<Any?>,
    updatePrompt: MutableState<Any?>,
    loadError: MutableState<Any?>,
    topLevel: String,
    child: String,
) {
    val current = nav.value as DashboardNavState
    val next = DashboardNavState(topLevel, child.ifEmpty { null })
    confirmSignOut.value = false
    confirmExit.value = false
    loadError.value = null
    if (next == current) return
    backStack.add(placeKey(current))
    nav.value = next
}

private fun placeKey(state: DashboardNavState) = state.activeTopLevel + "/" + (state.activeChild ?: "")

private fun placeOf(key: String) = DashboardNavState(key.substringBefore('/'), key.substringAfter('/').ifEmpty { null })

/** Draws one of DashboardComposables' prebuilt pieces (label or icon) in place. */
@Composable
private fun Piece(piece: Function2<Composer, Int, Any?>) {
    piece.invoke(currentComposer, 0)
}

/** Draws one of DashboardComposables' prebuilt button labels in the button's row. */
@Composable
private fun RowScope.Piece(piece: Function3<RowScope, Composer, Int, Any?>) {
    piece.invoke(this, currentComposer, 0)
}

@Composable
fun DashboardScreen(
    isCompact: Boolean,
    user: AuthUser,
    activeEmployee: Employee?,
    employeeLoginEnabled: Boolean,
    isRefreshing: Boolean,
    showSystemBars: Boolean,
    setShowSystemBars: (Boolean) -> Unit,
    onSwitchEmployee: () -> Unit,
    onLogout: () -> Unit,
) {
    val backStack = remember { mutableStateListOf<String>() }
    val nav = remember { mutableStateOf<Any?>(DashboardNavState("POS", null)) }
    val expanded = remember { mutableStateOf<Any?>("POS") }
    val sidebarOpen = rememberSaveable { mutableStateOf<Any?>(!isCompact) }
    val confirmSignOut = remember { mutableStateOf<Any?>(false) }
    val confirmExit = remember { mutableStateOf<Any?>(false) }
    val fullScreenPrompt = remember { mutableStateOf<Any?>(false) }
    val updatePrompt = remember { mutableStateOf<Any?>(null) }
    val loadError = remember { mutableStateOf<Any?>(null) }
    val toTopLevel = remember(isCompact) {
        NavigateToTopLevelHandler(isCompact, backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, loadError)
    }
    val toChild = remember {
        NavigateToChildHandler(backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, loadError)
    }
    val place = nav.value as DashboardNavState
    val goBack = {
        if (backStack.isNotEmpty()) {
            val previous = placeOf(backStack.removeAt(backStack.lastIndex))
            nav.value = previous
            expanded.value = previous.activeTopLevel
        } else {
            confirmExit.value = true
        }
    }
    BackHandler(onBack = goBack)

    Column(modifier = Modifier.fillMaxSize().background(posBackgroundColor())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(posSurfaceColor())
                .padding(horizontal = if (isCompact) 4.dp else 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { sidebarOpen.value = sidebarOpen.value != true }) {
                Piece(DashboardComposables.`lambda$_1587419571`)
            }
            if (backStack.isNotEmpty()) {
                IconButton(onClick = goBack) { Piece(DashboardComposables.`lambda$1781540498`) }
            }
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                Text(user.businessName, color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // The employee at the till, or the signed-in account while nobody has unlocked it.
                Text(
                    activeEmployee?.name ?: user.displayName,
                    color = posMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (employeeLoginEnabled) {
                IconButton(onClick = onSwitchEmployee) { Piece(DashboardComposables.`lambda$35064663`) }
            }
            IconButton(onClick = { confirmSignOut.value = true }) {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = "Sign out", tint = posTextColor())
            }
        }
        if (isRefreshing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (sidebarOpen.value == true) {
                DashboardSidebar(place, expanded.value as String?, toTopLevel, toChild, isCompact)
            }
            Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                DashboardDestinationContent(place)
            }
        }
    }
    if (confirmSignOut.value == true) {
        AlertDialog(
            onDismissRequest = { confirmSignOut.value = false },
            title = { Piece(DashboardComposables.`lambda$_1426377711`) },
            confirmButton = {
                TextButton(onClick = {
                    confirmSignOut.value = false
                    onLogout()
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { confirmSignOut.value = false }) { Piece(DashboardComposables.`lambda$32067329`) } },
        )
    }
}

/** The sidebar: one row per top-level destination, the expanded one followed by its children. */
@Composable
private fun DashboardSidebar(
    place: DashboardNavState,
    expanded: String?,
    toTopLevel: (String) -> Unit,
    toChild: (String, String) -> Unit,
    isCompact: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(if (isCompact) 180.dp else 220.dp)
            .background(posSurfaceColor())
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
    ) {
        dashboardDestinations.forEach { destination ->
            SidebarRow(destination.key, place.activeTopLevel == destination.key && place.activeChild == null, 0) {
                toTopLevel(destination.key)
            }
            if (expanded == destination.key) {
                destination.children.forEach { child ->
                    SidebarRow(child, place.activeTopLevel == destination.key && place.activeChild == child, 1) {
                        toChild(destination.key, child)
                    }
                }
            }
        }
    }
    Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(posBorderColor()))
}

@Composable
private fun SidebarRow(label: String, selected: Boolean, depth: Int, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) posTextColor() else posMutedTextColor(),
        fontWeight = if (selected || depth == 0) FontWeight.SemiBold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) posAccentSoft() else posSurfaceColor())
            .clickable(onClick = onClick)
            .testTag("sidebar:$label")
            .padding(start = (12 + depth * 16).dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
    )
}

/** The screen of the open destination. "POS" has none in the tree yet: its area stays empty. */
@Composable
private fun DashboardDestinationContent(place: DashboardNavState) {
    when (place.activeTopLevel to place.activeChild) {
        "Items" to "Mix & Match" -> MixMatchScreen(isActive = true)
        else -> Unit
    }
}
