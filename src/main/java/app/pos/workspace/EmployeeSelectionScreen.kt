/*
 * Unlocks the till for one employee: the employees who may work at the user's store are listed
 * (loadListCoroutine loads them), tapping one opens EmployeePinScreen, that employee's four-digit PIN
 * pad (with the time clock when isClockMode), and the PIN is verified through PinViewModel (the
 * backend, with the offline digest as fallback). A verified employee is handed to onSelected; a wrong PIN clears the pad and shows
 * the error; Back returns to the list.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import network.NetworkModule
import pos.ui.theme.PosBackground
import pos.ui.theme.PosBorder
import pos.ui.theme.PosCard
import pos.ui.theme.PosError
import pos.ui.theme.PosText

// The employee list's state as the loaders' twins (PosWorkspaceLoadListSuspend, TicketLoadCoroutine)
// write it; the screen loads through loadListCoroutine.
internal fun setSecondaryFlag(loading: MutableState<Boolean>, value: Boolean) { loading.value = value }

/**
 * Casts the star-projected state to hold a List<Employee> and stores the list in it; the cast
 * cannot be checked at runtime because of generic erasure, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal fun setItemList2(list: MutableState<*>, employees: List<Employee>) { (list as MutableState<List<Employee>>).value = employees }

/**
 * Casts the state in the same way to a nullable String and stores the message in it; passing null
 * clears the error.
 */
@Suppress("UNCHECKED_CAST")
internal fun setMessageValue(error: MutableState<*>, message: String?) { (error as MutableState<String?>).value = message }

/**
 * While no employee is chosen, the screen shows the store's employee list. Choosing one swaps the
 * whole screen for that employee's PIN pad. onSelected is only passed on to the pad, not called
 * here.
 */
@Composable
fun EmployeeSelectionScreen(user: AuthUser, isClockMode: Boolean = false, onSelected: (Employee) -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the repository is built again only when the context changes; it is
    // given the application context.
    val repo = remember(context) { NetworkModule.INSTANCE.provideEmployeesRepository(context.applicationContext) }
    // Throws IllegalArgumentException during composition, with this message, when the user has no
    // store.
    val storeId = requireNotNull(user.storeId) { "A store must be selected before employee PIN login." }
    // Starts as true so the spinner shows until the first load reports back.
    val loading = remember { mutableStateOf(true) }
    val employees = remember { mutableStateOf<List<Employee>>(emptyList()) }
    val loadError = remember { mutableStateOf<String?>(null) }
    var chosen by remember { mutableStateOf<Employee?>(null) }

    // The effect is placed before the early return below, so it stays in composition while the PIN
    // pad shows and does not reload on Back. It restarts only when storeId changes, and it is
    // cancelled when the screen leaves composition.
    LaunchedEffect(storeId) { loadListCoroutine(repo, loading, employees, loadError) }

    // A chosen employee replaces the list entirely; the return stops the card below from being
    // drawn in the same pass.
    chosen?.let { employee ->
        Box(modifier = Modifier.fillMaxSize()) {
            EmployeePinScreen(user, employee, isClockMode, onSelected)
            // The Box stacks Back over the pad's top-left corner. Clearing chosen recomposes back
            // to the list, and the loaded employees are kept.
            TextButton(onClick = { chosen = null }, modifier = Modifier.align(Alignment.TopStart).padding(24.dp)) { Text("Back") }
        }
        return
    }
    Box(modifier = Modifier.fillMaxSize().background(PosBackground), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .background(PosCard, RoundedCornerShape(18.dp))
                .border(1.dp, PosBorder.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Who is at the till?", color = PosText, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleLarge)
            // Recomputed on each recomposition. An employee shows if they have all-stores access
            // or their storeIds include this store. For example, with store S1, an employee
            // limited to [S2] is hidden. If nobody matches, only the title shows.
            val list = employees.value.filter { it.isAllStoresAccess || it.storeIds.contains(storeId) }
            when {
                // The error is checked before loading, so a set error shows even while loading is
                // still true.
                loadError.value != null -> Text(loadError.value.orEmpty(), color = PosError)
                loading.value -> CircularProgressIndicator()
                else -> LazyColumn {
                    // Keys rows by id so row state follows the employee; LazyColumn throws if two
                    // employees share an id.
                    items(list, key = { it.id }) { item ->
                        Text(
                            text = item.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { chosen = item }
                                .padding(vertical = 12.dp),
                            color = PosText,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
        }
    }
}
