/*
 * Asks the app's home-screen widgets to redraw after the repositories change what they show
 * (an offline sale, customer or shift): an ACTION_APPWIDGET_UPDATE broadcast kept inside this
 * package, so only the app's own widget providers receive it.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

object WidgetUpdater {
    fun refresh(context: Context) {
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName))
    }
}
