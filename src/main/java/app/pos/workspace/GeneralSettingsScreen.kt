/*
 * Shows the settings screen for one POS tablet. It is a scrolling column of cards (appearance,
 * item layout, language, free trial, device name and software update) under a bottom action bar
 * with Sign Out, Cancel and Save. GeneralSettingsScreen owns all the state: a saved record read
 * from DeviceSettingsStore and a separate draft copy. The card controls change only the draft.
 * Cancel copies the record back into the draft, and Save writes the draft to the store and into
 * the record. Onboarding status, device rename (UpdateSettingsTask) and app update
 * (UpdateApplicationReference's launchAppUpdateCheck) run as coroutines that write their results
 * into Compose state, which redraws the affected cards. The private composables below hold
 * no state and take their colours from the pos theme functions.
 */
package app.pos.workspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material.icons.outlined.TabletAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.OnboardingResponse
import com.dalrorel.pos.data.remote.model.response.PosAppUpdateResponse
import pos.ui.theme.posAccent
import pos.ui.theme.posAccentSoft
import pos.ui.theme.posCard
import pos.ui.theme.posDisabledText
import pos.ui.theme.posMutedText
import pos.ui.theme.posOutline
import pos.ui.theme.posSurface
import pos.ui.theme.posText
import app.config.DeviceSettingsSnapshot
import app.config.DeviceSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.remote.SettingsRepository
import com.dalrorel.pos.data.update.PosAppUpdater as AppUpdater
import network.NetworkModule
import app.pos.product.ResultState
import java.util.Locale

// The early return stops a second run while one is active. The same flag also disables both
// update buttons.
internal fun launchAppUpdateCheck(
    scope: CoroutineScope,
    isUpdating: MutableState<Boolean>,
    settingsRepo: SettingsRepository,
    updater: AppUpdater,
    updateStatus: MutableState<String?>,
) {
    if (isUpdating.value) return
    scope.launch {
        isUpdating.value = true
        updateStatus.value = "Checking for updates\u2026"
        // Success passes the response through updater.resolveUpdate, Error shows its message,
        // and Loading ends quietly. Every early exit clears isUpdating so the buttons work
        // again. The 120 passed here is the same number shown in brackets in the
        // installed-version helper text.
        val info: PosAppUpdateResponse = when (val result = settingsRepo.getLatestPosUpdate(120)) {
            is ResultState.Success -> updater.resolveUpdate(result.data)
            is ResultState.Error -> {
                updateStatus.value = result.message
                isUpdating.value = false
                return@launch
            }
            ResultState.Loading -> {
                isUpdating.value = false
                return@launch
            }
        }
        // With no update available, the run stops and leaves a fixed up-to-date message.
        if (!info.updateAvailable) {
            updateStatus.value = "Registra 1.5.2 is up to date."
            isUpdating.value = false
            return@launch
        }
        // Falls back to the word "update" when versionName is null. The progress callback
        // appends the percentage, for example "…45%".
        updateStatus.value = "Downloading Registra ${info.versionName ?: "update"}\u2026"
        // runCatching turns any throwable from download or install into status text, and uses
        // a generic line when the throwable has no message.
        runCatching {
            updater.downloadAndInstall(info) { progress ->
                updateStatus.value = "Downloading Registra ${info.versionName ?: "update"}\u2026 $progress%"
            }
        }.onFailure { throwable ->
            updateStatus.value = throwable.message ?: "Unable to install the update."
        }
        // Reached after both success and failure, so the update button always re-enables.
        isUpdating.value = false
    }
}

// The rename dialog's state as UpdateSettingsTask reads and writes it.
internal fun currentDeviceNameDraft(draft: MutableState<String>) = draft.value.trim()
internal fun setUpdateStatus(deviceName: MutableState<String?>, name: String) { deviceName.value = name }
internal fun setSaveInProgress(showDialog: MutableState<Boolean>, value: Boolean) { showDialog.value = value }
internal fun updateDraftName(error: MutableState<String?>, message: String?) { error.value = message }
internal fun setIsSavingState(saving: MutableState<Boolean>, value: Boolean) { saving.value = value }

/**
 * Builds the whole screen. role sets edit rights through hasSettingsPermission, stackedLayout is
 * passed to the card grids and the action bar, storeId only seeds the initial record, and
 * onSignOut goes unchanged to the Sign Out button. The repositories and the updater are remembered
 * per context and are built from the application context, not the activity context.
 */
