package locationtask

/** Told when [locationprovider.LocationProvider] could not get a fix. */
interface TaskCompleteListener {
    fun onComplete(task: TaskResult?)
}
