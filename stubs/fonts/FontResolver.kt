// Stand-in for Compose ui-text's FontFamily.Resolver.
package fonts

interface FontResolver
