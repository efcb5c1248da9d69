@file:JvmName("GsonCompat")

package top.belvira.eawa.data.dto

import unnamed.Repository

/** The app's Gson with the cautions single-or-array adapters, for Kotlin callers (see [CautionsCompatKt]). */
fun gsonWithCautionsCompat(): Repository = CautionsCompatKt.gsonWithCautionsCompat()