@Composable
fun GeneralSettingsScreen(stackedLayout: Boolean, role: String, storeId: String?, onSignOut: () -> Unit) {
    // Widths under 600 dp count as compact: a 540 dp screen gives true, a 800 dp screen gives
    // false. GeneralSettingsActionBar uses the same test, so the bottom padding reserved here
    // always matches the bar layout it draws.
    val isCompact = LocalConfiguration.current.screenWidthDp < 600
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settingsRepo = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    val posRepo = remember(context) { NetworkModule.INSTANCE.providePosDevicesRepository(context.applicationContext) }
    val updater = remember(context) { AppUpdater(context.applicationContext) }
    // Read once when the state is first created, with a fallback label when the repository has no
    // name. It changes again only after a successful rename.
    val deviceNameState = remember { mutableStateOf<String?>(posRepo.deviceName ?: "Not registered") }
    val deviceName by deviceNameState
    val showRenameState = remember { mutableStateOf(false) }
    var showRenameDialog by showRenameState
    // Text being edited in the rename dialog. The Rename button seeds it from deviceName each time
    // the dialog opens.
    val draftState = remember { mutableStateOf("") }
    var draftName by draftState
    // True while a rename request is running. It disables Save and Cancel and makes outside
    // dismissal do nothing, so the dialog cannot close in the middle of a request.
    val savingNameState = remember { mutableStateOf(false) }
    var isSavingName by savingNameState
    // Message from the last failed rename. Typing clears it, and so does reopening the dialog.
    val nameErrorState = remember { mutableStateOf<String?>(null) }
    var nameError by nameErrorState
    val onboardingRepo = remember(context) { NetworkModule.INSTANCE.provideOnboardingRepository(context.applicationContext) }
    // Both trial values start empty, so the trial card stays hidden until the status call below
    // succeeds.
    var freeTrialDaysLeft by remember { mutableStateOf<Int?>(null) }
    var trialEnded by remember { mutableStateOf(false) }

    // Only self-service tenants with a trial end date get the trial card.
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. An Error or Loading result changes
        // nothing, so the trial card never appears for that visit.
        val result = onboardingRepo.fetchOnboarding()
        if (result is ResultState.Success) {
            val onboarding: OnboardingResponse = result.data ?: return@LaunchedEffect
            if (onboarding.selfService && onboarding.trial.endsAt != null) {
                // Example: an active trial with daysLeft 3 gives 3 and false, so the card shows
                // the days-left text. An inactive trial gives null and true, so the card shows the
                // ended text.
                freeTrialDaysLeft = if (!onboarding.trial.active) null else onboarding.trial.daysLeft
                trialEnded = !onboarding.trial.active
            }
        }
    }

    // Computed again only when role changes. canEdit gates every editing control, the update
    // buttons and the footer Save and Cancel.
    val canEdit = remember(role) { hasSettingsPermission(role) }
    // Read from the store once for the life of this composition. toDeviceSettings replaces stored
    // names it cannot parse.
    val storedSettings = remember { DeviceSettingsStore.INSTANCE.loadSettings(context).toDeviceSettings() }
    // record is the last saved state. Its settings are the baseline the draft is compared with,
    // and its dirty flag feeds the notice card and the action bar message.
    var record by remember {
        mutableStateOf(DeviceGeneralSettingsRecord(storeId, "pos-tablet-01", storedSettings, false))
    }
    // All card edits go to this draft. The record changes only in saveSettings.
    var draftSettings by remember { mutableStateOf(record.settings) }
    val updatingState = remember { mutableStateOf(false) }
    val isUpdating by updatingState
    val updateStatus = remember { mutableStateOf<String?>("Tap Update to check for the latest Registra release.") }
    // Computed again on every recomposition by comparing the two settings objects. Example:
    // choosing Light and then the original theme again makes them equal once more, so Cancel and
    // Save are disabled again.
    val hasChanges = draftSettings != record.settings

    // Drops unsaved edits by pointing the draft back at the saved settings, which makes hasChanges
    // false.
    fun resetDraft() {
        draftSettings = record.settings
    }

    // Forces the language to English, writes the snapshot, then updates the record and the draft
    // to the same value so hasChanges becomes false. If the write throws, the lines after it do
    // not run and the record stays as it was.
    fun saveSettings() {
        val saved = DeviceGeneralSettings.`copy$default`(draftSettings, false, null, null, false, "English", 15, null)
        DeviceSettingsStore.INSTANCE.saveSettings(context, saved.toSnapshot())
        record = DeviceGeneralSettingsRecord.copyWithDefaults(record, null, null, saved, false, 3, null)
        draftSettings = saved
        Toast.makeText(context, "Settings saved successfully.", Toast.LENGTH_SHORT).show()
    }

    // The dialog exists only while showRenameDialog is true. Closing it leaves draftName as it is
    // until the next Rename tap seeds it again.
    if (showRenameDialog) {
        AlertDialog(
            onDismissRequest = {
                if (!isSavingName) {
                    showRenameDialog = false
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        isSavingName = true
                        // Sends the trimmed text, which may be empty. On Error the dialog stays open
                        // and shows the message.
                        scope.launch { UpdateSettingsTask(posRepo, draftState, deviceNameState, showRenameState, nameErrorState, savingNameState)() }
                    },
                    enabled = !isSavingName,
                ) {
                    Text(if (isSavingName) "Saving..." else "Save")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRenameDialog = false }, enabled = !isSavingName) {
                    Text("Cancel")
                }
            },
            title = { Text("Rename device") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        "Choose any name you like. Leave it empty to use the original name again.",
                        color = posMutedText(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // take(40) caps the input: pasting 50 characters keeps the first 40. Any edit
                    // clears the previous error.
                    OutlinedTextField(
                        value = draftName,
                        onValueChange = { value ->
                            draftName = value.take(40)
                            nameError = null
                        },
                        label = { Text("Device name") },
                        singleLine = true,
                    )
                    // The error line is present only while nameError is non-null, so the dialog
                    // does not reserve space for it.
                    nameError?.let { error ->
                        Text(error, color = Color(0xFFB42318), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            },
        )
    }

    // The Box stacks the scrolling column and the action bar, and the bar is drawn over the bottom
    // of the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(posSurface(), RoundedCornerShape(24.dp))
            .border(1.dp, posOutline().copy(alpha = 0.45f), RoundedCornerShape(24.dp)),
    ) {
        // The bottom padding sits outside verticalScroll, so the scroll area ends above the
        // overlaid bar. The compact bar stacks its buttons and is taller, which is why it gets 176
        // dp, and the wide bar with stacked Cancel and Save gets 138 dp, against 94 dp. The later
        // padding sits inside the scroll content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = if (isCompact) 176.dp else if (stackedLayout) 138.dp else 94.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 22.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Text(
                "General Settings",
                color = posText(),
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                "Control appearance, item layout and language preferences for this POS device.",
                color = posMutedText(),
                style = MaterialTheme.typography.bodyLarge,
            )
            // View-only takes precedence over pending sync, so at most one notice card appears.
            if (!canEdit) {
                GeneralNoticeCard(
                    icon = Icons.Outlined.Info,
                    title = "View-only access",
                    message = "Only users with settings permission can edit this screen. Ask a manager or owner to update these device preferences.",
                )
            } else if (record.pendingSync) {
                GeneralNoticeCard(
                    icon = Icons.Outlined.Info,
                    title = "Pending sync",
                    message = "Settings are saved locally for this device and will sync to the cloud when the POS is back online.",
                )
            }

            // Each card goes through GeneralSettingsGrid so that it has a RowScope, which
            // Modifier.weight(1f) needs.
            GeneralSettingsGrid(stackedLayout) {
                GeneralSettingsCard(
                    title = "Appearance",
                    icon = Icons.Outlined.Palette,
                    modifier = Modifier.weight(1f),
                    minHeight = 200.dp,
                ) {
                    GeneralHelperText("Choose how the POS interface should appear on this device.")
                    Spacer(Modifier.height(14.dp))
                    // Only Light and Device are offered. The chosen label is mapped back through
                    // ThemeMode.entries.first, which throws if no entry has that label, so labels
                    // must stay unique and match an entry. A saved theme with another label shows
                    // no selected segment.
                    SegmentedOptionRow(
                        options = listOf(ThemeMode.LIGHT, ThemeMode.DEVICE).map { it.label },
                        selected = draftSettings.themePreference.label,
                        enabled = canEdit,
                        onSelect = { label ->
                            draftSettings = DeviceGeneralSettings.`copy$default`(draftSettings, false,
                                ThemeMode.entries.first { it.label == label }, null, false, null, 29, null,
                            )
                        },
                    )
                }
            }

            GeneralSettingsGrid(stackedLayout) {
                GeneralSettingsCard(
                    title = "Item layout",
                    icon = Icons.Outlined.GridView,
                    modifier = Modifier.weight(1f),
                ) {
                    // Shows a single fixed preview that does not read or change draftSettings.
                    LayoutPreviewRow()
                }
            }

            GeneralSettingsCard(title = "Language", icon = Icons.Outlined.Language) {
                // Shows fixed text, which matches saveSettings always storing English.
                LanguageOptionsRow()
            }

            // Shown when days are left or when the trial has ended. Both stay unset unless the
            // onboarding check succeeded.
            if (freeTrialDaysLeft != null || trialEnded) {
                GeneralSettingsCard(title = "Free trial", icon = Icons.Outlined.TabletAndroid) {
                    val description = if (trialEnded) {
                        "Your free trial has ended. You can keep selling; some advanced features are switched off."
                    } else {
                        // Example: 1 gives "1 day left" and 5 gives "5 days left".
                        val unit = if (freeTrialDaysLeft == 1) "day" else "days"
                        "You have full access to almost everything while you try Registra. $freeTrialDaysLeft $unit left."
                    }
                    GeneralHelperText(description)
                }
            }

            GeneralSettingsCard(title = "This Device", icon = Icons.Outlined.TabletAndroid) {
                GeneralHelperText("This tablet's POS device. It is set up automatically when you sign in, and this is the name to use in the back office (for example, to assign a payment terminal to it).")
                Spacer(Modifier.height(14.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(posCard(), RoundedCornerShape(14.dp))
                        .border(1.dp, posOutline().copy(alpha = 0.55f), RoundedCornerShape(14.dp))
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Device name", color = posMutedText(), style = MaterialTheme.typography.titleMedium)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            deviceName.orEmpty(),
                            color = posText(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // Rename is offered only when the repository holds a device token.
                        // Otherwise the name is shown read-only.
                        if (posRepo.getDeviceToken() != null) {
                            OutlinedButton(
                                onClick = {
                                    draftName = deviceName.orEmpty()
                                    nameError = null
                                    showRenameDialog = true
                                },
                            ) {
                                Text("Rename")
                            }
                        }
                    }
                }
            }

            GeneralSettingsCard(title = "Software Update", icon = Icons.Outlined.SystemUpdate) {
                // The version text is fixed and must stay in step with the up-to-date message and
                // the number passed in runUpdate.
                GeneralHelperText("Installed version: 1.5.2 (120)")
                GeneralHelperText("Update only at the end of the day, after closing the store. Not during store operations.")
                Spacer(Modifier.height(8.dp))
                Text(updateStatus.value.orEmpty(), color = posMutedText(), style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                // Both buttons need edit rights and no running update, so a restart cannot
                // interrupt a download.
                SecondaryTextActionButton(
                    text = if (isUpdating) "Updating\u2026" else "Update Registra",
                    enabled = canEdit && !isUpdating,
                    onClick = remember(updater) { UpdateApplicationReference(scope, updatingState, settingsRepo, updater, updateStatus) },
                )
                Spacer(Modifier.height(8.dp))
                SecondaryTextActionButton(
                    text = "Restart Registra",
                    enabled = canEdit && !isUpdating,
                    onClick = { restartApp(context) },
                )
            }
        }

        // Aligned to the bottom of the Box over the scroll column. Cancel and Save are passed as
        // references to the local functions above, so they act on this screen's state.
        GeneralSettingsActionBar(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            stackedLayout = stackedLayout,
            canEdit = canEdit,
            hasChanges = hasChanges,
            pendingSync = record.pendingSync,
            onCancel = ::resetDraft,
            onSave = ::saveSettings,
            onSignOut = onSignOut,
        )
    }
}

