/*
 * Models the state of a request as one of three subclasses: Loading as a shared singleton, Success
 * carrying a data object of any type, and Error carrying a code, a message and an HTTP status.
 * Each subclass defines value equality over its fields, so two states compare equal when their
 * contents match.
 */
package app.pos.product

sealed class ResultState<out T> {
   // httpStatus falls back to 0 when not given.
   data class Error(val code: String, val message: String, val httpStatus: Int = 0) : ResultState<Nothing>()

   /**
    * A shared instance; equals also accepts any other Loading object.
    */
   data object Loading : ResultState<Nothing>()

   data class Success<out T>(val data: T) : ResultState<T>()
}
