// Stand-in for Expo's module holder source.
package registry

interface ModuleSource
