// Stand-in for a project context: its config pages and lazy storage.
package app.project

class ProjectConfig(@JvmField val pages: Map<Any?, Any?>)

class ProjectContext(@JvmField val config: ProjectConfig, @JvmField val storage: Lazy<Any?>)
