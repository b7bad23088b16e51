/*
 * Describes a POST that fetches split plans. Its path, name and body encoding are fixed, and
 * params() serializes the supplied SplitPlansRequestDto into the JSON object sent as the request
 * body.
 */
package com.yandex.pay.core.network.request.split

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.split.SplitPlansRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class GetSplitPlansRequest(
    private val splitPlansRequestDto: SplitPlansRequestDto,
) : Request() {
    override val requestName = "get_split_plans"
    override val method = RestMethod.POST
    override val requestPath: String = "api/v1/split/plans"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * .jsonObject requires the DTO to serialize to a JSON object. Any other JSON shape makes this
     * call throw instead of returning params.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = SplitPlansRequestDto.serializer(),
        value = splitPlansRequestDto,
    ).jsonObject
}
