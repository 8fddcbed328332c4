/*
 * Cinema > Ticket Scanner, written from the pieces of CinemaScannerSingletons: a ticket's token (typed,
 * from a scanner that types it, or read by "Scan with camera": QrCameraScanner) is validated
 * (CinemaRepository.scan) and the result shown until "Scan next ticket"; "Sign out" asks "Sign out of scanner?" first. surfaceColor is the colour that
 * CinemaScannerSingletons gives its Cancel and Sign out labels.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.CinemaScanRequest
import com.dalrorel.pos.data.remote.model.CinemaScanResult
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.posTextColor

/** A slate that reads on the light dialog and button surfaces, as a packed Compose colour. */
val surfaceColor: Long = Color(0xFF334155).value.toLong()

@Composable
fun CinemaScannerScreen(user: AuthUser, onSignOut: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cinema = remember(context) { NetworkModule.INSTANCE.provideCinemaRepository(context.applicationContext) }
    var token by remember { mutableStateOf("") }
    var result by remember { mutableStateOf<CinemaScanResult?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var confirmSignOut by remember { mutableStateOf(false) }
    var camera by remember { mutableStateOf(false) }
    val validate = { code: String ->
        scope.launch {
            when (val found = cinema.scan(CinemaScanRequest(user.storeId.orEmpty(), code.trim()))) {
                is ResultState.Success -> { result = found.data; error = null }
                is ResultState.Error -> error = found.message
                ResultState.Loading -> Unit
            }
        }
    }

    if (camera) {
        QrCameraScanner(onCode = { code -> camera = false; token = code; validate(code) }, onClose = { camera = false })
        return
    }

    if (confirmSignOut) {
        AlertDialog(
            onDismissRequest = { confirmSignOut = false },
            title = { Piece(CinemaScannerSingletons.signOutPromptContent) },
            text = { Piece(CinemaScannerSingletons.reauthContent) },
            confirmButton = { TextButton(onClick = { confirmSignOut = false; onSignOut() }) { Piece(CinemaScannerSingletons.signOutContent) } },
            dismissButton = { TextButton(onClick = { confirmSignOut = false }) { Piece(CinemaScannerSingletons.cancelContent) } },
        )
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val scanned = result
        if (scanned == null) {
            OutlinedTextField(token, { token = it }, label = { Piece(CinemaScannerSingletons.ticketTokenContent) }, singleLine = true, modifier = Modifier.fillMaxWidth())
            Button(onClick = { validate(token) }, enabled = token.isNotBlank()) { Piece(CinemaScannerSingletons.validateTicketContent) }
            OutlinedButton(onClick = { camera = true }) { Piece(CinemaScannerSingletons.scanWithCameraContent) }
        } else {
            Text(if (scanned.valid) "Admitted" else scanned.result.replace("_", " ").lowercase().replaceFirstChar { it.uppercase() },
                color = if (scanned.valid) posTextColor() else MaterialTheme.colorScheme.error, style = MaterialTheme.typography.headlineSmall)
            scanned.ticket?.let {
                Text("${it.ticketNumber} · ${it.movieTitle} · ${it.seatLabel} · ${showtimeLabel(it.startsAt)}", color = posTextColor())
            }
            Button(onClick = { result = null; token = "" }) { Piece(CinemaScannerSingletons.scanNextTicketContent) }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton(onClick = { confirmSignOut = true }) { Piece(CinemaScannerSingletons.signOutWithIconContent) }
    }
}
