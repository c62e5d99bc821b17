// Stand-in for a project's resolver factory holder.
package app.resolve

import app.model.ProjectResolver

interface ResolverFactory {
    fun create(config: Any?, entry: Any?): ProjectResolver?
}

class ResolverHolder(@JvmField val factory: ResolverFactory)
