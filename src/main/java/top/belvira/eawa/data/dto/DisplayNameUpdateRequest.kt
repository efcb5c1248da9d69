package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * displayName is non-null with no default, so callers must always supply it.
 */
data class DisplayNameUpdateRequest(
    @qn2("displayName") val displayName: String
)
