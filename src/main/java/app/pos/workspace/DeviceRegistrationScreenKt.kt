/*
 * Shows a full-screen card while this POS device registers with the pairing code; on success it
 * pulls the device's printer list from the server, merges new printers into local storage, and
 * then hands the registration data to onRegistered. A retry counter and a failure message held in
 * Compose state drive the flow. The effect keyed on the counter clears the failure, runs
 * registerDevice and then the printer sync on the IO dispatcher, and stores the error message if
 * registration fails. A non-null failure switches the card from a spinner to the message with Try
 * again and Sign out buttons, and Try again bumps the counter, which restarts the effect.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pos.ui.theme.PosColors as PosThemeColors
import app.config.PrinterSettingsStore
import app.config.SecureSessionStore
import app.config.DevicePrinterConfig
import app.printing.KitchenPlanApplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.PosDeviceRepository
import app.remote.SettingsRepository
import app.pos.product.PosDeviceSummary
import app.pos.product.ResultState

@Composable
fun DeviceRegistrationScreen(
    isActive: Boolean,
    api: PosDeviceRepository,
    settingsRepo: SettingsRepository,
    pairingCode: String,
    deviceName: String?,
    onRegistered: (PosDeviceSummary) -> Unit,
    onSignOut: () -> Unit
) {
    val context = LocalContext.current
    // Starts at 0. Each bump changes the effect's key, so going from 0 to 1 relaunches
    // registration.
    val retryAttempt = remember { mutableStateOf(0) }
    val failure = remember { mutableStateOf<String?>(null) }
    // Reading the value during composition makes every bump recompose this screen, so the effect
    // sees a new key.
    val result = attempt(retryAttempt)

    // Runs again whenever the retry counter or the pairing code changes
    LaunchedEffect(result, pairingCode) {
        // Clears any old message first so the spinner shows during a retried request.
        setFailure(failure, null)

        val outcome = withContext(Dispatchers.IO) {
            api.registerDevice(pairingCode, deviceName)
        }

        when (outcome) {
            is ResultState.Success -> {
                // The printer sync finishes before onRegistered runs. performPrinterSync only acts
                // on a Success response, so a non-Success printer response never sets a failure
                // and registration still completes.
                withContext(Dispatchers.IO) {
                    syncPrinters(context, settingsRepo)
                }
                onRegistered(outcome.data)
            }
            is ResultState.Error -> setFailure(failure, outcome.message)
            // Loading changes no state, so the spinner stays and no retry button appears.
            ResultState.Loading -> Unit
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PosThemeColors.getScreenBackground()),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(if (isActive) 0.96f else 0.5f)
                .background(PosThemeColors.getCardBackground(), RoundedCornerShape(18.dp))
                .border(1.dp, PosThemeColors.getCardBorder().copy(alpha = 0.55f), RoundedCornerShape(18.dp))
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Icon(imageVector = Icons.Filled.Settings, contentDescription = null, tint = PosThemeColors.getPosBlue())

            Text(
                text = "Setting up this POS device",
                color = PosThemeColors.getTitleColor(),
                style = MaterialTheme.typography.titleLarge
            )

            // Null means registration is still running or has succeeded, so only an Error result
            // shows the buttons.
            if (failure(failure) == null) {
                CircularProgressIndicator(color = PosThemeColors.getPosBlue())
                Text(text = "Just a moment…", color = PosThemeColors.getPosSlate())
            } else {
                Text(
                    text = failure(failure) ?: "",
                    color = PosThemeColors.getPosSlate(),
                    style = MaterialTheme.typography.bodyMedium
                )

                Button(
                    onClick = { bumpAttempt(retryAttempt) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Try again")
                }

                OutlinedButton(
                    onClick = onSignOut,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Sign out")
                }
            }
        }
    }
}

fun attempt(retryAttempt: MutableState<Int>): Int {
    return retryAttempt.value
}

fun setAttempt(retryAttempt: MutableState<Int>, value: Int) {
    retryAttempt.value = value
}

fun failure(failure: MutableState<String?>): String? {
    return failure.value
}

fun setFailure(failure: MutableState<String?>, value: String?) {
    failure.value = value
}

/**
 * Reads the counter and writes it back plus one, for example 2 becomes 3, which triggers a new
 * registration attempt.
 */
fun bumpAttempt(retryAttempt: MutableState<Int>) {
    setAttempt(retryAttempt, attempt(retryAttempt) + 1)
}

suspend fun syncPrinters(context: Context, settingsRepo: SettingsRepository) {
    performPrinterSync(context, settingsRepo)
}

suspend fun performPrinterSync(context: Context, settingsRepo: SettingsRepository) {
    // The application context is used for the session store.
    val appContext = context.applicationContext

    val sessionStore = SecureSessionStore(appContext)
    // Without a stored POS device id, the sync returns before making any network call.
    val posDeviceId = sessionStore.getPosDeviceId() ?: return
    val deviceId = sessionStore.getOrCreateDeviceId()

    val response = settingsRepo.getDevicePrinters(deviceId, posDeviceId)
    if (response is ResultState.Success) {
        // A Success response with null data also ends the sync without saving anything.
        val synced = response.data ?: return
        val local = PrinterSettingsStore.loadPrinters(context)
        // New configs use the server's externalId as their id, so matching externalId against the
        // local ids skips printers that were already imported.
        val localIds = local.map { it.id }.toSet()
        val removedIds = synced.removedExternalIds.toSet()

        // Only printers that are neither stored locally nor removed on the server are added
        val printers = synced.printers.filter { printer ->
            printer.externalId !in localIds &&
            printer.externalId !in removedIds &&
                    printer.interfaceType.isNotBlank()
        }.map { printer ->
            // Positional: the Java constructor takes no names. The four kitchen/ticket flags,
            // includedInPlan and the last test keep the class's defaults.
            DevicePrinterConfig(
                printer.externalId,
                printer.name,
                printer.model,
                printer.interfaceType,
                printer.ipAddress ?: "",
                printer.port?.toString() ?: "9100",
                printer.deviceIdentifier ?: "",

                printer.paperWidthMm,
                printer.printReceipts,
                printer.printOrders,
                printer.printLabels,
                printer.labelCommandLanguage,
                printer.automaticReceipt,
                false, true, false, null, null,
                printer.enabled,
                true,
                printer.onlineStoreEnabled,
                null, null, null,
            )
        }

        // Local entries are kept unchanged and new ones are appended, and a printer with a blank
        // interfaceType is dropped. For example, with local [A], server [A, B, C] and C removed,
        // the saved list is [A, B]. Nothing is written when nothing is new.
        if (printers.isNotEmpty()) {
            PrinterSettingsStore.savePrinters(context, local + printers)
        }
        // The plan's exclusions then mark which printers and displays its kitchen routing covers.
        synced.kitchenPlan?.let { KitchenPlanApplier.INSTANCE.applyPlan(context, it) }
    }
}
