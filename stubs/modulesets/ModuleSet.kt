// Stand-in for React Native's module list pair (Java modules, C++ modules).
package modulesets

class ModuleSet(@JvmField val modules: List<Any?>, @JvmField val cxxModules: List<Any?>)
