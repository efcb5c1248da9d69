package top.belvira.eawa.data.update

import unnamed.qn2

/**
 * 服务端更新清单：完整包 + 可选增量包。
 */
data class UpdateManifest(
    @field:qn2("versionCode") val versionCode: Long,
    @field:qn2("versionName") val versionName: String,
    @field:qn2("notes") val notes: String? = null,
    @field:qn2("full") val full: Artifact,
    @field:qn2("patch") val patch: PatchInfo? = null,
) {
    /**
     * Full-package download entry; size and sha256 default to 0 and an empty string when not
     * passed.
     */
    data class Artifact(
        @field:qn2("url") val url: String,
        @field:qn2("size") val size: Long = 0L,
        @field:qn2("sha256") val sha256: String = "",
    )

    /**
     * Unlike Artifact, the hash is serialized under sha256OfNewApk.
     */
    data class PatchInfo(
        @field:qn2("fromVersionCode") val fromVersionCode: Long,
        @field:qn2("url") val url: String,
        @field:qn2("size") val size: Long = 0L,
        @field:qn2("sha256OfNewApk") val sha256OfNewApk: String = "",
    )
}
