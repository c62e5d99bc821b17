// Stand-in for CameraX camera-pipe's Dagger components (app, camera, use case), the graph context and a module supplier.
package app.cache

import app.inject.ValueProvider

class AppSettings(@JvmField val configSource: Any?, @JvmField val outputConfig: Any?)

class AppComponent(@JvmField val settings: AppSettings) {
    fun cameraMeta(): Any? = null
}

class CameraComponent(
    @JvmField val threadsProvider: Any?,
    @JvmField val stateAdapterProvider: Any?,
    @JvmField val flashControllerProvider: Any?,
    @JvmField val torchControllerProvider: Any?,
    @JvmField val zoomControllerProvider: Any?,
    @JvmField val focusControllerProvider: Any?,
    @JvmField val quirksProvider: Any?,
    @JvmField val appComponent: Any?,
    @JvmField val zoomCalculatorProvider: Any?,
    @JvmField val cameraConfigProvider: Any?,
    @JvmField val requestListenerProvider: Any?,
) {
    fun graphState(): Any? = null
}

class UseCaseConfigModule(@JvmField val graphConfig: Any?, @JvmField val sessionState: Any?)

class UseCaseComponent(
    @JvmField val graphContextProvider: ValueProvider,
    @JvmField val optionalProvider: ValueProvider,
    @JvmField val requestControlProvider: ValueProvider,
    @JvmField val requestProvider: ValueProvider,
    @JvmField val surfaceRegistryProvider: ValueProvider,
    @JvmField val sessionProvider: ValueProvider,
    @JvmField val configModule: UseCaseConfigModule,
    @JvmField val controlProvider: ValueProvider,
    @JvmField val cameraStateProvider: ValueProvider,
    @JvmField val captureFlowImplProvider: ValueProvider,
    @JvmField val torchCorrectionProvider: ValueProvider,
    @JvmField val cameraControlsProvider: ValueProvider,
)

class GraphContext(val first: Any?, val stateAdapter: Any?, val graphConfig: Any?, val second: Any?)

class ModuleSupplier(@JvmField val module: Any?, @JvmField val kind: Int)
