/*
 * Result of an AppsFlyer attribution lookup, holding either an attribution map or an error
 * message.
 */
package manager.attributionagent.model

internal sealed class AppsFlyerResource {
    class Success(val appsFlyerAttribution: Map<String?, String>) : AppsFlyerResource()
    class Failure(val errorMessage: String?) : AppsFlyerResource()
}
