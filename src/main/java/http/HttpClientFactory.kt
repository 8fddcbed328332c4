/*
 * The last step of building an OkHttpClient, shared by NetworkModule's client and
 * TokenAuthenticator's refresh client; settings that every client gets go here (none yet).
 */
package http

import okhttp3.OkHttpClient

object HttpClientFactory {
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
