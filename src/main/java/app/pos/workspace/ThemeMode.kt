/*
 * The device's theme choice as general settings offers it; DeviceSettingsStore keeps its name,
 * which MainActivityComposables reads ("DARK", "DEVICE", anything else is light).
 */
package app.pos.workspace

enum class ThemeMode(val label: String) {
    LIGHT("Light"),
    DARK("Dark"),
    DEVICE("Device"),
}

/** The home item layout; only the grid exists ("Grid View"). */
enum class LayoutStyle {
    GRID,
}
