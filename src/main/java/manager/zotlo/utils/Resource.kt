/*
 * Tags a result as success with data, error with a message and optional data, or loading with
 * neither.
 */
package manager.zotlo.utils

sealed class Resource<T>(val data: T?, val message: String?) {
    class Success<T>(data: T) : Resource<T>(data, null)

    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)

    class Loading<T> : Resource<T>(null, null)
}
