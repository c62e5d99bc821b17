// Stand-in for Glide's Resource: a value handed out by the pipeline.
package resource

interface Resource {
    fun get(): Any
}