/**
 * Gets this package's launch intent and adds NEW_TASK and CLEAR_TASK so it starts in a fresh task.
 * When the context is an Activity, finishAffinity then closes the current task's activities. If
 * there is no launch intent, nothing happens.
 */
private fun restartApp(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    if (intent != null) {
        context.startActivity(intent)
        (context as? Activity)?.finishAffinity()
    }
}

/**
 * Matches by substring after trimming and lowercasing. Example: " Store Manager " becomes "store
 * manager", which contains "manager", so it returns true. "Administrator" matches "admin", and
 * "cashier" returns false.
 */
internal fun hasSettingsPermission(role: String): Boolean {
    val normalized = role.trim().lowercase(Locale.ROOT)
    return normalized.contains("owner") ||
        normalized.contains("admin") ||
        normalized.contains("manager") ||
        normalized.contains("supervisor")
}

// Unknown stored enum names fall back to the defaults.
private fun DeviceSettingsSnapshot.toDeviceSettings(): DeviceGeneralSettings {
    val barcode = barcodeCameraEnabled
    val theme = runCatching { ThemeMode.valueOf(themePreference) }.getOrDefault(ThemeMode.DEVICE)
    val layout = runCatching { LayoutStyle.valueOf(homeLayoutPreference) }.getOrDefault(LayoutStyle.GRID)
    return DeviceGeneralSettings(barcode, theme, layout, customizableHomeLayoutEnabled, "English")
}

