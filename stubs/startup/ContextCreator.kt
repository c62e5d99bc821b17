// Stand-in for React Native's ReactContextInitParams: the JS executor factory and bundle loader.
package startup

class ContextCreator(@JvmField val executorFactory: Any?, @JvmField val bundleLoader: Any?)
