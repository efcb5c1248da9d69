package unnamed

/** The tree's names for Gson's field-name annotation. */
typealias qn2 = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName

/** A history message's JSON content. */
typealias a81 = com.google.gson.JsonObject
