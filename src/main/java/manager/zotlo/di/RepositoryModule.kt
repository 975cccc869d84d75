/*
 * Builds a ZotloRepository around a ZotloService created with the given API key.
 */
package manager.zotlo.di

import manager.zotlo.models.ZotloEnvironment
import manager.zotlo.repository.ZotloRepository

internal object RepositoryModule {
    /**
     * Only SANDBOX passes true as the sandbox flag.
     */
    fun provideZotloRepository(apiKey: String, environment: ZotloEnvironment): ZotloRepository =
        ZotloRepository(NetworkModule.provideService(apiKey, environment == ZotloEnvironment.SANDBOX))
}
