package locationtask

/** Why a location request ended without a fix. */
class TaskResult(val exception: Exception?) {
    override fun toString(): String = "TaskResult(${exception?.message})"
}
