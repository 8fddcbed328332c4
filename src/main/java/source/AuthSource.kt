/*
 * The auth interface as NetworkModule provides it, implemented by app.remote.AuthRepository
 * (which names it app.domain.Callback); its members are declared in data.AuthRepository.
 */
package source

interface AuthSource : data.AuthRepository
