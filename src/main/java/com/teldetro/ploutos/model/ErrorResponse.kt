/*
 * Immutable value holding an error code and reason, both of which may be null.
 */
package com.teldetro.ploutos.model

data class ErrorResponse(
    val errorCode: String?,
    val reason: String?
)
