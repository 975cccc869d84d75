/*
 * Bundles a nullable test page id, page product and failure details.
 */
package zenvabex.core.models

data class EventHubRequest(val testPageId: Int?, val product: PageResponse.Data.PageProduct?, val error: EventHubRequestFail?)
