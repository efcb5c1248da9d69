/*
 * Request body that sends a new display name under the JSON key displayName.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class DisplayNameUpdateRequest(
    @SerializedName("displayName") val displayName: String
)
