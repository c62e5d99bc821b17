// Stand-in for kotlin-reflect's ClassDescriptor as a member scope's owner.
package sources

interface SourceClass
