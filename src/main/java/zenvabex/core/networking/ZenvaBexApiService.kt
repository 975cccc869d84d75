package zenvabex.core.networking

import zenvabex.core.models.PageRequest
import zenvabex.core.models.PageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ZenvaBexApiService {

    /**
     * Returns an unexecuted Call; the caller chooses execute or enqueue.
     */
    @POST("/api/page")
    fun getPage(@Body request: PageRequest): Call<PageResponse>

}
