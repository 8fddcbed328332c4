/*
 * Self sign-up: the owner's name, email and password and the business name, sent through
 * LoginViewModel.register. On success the view model emits NavigateToRegistrationSuccess (owner
 * onboarding); a failure shows the server's message above the fields. "Sign In" goes back to the
 * login screen. Laid out like LoginScreen, whose card, logo and fields it shares.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth2.LoginViewModel
import com.dalrorel.pos.R
import components.BrandLogo
import components.LabeledTextField
import theme.borderColor
import theme.cardColor
import theme.errorColor
import theme.linkColor
import theme.primaryColor
import theme.secondaryTextColor
import theme.titleColor

/** Creates the owner account and its business. */
@Composable
fun RegisterScreen(
    isCompact: Boolean,
    onLogin: () -> Unit,
    viewModel: LoginViewModel,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var businessName by remember { mutableStateOf("") }
    val complete = listOf(firstName, lastName, email, password, businessName).all { it.isNotBlank() }

    Column(
        modifier = Modifier
            .fillMaxWidth(if (isCompact) 1f else 0.5f)
            .widthIn(max = 720.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(cardColor())
            .border(1.dp, borderColor().copy(alpha = 0.65f), RoundedCornerShape(20.dp))
            .padding(horizontal = if (isCompact) 20.dp else 40.dp, vertical = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        BrandLogo(R.drawable.logo, Modifier.width(46.dp).height(28.dp))
        Text(
            text = "Create your account",
            color = titleColor(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = "Your free trial starts as soon as the account is created.",
            color = secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The server's message for a failed sign-up; tapping it clears it.
        uiState.error?.let { error ->
            Text(
                text = error.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(errorColor().copy(alpha = 0.08f))
                    .clickable(onClick = viewModel::reset)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                color = errorColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        LabeledTextField("First Name", firstName, "First name", Icons.Filled.Person, { firstName = it }, Modifier.fillMaxWidth())
        LabeledTextField("Last Name", lastName, "Last name", Icons.Filled.Person, { lastName = it }, Modifier.fillMaxWidth())
        LabeledTextField(
            label = "Email Address",
            value = email,
            placeholder = "owner@business.com",
            leadingIcon = Icons.Filled.Email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        LabeledTextField(
            label = "Password",
            value = password,
            placeholder = "At least 8 characters",
            leadingIcon = Icons.Filled.Lock,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        LabeledTextField("Business Name", businessName, "Business name", Icons.Filled.Business, { businessName = it }, Modifier.fillMaxWidth())
        Button(
            // The form has no business code, currency or store name; the account takes the
            // server's defaults for them.
            onClick = { viewModel.register(firstName, lastName, email, password, businessName, "", "", "") },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !uiState.isLoading && complete,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor(), contentColor = Color.White),
        ) {
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("Create Account", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            }
        }
        Row {
            Text("Already have an account?", color = secondaryTextColor(), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(4.dp))
            Text(
                text = "Sign In",
                modifier = Modifier.clickable(onClick = onLogin),
                color = linkColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
