/*
 * Gson request body that carries an avatar URL, which defaults to null.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class AvatarUpdateRequest(
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
)
