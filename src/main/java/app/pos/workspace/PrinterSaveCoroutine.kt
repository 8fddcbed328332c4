/*
 * Suspends on searchPrinters with the same six arguments, passed through by name unchanged, and
 * returns whatever searchPrinters yields.
 */
package app.pos.workspace

import app.config.SecureSessionStore
import app.remote.SettingsRepository
import app.remote.StoreRepository

internal suspend fun printerSaveCoroutine(
    settings: SettingsRepository,
    config: String,
    actionTag: String,
    deviceLabel: String,
    callbacks: SecureSessionStore,
    context: StoreRepository
) = searchPrinters(settings = settings, config = config, actionTag = actionTag, deviceLabel = deviceLabel, callbacks = callbacks, context = context)
