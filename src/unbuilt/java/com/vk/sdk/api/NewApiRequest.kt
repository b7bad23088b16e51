package com.vk.sdk.api

import com.google.gson.JsonParser
import com.vk.api.sdk.requests.VKRequest
import com.vk.dto.common.id.UserId
import org.json.JSONObject

class NewApiRequest<T>(methodName: String, parser: ApiResponseParser<T>) :
    VKRequest<T>(methodName, "5.131"), ApiResponseParser<T> by parser {


    /**
     * The org.json object is reparsed as a Gson tree, and only its "response" member reaches the
     * delegated parser.
     */
    override fun parse(responseJson: JSONObject): T {
        return parseResponse(JsonParser.parseString(responseJson.toString()).asJsonObject["response"])
    }

    /**
     * Requires string param length >= [minLength] (inclusive), <= [maxLength] (inclusive)
     */
    fun addParam(name: String, value: String?, minLength: Int = 0, maxLength: Int = Int.MAX_VALUE) {
        // A null value leaves the param unset instead of failing.
        if (value == null) return
        require(minLength <= value.length && value.length <= maxLength) {"Param $name not in $minLength..$maxLength"}
        params[name] = value
    }

    /**
     * Requires int param to be >= [min] (inclusive), <= [max] (inclusive)
     */
    fun addParam(name: String, value: Int, min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE) {
        require(min <= value && value <= max) {"Param $name not in $min..$max"}
        params[name] = value.toString()
    }

    /**
     * Requires long param to be >= [min] (inclusive), <= [max] (inclusive)
     */
    fun addParam(name: String, value: Long, min: Long = Long.MIN_VALUE, max: Long = Long.MAX_VALUE) {
        require(min <= value && value <= max) {"Param $name not in $min..$max"}
        params[name] = value.toString()
    }

    /**
     * Requires float param to be >= [min] (inclusive), <= [max] (inclusive)
     */
    fun addParam(name: String, value: Float, min: Double = -Double.MAX_VALUE, max: Double = Double.MAX_VALUE) {
        // The range check runs in double precision. NaN fails both comparisons, so it is rejected.
        val d = value.toDouble()
        if (!(min <= d && d <= max)) throw IllegalArgumentException("Param $name not in $min..$max")
        params[name] = value.toString()
    }

    /**
     * Requires userId to have value >= [min] (inclusive), <= [max] (inclusive)
     */
    fun addParam(name: String, value: UserId?, min: Long = Long.MIN_VALUE, max: Long = Long.MAX_VALUE) {
        if (value == null) return
        require(min <= value.value && value.value <= max) {"Param $name not in $min..$max"}
        params[name] = value.value.toString()
    }

    /**
     * Requires userId list to have all values >= [min] (inclusive), <= [max] (inclusive)
     */
    fun addParam(name: String, values: List<UserId>, min: Long = Long.MIN_VALUE, max: Long = Long.MAX_VALUE) {
        // Each id is range-checked while joining, so one bad id throws before anything is stored.
        // Ids 1, 2 and 3 become "1,2,3", and an empty list stores an empty string.
        addParam(name, values.joinToString(",") { require(min <= it.value && it.value <= max) {"Param $name not in $min..$max"}; it.value.toString() })
    }
}
