/*
 * Gson maps the server's update JSON into version identifiers, optional release notes, one
 * required full artifact and an optional patch description.
 */
package top.belvira.eawa.data.update

import com.google.gson.annotations.SerializedName

/**
 * 服务端更新清单：完整包 + 可选增量包。
 */
data class UpdateManifest(
    @field:SerializedName("versionCode") val versionCode: Long,
    @field:SerializedName("versionName") val versionName: String,
    @field:SerializedName("notes") val notes: String? = null,
    @field:SerializedName("full") val full: Artifact,
    @field:SerializedName("patch") val patch: PatchInfo? = null,
) {
    /**
     * A downloadable file described by its URL, byte size and SHA-256 digest.
     */
    data class Artifact(
        @field:SerializedName("url") val url: String,
        @field:SerializedName("size") val size: Long = 0L,
        @field:SerializedName("sha256") val sha256: String = "",
    )

    /**
     * Unlike Artifact, this digest field is named for the new APK rather than the downloaded file,
     * and fromVersionCode names the starting version the patch applies to.
     */
    data class PatchInfo(
        @field:SerializedName("fromVersionCode") val fromVersionCode: Long,
        @field:SerializedName("url") val url: String,
        @field:SerializedName("size") val size: Long = 0L,
        @field:SerializedName("sha256OfNewApk") val sha256OfNewApk: String = "",
    )
}
