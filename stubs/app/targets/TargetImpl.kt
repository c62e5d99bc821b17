// Stand-in for a rules target implementation with an id (kept under app/targets/: a folder named target/ is git-ignored).
package app.target.impl

class TargetImpl(@JvmField val id: String) : app.target.Target
