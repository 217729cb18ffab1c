package dialogcallbacks

/** The feedback rating dialog's end of the stars' animation: nothing follows. */
object ScoreGuideNoOp : Runnable {
    override fun run() {}
}
