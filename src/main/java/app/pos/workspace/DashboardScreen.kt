/*
 * The signed-in shell: a title bar naming the business, the store and the employee at the till,
 * a "Lock POS" action that hands the till back to the employee picker, and "Sign out" behind a
 * "Sign out?" confirmation. The sidebar and its destinations (register, receipts, items, settings
 * ...) are not part of it yet.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import pos.ui.theme.posBackgroundColor
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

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
    var confirmSignOut by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().background(posBackgroundColor())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(posSurfaceColor())
                .padding(horizontal = if (isCompact) 12.dp else 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(user.businessName, color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // The employee at the till, or the signed-in account while nobody has unlocked it.
                Text(
                    activeEmployee?.name ?: user.displayName,
                    color = posMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (employeeLoginEnabled) {
                IconButton(onClick = onSwitchEmployee) {
                    Icon(Icons.Filled.Lock, contentDescription = "Lock POS", tint = posTextColor())
                }
            }
            IconButton(onClick = { confirmSignOut = true }) {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = "Sign out", tint = posTextColor())
            }
        }
        if (isRefreshing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Box(modifier = Modifier.fillMaxWidth().weight(1f))
    }
    if (confirmSignOut) {
        AlertDialog(
            onDismissRequest = { confirmSignOut = false },
            title = { Text("Sign out?", fontWeight = FontWeight.SemiBold) },
            confirmButton = {
                TextButton(onClick = {
                    confirmSignOut = false
                    onLogout()
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { confirmSignOut = false }) { Text("Cancel", fontWeight = FontWeight.Medium) } },
        )
    }
}
