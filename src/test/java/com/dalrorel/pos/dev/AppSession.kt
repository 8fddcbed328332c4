package com.dalrorel.pos.dev

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (no *Test suffix, surefire skips it): a scripted/interactive "user session" of the app,
 * started by RunApp.main through JUnitCore.  Commands (from -Dapp.script="a;b;c" or stdin, one a line):
 *   tree | click <text>[#<n>] | type <field text>=<new text> | scroll <text> | drag <text> <dx> <dy> | back | backend down|up | scan <code> | pick <file> | tap <x> <y> | shot <file.png> | wait <ms> | quit
 * The app stays alive across commands; `wait` also lets background work (network calls) finish.
 * Each command runs the main looper for a bounded stretch of the simulated clock, so an endless
 * animation (a spinner, a popup that keeps asking for frames) can't hang the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
open class AppSession {
    private fun root(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun walk(n: SemanticsNode, depth: Int, out: StringBuilder) {
        val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        val click = if (n.config.contains(SemanticsActions.OnClick)) " [clickable]" else ""
        val field = (n.config.getOrNull(SemanticsProperties.EditableText)?.let { " [field: \"$it\"]" } ?: "") +
            (n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { " [$it]" } ?: "") + (if (n.config.getOrNull(SemanticsProperties.Selected) == true) " [selected]" else "")
        if (text != null || desc != null || click.isNotEmpty() || field.isNotEmpty())
            out.append("  ".repeat(depth)).append(text ?: "").append(if (desc != null) " <$desc>" else "").append(field).append(click).append(" @").append(n.boundsInRoot).append('\n')
        n.children.forEach { walk(it, depth + 1, out) }
    }

    private fun find(n: SemanticsNode, text: String): SemanticsNode? = findAll(n, text).firstOrNull()

    /** The nodes that show [text], in the order of the tree. */
    private fun findAll(n: SemanticsNode, text: String): List<SemanticsNode> =
        (if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) listOf(n) else emptyList()) +
            n.children.flatMap { findAll(it, text) }

    /** `text` or `text#n`: the n-th node (from 1) that shows the text in the topmost window; a dialog or popup hides what is behind it. */
    private fun pick(screens: List<Pair<View, SemanticsOwner>>, arg: String): SemanticsNode? {
        val (text, n) = Regex("(.*)#(\\d+)").matchEntire(arg)?.destructured?.let { (t, i) -> t to i.toInt() } ?: (arg to 1)
        val hit = findAll(screens.last().second.rootSemanticsNode, text).getOrNull(n - 1)
        if (hit == null) println(if (screens.dropLast(1).any { find(it.second.rootSemanticsNode, text) != null }) "'$text' is behind the window on top: close it first"
            else "no node with text '$text'")
        return hit
    }

    /** Scrolls the node's scrollable ancestors (their ScrollBy action, as a swipe does) until the node lies in their view. */
    private fun scrollIntoView(node: SemanticsNode) {
        var parent = node.parent
        while (parent != null) {
            val scrollBy = parent.config.getOrNull(SemanticsActions.ScrollBy)?.action
            if (scrollBy != null) {
                val view = parent.boundsInRoot
                val target = androidx.compose.ui.geometry.Rect(node.positionInRoot, node.size.let { androidx.compose.ui.geometry.Size(it.width.toFloat(), it.height.toFloat()) })
                fun delta(start: Float, end: Float, viewStart: Float, viewEnd: Float) =
                    if (start < viewStart) start - viewStart else if (end > viewEnd) minOf(end - viewEnd, start - viewStart) else 0f
                scrollBy(delta(target.left, target.right, view.left, view.right), delta(target.top, target.bottom, view.top, view.bottom))
                advance(1000)
            }
            parent = parent.parent
        }
    }

    /** A node that accepts SetText and holds `label` anywhere in its subtree, or the nearest such ancestor. */
    private fun findField(n: SemanticsNode, label: String): SemanticsNode? {
        fun has(m: SemanticsNode): Boolean = find(m, label) != null ||
            m.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        for (c in n.children) findField(c, label)?.let { return it }
        return if (n.config.contains(SemanticsActions.SetText) && has(n)) n else null
    }

    /** The window views on screen, the activity's first and dialogs after it (the topmost last). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.isShown }
    }

    /** Runs the main looper's tasks that fall due within [ms] of the simulated clock (each frame moves it on). */
    private fun advance(ms: Long) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (looper.nextScheduledTaskTime.toMillis().let { it != 0L && it <= end }) looper.runOneTask()
    }

    private fun tap(window: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        val down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0)
        val up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0)
        window.dispatchTouchEvent(down); advance(50)
        window.dispatchTouchEvent(up); advance(1000)
        down.recycle(); up.recycle()
        println("tapped ($x, $y)")
    }

    /** A finger pressed at ([x], [y]), moved by ([dx], [dy]) in ten steps and lifted. */
    private fun drag(window: View, x: Float, y: Float, dx: Float, dy: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action, x + dx * step / 10, y + dy * step / 10, 0)
            .let { window.dispatchTouchEvent(it); it.recycle(); advance(20) }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, step)
        send(android.view.MotionEvent.ACTION_UP, 10); advance(1000)
        println("dragged ($x, $y) by ($dx, $dy)")
    }

    @Test
    fun session() {
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.dalrorel.pos.MainActivity") as Class<android.app.Activity>
        // Robolectric has no AndroidKeyStore; SecureSessionStore's encrypted prefs need one before the app starts.
        app.keystore.StandInKeyStore.install()
        // The stand-in camera (stubs/camera) shows -Dpos.camera.code to the camera scanner, which may use the camera.
        System.getProperty("pos.camera.code")?.let { code ->
            app.camera.StandInCamera.show(code)
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        }
        // Robolectric's network lacks the VALIDATED capability that a device with working internet has.
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val controller = Robolectric.buildActivity(main).setup()
        val activity = controller.get()
        advance(1000)
        val commands: Sequence<String> = System.getProperty("app.script")?.takeIf { it.isNotBlank() }?.let { s -> s.split(';').asSequence() }
            ?: generateSequence { print("app> "); System.out.flush(); readLine() }
        for (raw in commands) {
            val cmd = raw.trim()
            if (cmd.isEmpty()) continue
            println("> $cmd")
            // Compose lays out on a frame or an input event; Robolectric draws no frames, so lay out here
            val screens = windows().mapNotNull { w -> root(w)?.let { it.measureAndLayoutForTest(); w to it.semanticsOwner } }
            when {
                cmd == "quit" -> break
                cmd == "tree" -> screens.forEachIndexed { i, (_, o) ->
                    if (i > 0) println("-- window ${i + 1} (on top) --")
                    print(StringBuilder().also { walk(o.rootSemanticsNode, 0, it) })
                }
                cmd.startsWith("click ") -> {
                    // a user-like tap: touch DOWN/UP at the centre of the node, in the topmost window
                    val node = pick(screens, cmd.removePrefix("click "))
                    if (node?.boundsInWindow?.isEmpty == true) println("'${cmd.removePrefix("click ")}' is out of view: scroll to it first")
                    else if (node != null) tap(screens.last().first, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
                }
                cmd.startsWith("drag ") -> Regex("(.+) (-?[\\d.]+) (-?[\\d.]+)").matchEntire(cmd.removePrefix("drag "))?.destructured.let { found ->
                    // a finger pressed on the node's centre in the topmost window, moved and lifted (a page's tab dragged along the bar)
                    val (label, dx, dy) = found ?: return@let println("drag <text> <dx> <dy>")
                    pick(screens, label)?.boundsInWindow?.center?.let { drag(screens.last().first, it.x, it.y, dx.toFloat(), dy.toFloat()) }
                }
                cmd.startsWith("scroll ") -> pick(screens, cmd.removePrefix("scroll "))?.let { scrollIntoView(it); println("scrolled to '${cmd.removePrefix("scroll ")}'") }
                cmd == "back" -> {
                    // the system Back key goes to the topmost window: a dialog or popup first, else the activity
                    val w = screens.last().first
                    w.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
                    w.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
                    advance(1000); println("pressed Back")
                }
                cmd.startsWith("scan ") -> { // a hardware scanner (its own key device) types the code, then Enter, into the activity
                    val keys = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(cmd.removePrefix("scan ").toCharArray())
                    (keys.toList() + listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).map { android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_ENTER) })
                        .forEach { activity.dispatchKeyEvent(android.view.KeyEvent(it.downTime, it.eventTime, it.action, it.keyCode, it.repeatCount, it.metaState, 1, 0)) }
                    advance(1000); println("scanned '${cmd.removePrefix("scan ")}'")
                }
                cmd.startsWith("pick ") -> { // the system picker (Take photo, Support's attachment) hands back this file as a content Uri
                    val file = File(cmd.removePrefix("pick ").trim())
                    val uri = android.net.Uri.parse("content://picked.files/${file.name}")
                    org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStream(uri, file.inputStream())
                    val asked = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
                    if (asked == null) println("no picker is open")
                    else { org.robolectric.Shadows.shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri)); advance(1000); println("picked ${file.name}") }
                }
                cmd.startsWith("type ") -> {
                    // the field is found by its label, placeholder or current text; the new text replaces it
                    val (label, text) = cmd.removePrefix("type ").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    val node = findField(screens.last().second.rootSemanticsNode, label)
                    val setText = node?.config?.getOrNull(SemanticsActions.SetText)
                    if (setText == null) println("no text field '$label'")
                    else { setText.action?.invoke(androidx.compose.ui.text.AnnotatedString(text)); advance(500); println("typed into '$label'") }
                }
                cmd.startsWith("tap ") -> {
                    val (x, y) = cmd.removePrefix("tap ").trim().split(Regex("\\s+")).map { it.toFloat() }
                    tap(screens.last().first, x, y)
                }
                cmd.startsWith("wait ") -> {
                    val until = System.currentTimeMillis() + cmd.removePrefix("wait ").toLong()
                    while (System.currentTimeMillis() < until) { Thread.sleep(20); advance(20) }
                }
                cmd == "backend down" || cmd == "backend up" -> {
                    // tools/start.sh's stand-in backend stops while its .down file exists; the device's network goes and comes with it
                    val down = cmd.endsWith("down")
                    File("target/stand-in-backend.down").let { if (down) it.createNewFile() else it.delete() }
                    Thread.sleep(400) // the stand-in looks every 200 ms
                    org.robolectric.Shadows.shadowOf(caps).let { c -> android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED.let { if (down) c.removeCapability(it) else c.addCapability(it) } }
                    org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
                    org.robolectric.Shadows.shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
                    advance(1000); println(if (down) "stand-in backend stopped, network lost" else "stand-in backend started again, network back")
                }
                cmd.startsWith("shot ") -> {
                    val decor = activity.window.decorView
                    val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                    decor.draw(Canvas(bmp))
                    val f = File(cmd.removePrefix("shot ")).absoluteFile.apply { parentFile?.mkdirs() }
                    f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("saved ${bmp.width}x${bmp.height} $f")
                }
                else -> println("commands: tree | click <text>[#<n>] | type <field>=<text> | scroll <text> | drag <text> <dx> <dy> | back | backend down|up | scan <code> | pick <file> | tap <x> <y> | shot <file.png> | wait <ms> | quit")
            }
        }
        controller.pause().stop().destroy()
    }
}

/** The same session with native graphics, so that `shot` renders (RunApp -Dapp.native=true; x86 only). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeAppSession : AppSession()
