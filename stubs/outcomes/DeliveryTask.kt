// Stand-in for the cropper's decode-result delivery (renamed): hands the result to the job's listener.
package outcomes

class DeliveryTask(@JvmField val job: crop.DecodeJob, @JvmField val outcome: crop.DecodeResult, @JvmField val extra: Any?, @JvmField val kind: Int) {
    fun run() {
        job.onResult(outcome)
    }
}
