// Stand-in for a project page resolver.
package app.model

interface ProjectResolver
