/*
 * Declares one Retrofit call that POSTs an EventHubRoot to /event with producer credentials as
 * headers. It returns the raw Response so callers can check the status.
 */
package com.android.eventhubcore.network

import com.android.eventhubcore.data.EventHubResponse
import com.android.eventhubcore.data.EventHubRoot
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EventHubApiService {

    @POST("/event")
    suspend fun sendEvent(
        @Header("producer-id") producerId: String,
        @Header("producer-secret") producerSecret: String,
        @Body eventRequest: EventHubRoot
    ): Response<EventHubResponse>

}
