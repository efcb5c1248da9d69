/*
 * Gson request body that submits a single keyword to add.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class AvoidanceAddRequest(
    @SerializedName("keyword") val keyword: String,
)