/**
 * Stores enums by name, which is the form toDeviceSettings parses with valueOf, so theme and
 * layout survive a round trip. The language is always written as English.
 */
private fun DeviceGeneralSettings.toSnapshot(): DeviceSettingsSnapshot =
    DeviceSettingsSnapshot(
        barcodeCameraEnabled,
        themePreference.name,
        homeLayoutPreference.name,
        customizableHomeLayoutEnabled,
        "English",
    )

/**
 * Row with a tinted icon tile beside a bold title and a muted message. It is used for the
 * view-only and pending-sync notices.
 */
@Composable
private fun GeneralNoticeCard(icon: ImageVector, title: String, message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(posCard(), RoundedCornerShape(18.dp))
            .border(1.dp, posOutline().copy(alpha = 0.55f), RoundedCornerShape(18.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .background(posAccentSoft(), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // No content description, because the title next to the icon carries the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = posAccent())
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = posText(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(message, color = posMutedText(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun GeneralHelperText(text: String) {
    Text(text, color = posMutedText(), style = MaterialTheme.typography.bodyMedium)
}

/**
 * Shared card frame with an icon header. fillMaxHeight lets cards in an unstacked grid stretch to
 * the row height set by IntrinsicSize.Min. heightIn sits after background and border but still
 * sizes the node they draw on, so they cover the full minHeight.
 */
@Composable
private fun GeneralSettingsCard(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    minHeight: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(posCard(), RoundedCornerShape(20.dp))
            .border(1.dp, posOutline().copy(alpha = 0.55f), RoundedCornerShape(20.dp))
            .heightIn(min = minHeight)
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = posAccent())
            Text(title, color = posText(), fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleLarge)
        }
        Spacer(Modifier.height(12.dp))
        content()
    }
}

/**
 * Stacked mode puts one Row inside a Column. Unstacked mode uses a Row whose height is
 * IntrinsicSize.Min so fillMaxHeight cards match the tallest one. Both keep RowScope, so
 * weight(1f) works either way.
 */
@Composable
private fun GeneralSettingsGrid(stackedLayout: Boolean, content: @Composable RowScope.() -> Unit) {
    if (stackedLayout) {
        Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                content()
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            content()
        }
    }
}

/**
 * Shows only the English label and offers no choice.
 */
@Composable
private fun LanguageOptionsRow() {
    GeneralControlSurface {
        Text("English", color = posText(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * A single Grid card, always marked selected, with empty content.
 */
@Composable
private fun LayoutPreviewRow() {
    GeneralControlSurface {
        LayoutPreviewCard(title = "Grid", selected = true, modifier = Modifier.fillMaxWidth()) {}
    }
}

/**
 * Uses the accent border when selected, otherwise the outline colour, both at 0.55 alpha.
 */
@Composable
private fun LayoutPreviewCard(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val borderColor = if (selected) posAccent() else posOutline()
    Column(
        modifier = modifier
            .background(posSurface(), RoundedCornerShape(16.dp))
            .border(1.dp, borderColor.copy(alpha = 0.55f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, color = posText(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
        content()
    }
}

/**
 * Full-width 48 dp outlined button used for the update and restart actions. Disabled, it uses a
 * soft accent fill.
 */
@Composable
private fun SecondaryTextActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = posSurface(),
            contentColor = posAccent(),
            disabledContainerColor = posAccentSoft().copy(alpha = 0.6f),
            disabledContentColor = posDisabledText(),
        ),
        border = BorderStroke(1.dp, SolidColor(posOutline().copy(alpha = 0.75f))),
    ) {
        Text(text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Shared inner panel with a rounded border and 14 dp padding that wraps the option controls inside
 * cards.
 */
@Composable
private fun GeneralControlSurface(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(posSurface(), RoundedCornerShape(14.dp))
            .border(1.dp, posOutline().copy(alpha = 0.55f), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        content()
    }
}

/**
 * Highlights each option whose text equals selected, so two identical labels would both light up.
 * The row scrolls sideways so long lists are not clipped on narrow screens.
 */
@Composable
private fun SegmentedOptionRow(
    options: List<String>,
    selected: String,
    enabled: Boolean,
    onSelect: (String) -> Unit,
) {
    GeneralControlSurface {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            for (option in options) {
                val isSelected = option == selected
                val background = if (isSelected) posAccent() else posSurface()
                val borderColor = if (isSelected) posAccent() else posOutline().copy(alpha = 0.75f)
                Box(
                    modifier = Modifier
                        .background(background, RoundedCornerShape(14.dp))
                        .border(1.dp, SolidColor(borderColor), RoundedCornerShape(14.dp))
                        .alpha(if (enabled) 1f else 0.68f)
                        .clickable(enabled = enabled) { onSelect(option) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(
                        option,
                        color = if (isSelected) Color.White else posText(),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}

/**
 * Outlined footer button with a 48 dp height and a 138 dp minimum width. The caller's modifier
 * comes first, so a passed weight or width still applies.
 */
@Composable
private fun OutlinedFooterButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp).widthIn(min = 138.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = posSurface(),
            contentColor = posMutedText(),
            disabledContainerColor = posSurface(),
            disabledContentColor = posDisabledText(),
        ),
    ) {
        Text(text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Filled accent footer button with a 168 dp minimum width. Disabled, it falls back to the outline
 * colour with dimmed white text.
 */
@Composable
private fun PrimaryFooterButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp).widthIn(min = 168.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = posAccent(),
            contentColor = Color.White,
            disabledContainerColor = posOutline(),
            disabledContentColor = Color.White.copy(alpha = 0.7f),
        ),
    ) {
        Text(text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Bottom bar with a status message, Sign Out, Cancel and Save. Below 600 dp it uses a vertical
 * layout and returns early. Otherwise it uses a row, with Cancel and Save in a column when
 * stacked, or in a FlowRow when not.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GeneralSettingsActionBar(
    modifier: Modifier = Modifier,
    stackedLayout: Boolean,
    canEdit: Boolean,
    hasChanges: Boolean,
    pendingSync: Boolean,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onSignOut: () -> Unit,
) {
    val isCompact = LocalConfiguration.current.screenWidthDp < 600
    // Precedence is view-only, then pending sync, then saved. A view-only user always sees the
    // first message.
    val message = if (!canEdit) {
        "View-only access for this POS device."
    } else if (pendingSync) {
        "Changes are stored locally on this POS device."
    } else {
        "Settings are saved on this POS device."
    }
    if (isCompact) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(posSurface())
                .border(1.dp, posOutline().copy(alpha = 0.45f))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(message, color = posMutedText(), style = MaterialTheme.typography.bodySmall)
            // Sign Out is always enabled, even for view-only users.
            OutlinedFooterButton("Sign Out", true, onSignOut, Modifier.fillMaxWidth())
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // weight(1f) on both buttons splits the width evenly between Cancel and Save.
                OutlinedFooterButton("Cancel", canEdit && hasChanges, onCancel, Modifier.weight(1f))
                PrimaryFooterButton("Save Settings", canEdit && hasChanges, onSave, Modifier.weight(1f))
            }
        }
        return
    }
    // Only the bottom corners are rounded, to match the 24 dp corners of the screen container.
    val shape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
    Row(
        modifier = modifier
            .background(posSurface(), shape)
            .border(1.dp, posOutline().copy(alpha = 0.45f), shape)
            .padding(horizontal = 22.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message the width left after the buttons, so a long message wraps
        // instead of pushing them off screen.
        Text(
            message,
            modifier = Modifier.weight(1f),
            color = posMutedText(),
            style = MaterialTheme.typography.bodyMedium,
        )
        OutlinedFooterButton("Sign Out", true, onSignOut)
        if (stackedLayout) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.End,
            ) {
                OutlinedFooterButton("Cancel", canEdit && hasChanges, onCancel, Modifier.widthIn(min = 140.dp))
                PrimaryFooterButton("Save Settings", canEdit && hasChanges, onSave, Modifier.widthIn(min = 168.dp))
            }
        } else {
            // FlowRow right-aligns the buttons and moves Save to a new line when the row is too
            // narrow for both.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                OutlinedFooterButton("Cancel", canEdit && hasChanges, onCancel)
                PrimaryFooterButton("Save Settings", canEdit && hasChanges, onSave)
            }
        }
    }
}
