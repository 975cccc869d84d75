/*
 * Every field is nullable, including success, so each must be null-checked before use; data is
 * untyped Any.
 */
package com.android.eventhubcore.data

data class EventHubResponse(val success: Boolean?,
                            val errorCode: Int?,
                            val errorMessage: String?,
                            val data: Any?)
