/*
 * Renders a full-screen employee PIN pad that either unlocks the register for an employee or, once
 * the time-clock toggle is on, records a clock-in or clock-out. EmployeePinScreen builds a
 * PinViewModel from the employees repository, the chosen employee and the signed-in user's store. It sends
 * numpad keys to the view model and draws from its uiState: entered digits as dots, a loading
 * spinner, an error line and the identified employee. A clock action passes through a confirmation
 * dialog before clockInOut runs, and a clockResult replaces the whole screen with
 * AttendanceConfirmationScreen until Done. Sizes follow two flags, wide and compact, taken from
 * the available space and passed to every child.
 */
package app.pos.workspace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pin.PinViewModel
import app.pin.PinViewModelFactory
import app.pos.R
import app.pos.product.AuthUser
import app.pos.product.Employee
import network.NetworkModule
import pos.ui.theme.PosBackground
import pos.ui.theme.PosBlue
import pos.ui.theme.PosBorder
import pos.ui.theme.PosCard
import pos.ui.theme.PosError
import pos.ui.theme.PosText
import pos.ui.theme.PosTextMuted
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun EmployeePinScreen(user: AuthUser, employee: Employee, isClockMode: Boolean = false, onClockIn: (Employee) -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the repository is built once for that context rather than on every
    // recomposition.
    val repo = remember(context) {
        NetworkModule.INSTANCE.provideEmployeesRepository(context.applicationContext)
    }
    // Throws IllegalArgumentException with this message when the user has no storeId, so nothing
    // renders; a store has to be chosen before this screen is shown.
    val storeId = requireNotNull(user.storeId) {
        "A store must be selected before employee PIN login."
    }
    // viewModel() hands back the existing instance of this employee's key when there is one, so the
    // factory's store takes effect only on first creation.
    val viewModel: PinViewModel = viewModel(key = "pin-${employee.id}", factory = PinViewModelFactory(repo, storeId, employee.id))

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts false each time the screen enters composition; only the header chip flips it, and the
    // Done path of a clock-out resets it.
    var isTimeClockMode by remember { mutableStateOf(false) }
    // Holds "CLOCK_IN" or "CLOCK_OUT" while the confirmation dialog is open; null means no dialog.
    var pendingClockAction by remember { mutableStateOf<String?>(null) }

    // Runs once at start with false and again on every mode flip, passing the current mode to
    // setMasked.
    LaunchedEffect(isTimeClockMode) {
        viewModel.setMasked(isTimeClockMode)
    }

    // Keyed on the view model, so a single collector lives as long as this screen stays composed;
    // for each emitted employee, resetState is called before onClockIn hands that employee on.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { employee ->
            viewModel.resetState()
            onClockIn(employee)
        }
    }

    // When a clock result exists, Done clears it; a CLOCK_IN result then continues into the
    // register for that employee, while any other action drops back from time-clock mode to the
    // unlock pad.
    uiState.clockResult?.let { result ->
        AttendanceConfirmationScreen(
            employeeName = result.employee.name,
            action = result.action,
            timestamp = result.timestamp,
            onDone = {
                viewModel.clearClockResult()
                if (result.action == "CLOCK_IN") onClockIn(result.employee)
                else isTimeClockMode = false
            }
        )
        // Returning here skips everything below, so neither the pad nor the dialog is composed
        // while the confirmation is up.
        return
    }

    // Dismissing only clears the pending action; confirming clears it first and then calls
    // clockInOut, so the dialog closes while the request runs. The name may be null when no
    // employee has been identified.
    pendingClockAction?.let { action ->
        ActionConfirmationDialog(
            employeeName = uiState.employee?.name,
            action = action,
            onDismiss = {
                pendingClockAction = null
            },
            onConfirm = {
                pendingClockAction = null
                viewModel.clockInOut(action)
            }
        )
    }

    // Supplies maxWidth and maxHeight, which set the wide and compact flags below.
    BoxWithConstraints(modifier = Modifier.fillMaxSize().background(PosBackground)) {

        // Toggle between unlocking the register and the employee time clock
        if (isClockMode) {
            // The chip appears only when the caller passes isClockMode; tapping it flips the local
            // mode, and its icon and label name the mode it will switch to.
            Row(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(PosBlue)
                        .clickable { isTimeClockMode = !isTimeClockMode }
                        .padding(horizontal = 16.dp, vertical = 11.dp),

                horizontalArrangement =
                    Arrangement.spacedBy(8.dp),

                verticalAlignment =
                    Alignment.CenterVertically
            ) {

                Icon(
                    if (isTimeClockMode) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.AccessTime,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )

                Text(
                    if (isTimeClockMode) "Back to unlock" else "Time clock",
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // For example, an 800 by 700 dp window is both wide and compact, which gives 48 dp of
        // horizontal padding and 12 dp of vertical padding.
        val wide =
            maxWidth >= 680.dp

        val compact =
            maxHeight < 720.dp

        // For vertical padding, compact takes priority at 12 dp; otherwise a narrow layout gets 24
        // dp and a wide one gets 36 dp.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = if (wide) 48.dp else 22.dp,
                        vertical = if (compact) 12.dp else if (!wide) 24.dp else 36.dp
                    ),

            verticalArrangement =
                Arrangement.Center,

            horizontalAlignment =
                Alignment.CenterHorizontally
        ) {

            /* ===========================
               LOGO
            =========================== */

            if (isTimeClockMode) {
                // In clock mode the logo sits between two buttons, each with weight 1f, so they
                // split the width left over within the 900 dp cap equally.
                Row(
                    modifier =
                        Modifier
                            .widthIn(max = 900.dp)
                            .fillMaxWidth(),

                    horizontalArrangement =
                        Arrangement.spacedBy(if (compact) 12.dp else 24.dp),

                    verticalAlignment =
                        Alignment.CenterVertically
                ) {
                    // Clocking in is allowed only after the view model has identified an employee
                    // and while no request is in flight.
                    val canClockIn = uiState.employee != null && !uiState.isLoading

                    // Tapping only opens the confirmation dialog; the request is sent from its
                    // confirm action. The 12 dp offset moves the button down visually without
                    // changing the space it takes in the row.
                    OutlinedButton(
                        onClick = { pendingClockAction = "CLOCK_IN" },
                        modifier = Modifier
                            .weight(1f)
                            .height(if (compact) 48.dp else 58.dp)
                            .offset(y = 12.dp),
                        enabled = canClockIn,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = PosBlue)
                    ) {
                        Text("Clock in")
                    }

                    PinScreenLogo(
                        wide = wide,
                        compact = compact
                    )

                    // Same condition as for clocking in.
                    val canClockOut = uiState.employee != null && !uiState.isLoading

                    OutlinedButton(
                        onClick = { pendingClockAction = "CLOCK_OUT" },
                        modifier = Modifier
                            .weight(1f)
                            .height(if (compact) 48.dp else 58.dp)
                            .offset(y = 12.dp),
                        enabled = canClockOut,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = PosText)
                    ) {
                        Text("Clock out")
                    }
                }
            } else {
                PinScreenLogo(
                    wide = wide,
                    compact = compact
                )
            }

            // Spacer heights follow the same priority as the padding: compact first, then wide,
            // then narrow.
            Spacer(
                modifier =
                    Modifier.height(
                        if (compact) 8.dp else if (wide) 28.dp else 20.dp
                    )
            )

            /* ===========================
               TITLE
            =========================== */

            Text(
                text =
                    if (isTimeClockMode)
                        "Enter PIN to clock in or out"
                    else
                        "Enter PIN to unlock",

                color = PosText,

                fontWeight = FontWeight.Medium,

                textAlign = TextAlign.Center,

                style =
                    if (wide)
                        MaterialTheme.typography.headlineSmall
                    else
                        MaterialTheme.typography.titleLarge
            )

            Spacer(
                modifier =
                    Modifier.height(
                        if (!compact) 18.dp else 8.dp
                    )
            )

            // One dot fills for each character of the entered PIN.
            PinDots(
                filledCount = uiState.pin.length,
                isLoading = uiState.isLoading
            )

            // The fixed-height slot keeps room for the error text, so the numpad stays in place
            // when an error appears or clears.
            Box(
                modifier =
                    Modifier.height(
                        if (compact) 28.dp else 44.dp
                    ),

                contentAlignment = Alignment.Center
            ) {
                if (uiState.error != null) {
                    Text(
                        text = uiState.error ?: "",
                        color = PosError,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            Spacer(
                modifier =
                    Modifier.height(
                        if (compact) 2.dp else if (wide) 10.dp else 4.dp
                    )
            )

            // Digit keys go to addDigit and Clear goes to clearPin; the whole pad stops accepting
            // taps while loading.
            PinNumpad(

                wide = wide,

                compact = compact,

                onKey = viewModel::addDigit,

                onClear = viewModel::clearPin,

                enabled = !uiState.isLoading
            )
        }
    }
}

/**
 * Always draws four dots: with filledCount 2 the first two are filled, any count of 4 or more
 * fills all four, and 0 fills none. While loading, a spinner replaces the dots.
 */
@Composable
fun PinDots(filledCount: Int, isLoading: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = PosBlue, strokeWidth = 2.5.dp)
        } else {
            repeat(4) { i ->
                val filled = i < filledCount
                Box(Modifier.size(14.dp).clip(CircleShape).background(if (filled) PosBlue else Color.Transparent).border(2.dp, if (filled) PosBlue else PosBorder, CircleShape))
            }
        }
    }
}

