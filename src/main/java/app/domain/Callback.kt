/*
 * The name app.remote.AuthRepository gives the auth interface source.AuthSource.
 */
package app.domain

typealias Callback = source.AuthSource
