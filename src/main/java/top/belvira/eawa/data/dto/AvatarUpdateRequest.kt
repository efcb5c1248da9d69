package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * avatarUrl defaults to null, so a no-argument instance carries no URL.
 */
data class AvatarUpdateRequest(
    @qn2("avatarUrl") val avatarUrl: String? = null,
)