/**
 * An empty label draws a transparent, borderless cell that cannot be clicked, which keeps the grid
 * aligned. "Clear" gets smaller, muted text. A key responds to taps only when highlighted, but it
 * looks the same either way.
 */
@Composable
fun PinKey(label: String, modifier: Modifier = Modifier, size: Dp, highlighted: Boolean, onClick: () -> Unit) {
    val isClear = label == "Clear"
    val isEmpty = label.isEmpty()
    Box(
        modifier = modifier
            .height(size)
            .clip(RoundedCornerShape(16.dp))
            .background(if (isEmpty) Color.Transparent else PinKeyBackground)
            .then(if (!isEmpty) Modifier.border(1.dp, PosBorder, RoundedCornerShape(16.dp)) else Modifier)
            .then(if (highlighted && !isEmpty) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        if (!isEmpty) {
            Text(
                text = label,

                color =
                    if (isClear)
                        PosTextMuted
                    else
                        PosText,

                fontSize =
                    if (isClear)
                        17.sp
                    else
                        26.sp,

                fontWeight =
                    if (isClear)
                        FontWeight.Light
                    else
                        FontWeight.ExtraLight,

                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

/**
 * Lays the keys out as a four-by-three grid with a blank bottom-left cell, giving each key an
 * equal share of the row. Width is capped at 720 dp when wide and 420 dp otherwise, and key height
 * is 62 dp when compact, 96 dp when wide and 72 dp otherwise.
 */
@Composable
fun PinNumpad(
    modifier: Modifier = Modifier,
    wide: Boolean,
    compact: Boolean,
    onKey: (String) -> Unit,
    onClear: () -> Unit,
    enabled: Boolean
) {

    val rows = listOf(
        listOf("1","2","3"),
        listOf("4","5","6"),
        listOf("7","8","9"),
        listOf("","0","Clear")
    )

    Column(
        modifier = modifier.widthIn(max = if (wide) 720.dp else 420.dp),
        verticalArrangement =
            Arrangement.spacedBy(
                if (compact) 6.dp else if (wide) 10.dp else 8.dp
            )
    ) {

        rows.forEach { row ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        if (compact) 6.dp else if (wide) 10.dp else 8.dp
                    )
            ) {

                row.forEach { key ->

                    PinKey(

                        label = key,

                        modifier = Modifier.weight(1f),

                        size =
                            if (compact)
                                62.dp
                            else if (wide)
                                96.dp
                            else
                                72.dp,

                        highlighted = enabled && key.isNotEmpty(),

                        onClick = {
                            if (key == "Clear") {
                                // Clear takes no argument; every other non-blank label is passed
                                // on as its digit string.
                                onClear()
                            } else if (key != "") {
                                onKey(key)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the logo drawable tinted with PosBlue at a fixed size for each layout: compact 92 by 52
 * dp, wide 142 by 82 dp, otherwise 112 by 66 dp.
 */
@Composable
fun PinScreenLogo(wide: Boolean, compact: Boolean) {
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = "Acme Register",
        modifier = Modifier
            .width(if (compact) 92.dp else if (wide) 142.dp else 112.dp)
            .height(if (compact) 52.dp else if (wide) 82.dp else 66.dp),
        colorFilter = ColorFilter.tint(PosBlue)
    )
}

private val PinKeyBackground: Color
    @Composable get() = PosCard

/**
 * Converts an epoch-millisecond timestamp into the device's time zone and shows one sentence
 * naming the employee, the action, the time and the date, with a Done button that only calls
 * onDone.
 */
@Composable
fun AttendanceConfirmationScreen(employeeName: String, action: String, timestamp: Long, onDone: () -> Unit) {
    // Recomputed only when the timestamp changes; the zone is the system default at the moment
    // this runs.
    val zoned = remember(timestamp) { Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()) }
    // The time uses the device locale, for example a morning time reads as 9:05 AM.
    val time = remember(zoned) { zoned.format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())) }
    val date = remember(zoned) { zoned.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())) }
    // Any action other than "CLOCK_IN" is worded as "clocked out".
    val actionText = if (action == "CLOCK_IN") "clocked in" else "clocked out"
    Box(modifier = Modifier.fillMaxSize().background(PosBackground), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .widthIn(max = 620.dp)
                .fillMaxWidth()
                .padding(24.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(PosCard)
                .border(1.dp, PosBorder, RoundedCornerShape(24.dp))
                .padding(horizontal = 42.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(76.dp).background(PosBlue.copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.AccessTime, contentDescription = null, modifier = Modifier.size(38.dp), tint = PosBlue)
            }
            Text(
                "Time clock",
                color = PosText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                "$employeeName has been $actionText at $time for $date.",
                color = PosText,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp,
                style = MaterialTheme.typography.titleLarge
            )
            Button(
                onClick = onDone,
                modifier = Modifier.fillMaxWidth().height(54.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = PosBlue)
            ) {
                Text("Done")
            }
        }
    }
}
