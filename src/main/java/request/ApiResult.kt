package request

/** The outcome of one server call: data on success, error when the call failed or the server refused it. */
data class ApiResult<T>(
    val data: T? = null,
    val error: Throwable? = null
)
