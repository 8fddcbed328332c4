/*
 * Lambda value that ignores its argument and always returns null.
 */
package app.pos.workspace

private val NullResultCallback: (Any?) -> Any? = { null }
