/*
 * Renders a sign-in card that collects an email and password, passes them to the view model's
 * login, and shows the view model's loading and error state. When the card first appears, it also
 * asks the settings repository for the latest app update and, if one is available, offers an
 * install link next to the build label. The form fields, password visibility and update progress
 * are kept in remembered local state, while auth state comes only from the view model's uiState
 * flow. The update check runs once, and installUpdate does nothing until that check has set
 * systemUpdate.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth2.LoginViewModel
import com.dalrorel.pos.R
import com.dalrorel.pos.data.remote.model.response.PosAppUpdateResponse
import com.dalrorel.pos.data.update.PosAppUpdater
import components.BrandLogo
import components.LabeledTextField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule
import app.pos.product.ResultState
import theme.borderColor
import theme.cardColor
import theme.errorColor
import theme.linkColor
import theme.mutedTextColor
import theme.primaryColor
import theme.secondaryTextColor
import theme.titleColor

/** Email/password sign-in for an existing BackOffice account. */
@Composable
fun LoginScreen(
    isCompact: Boolean,
    onRegister: () -> Unit,
    viewModel: LoginViewModel,
) {
    // Collected with lifecycle awareness, so each new state recomposes the card, and the button's
    // enabled state, spinner and error banner follow it.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so the typed email and password are lost if the host
    // activity is recreated.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var passwordVisible by remember { mutableStateOf(false) }
    // A null value means no update is offered, and the whole update part of the footer stays
    // hidden.
    var systemUpdate by remember { mutableStateOf<PosAppUpdateResponse?>(null) }
    var updateInstalling by remember { mutableStateOf(false) }
    // Holds either progress text such as "Updating… 42%" or a failure message; the footer tells
    // them apart by the "Updating" prefix.
    var updateMessage by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed on context, so the repository and updater are built once per context rather than on
    // every recomposition, and they hold the application context instead of the activity.
    val repository = remember(context) {
        NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext)
    }
    val appUpdater = remember(context) {
        PosAppUpdater(context.applicationContext)
    }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val passwordFocusRequester = remember { FocusRequester() }

    // A local function that reads and writes the screen's state. It returns early when no update
    // is known or an install is already running, so repeated taps do not start a second install.
    fun installUpdate() {
        val update = systemUpdate ?: return
        if (updateInstalling) return
        scope.launch {
            updateInstalling = true
            updateMessage = "Updating…"
            // runCatching turns any exception from the updater into a message; on success the
            // progress callback keeps rewriting the text, for example 42 becomes "Updating… 42%".
            runCatching {
                appUpdater.update(update) { progress ->
                    updateMessage = "Updating… $progress%"
                }
            }.onFailure { error ->
                updateMessage = error.message ?: "Unable to install update."
            }
            // Reset after both success and failure so the link becomes tappable again. After
            // success, the last progress text remains but is hidden by the prefix filter below;
            // after a failure, the error message shows under the footer.
            updateInstalling = false
        }
    }

    // Keyed on Unit, so the check runs once when the screen enters composition, not on
    // recompositions; the repository call is moved to the IO dispatcher.
    LaunchedEffect(Unit) {
        val result = withContext(Dispatchers.IO) {
            repository.getLatestPosUpdate(120)
        }
        // Any result other than Success is ignored silently, leaving systemUpdate null and no
        // update offered.
        if (result !is ResultState.Success) return@LaunchedEffect
        val update = appUpdater.unwrapResponse(result.data)
        // Only a response that reports an available update is kept; otherwise the footer shows
        // just the build label.
        if (update.updateAvailable) systemUpdate = update
    }

    // Compact layouts fill the width; wider ones take half, capped at 720dp. For example, an
    // 1600dp window gives 800dp, which the cap cuts to 720dp.
    Column(
        modifier = Modifier
            .fillMaxWidth(if (isCompact) 1f else 0.5f)
            .wrapContentWidth()
            .widthIn(max = 720.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(cardColor())
            .border(1.dp, borderColor().copy(alpha = 0.65f), RoundedCornerShape(20.dp))
            // Tapping outside the fields drops focus and hides the keyboard.
            .pointerInput(Unit) {
                // keyboardController can be null when no software keyboard is available, hence the
                // safe call.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                })
            }
            .padding(horizontal = if (isCompact) 20.dp else 40.dp, vertical = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandLogo(R.drawable.logo, Modifier.width(46.dp).height(28.dp))
        Spacer(Modifier.height(24.dp))
        Text(
            text = "Sign in to Lumen Checkout",
            color = titleColor(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = "Connect this POS to your backoffice account.",
            color = secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(28.dp))
        // The banner appears only while the view model reports an error, and tapping it calls
        // reset.
        uiState.error?.let { error ->
            AuthErrorBanner(message = error.message, onDismiss = viewModel::reset)
            Spacer(Modifier.height(18.dp))
        }

        LabeledTextField(
            label = "Email Address",
            value = email,
            placeholder = "manager@business.com",
            leadingIcon = Icons.Filled.Email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() }),
        )
        Spacer(Modifier.height(18.dp))

        LabeledTextField(
            label = "Password",
            value = password,
            placeholder = "Password",
            leadingIcon = Icons.Filled.Lock,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            inputModifier = Modifier.focusRequester(passwordFocusRequester),
            trailingIcon = {
                IconButton(
                    onClick = { passwordVisible = !passwordVisible },
                    modifier = Modifier.size(20.dp),
                ) {
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = if (passwordVisible) "Hide password" else "Show password",
                        modifier = Modifier.size(18.dp),
                        tint = mutedTextColor(),
                    )
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
            }),
        )
        Spacer(Modifier.height(28.dp))

        Button(
            onClick = { viewModel.login(email, password) },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !uiState.isLoading && email.isNotBlank() && password.isNotBlank(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor(), contentColor = Color.White),
        ) {
            // While loading, a spinner replaces the label and arrow, and the button is disabled,
            // so it cannot be tapped twice.
            if (uiState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Sign In", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.width(10.dp))
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        }

        Spacer(Modifier.height(28.dp))
        Row {
            Text(
                "New to Lumen Checkout?",
                color = secondaryTextColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = "Register",
                modifier = Modifier.clickable(onClick = onRegister),
                color = linkColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(Modifier.height(18.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The build label is a fixed string, not read from the installed package.
            Text("v1.5.2", color = mutedTextColor(), style = MaterialTheme.typography.labelMedium)
            systemUpdate?.let { update ->
                Spacer(Modifier.width(8.dp))
                Text(
                    "Update available · ${update.versionName ?: "new version"}",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = if (updateInstalling) updateMessage ?: "Updating…" else "Update",
                    modifier = Modifier.clickable(enabled = !updateInstalling, onClick = ::installUpdate),
                    color = linkColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // Only non-progress messages (such as install failures) are shown below the update row.
        updateMessage?.takeIf { systemUpdate != null && !it.startsWith("Updating") }?.let { message ->
            Text(
                message,
                color = errorColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Shows an auth error as a full-width, lightly tinted strip. The whole strip is the tap target
 * that calls onDismiss, and there is no separate close control.
 */
@Composable
fun AuthErrorBanner(
    message: String,
    onDismiss: () -> Unit,
) {
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(errorColor().copy(alpha = 0.08f))
            .clickable(onClick = onDismiss)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        color = errorColor(),
        style = MaterialTheme.typography.bodySmall,
    )
}
