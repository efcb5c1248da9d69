package unnamed

/** Retrofit's response: status, parsed body, and the raw error body of a failed call. */
typealias ApiResult<T> = retrofit2.Response<T>
