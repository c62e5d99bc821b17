/*
 * Holds a few fields whose meaning depends on `kind`, and each role reads them through its own
 * methods. The referrer role binds to an install-referrer service, tracks the connection in
 * `state` and fetches referrer details once connected. The ring-buffer role keeps a bounded deque
 * under a private monitor and closes the items it evicts. The kind 0 role is a provider: on each
 * `get()` it builds the camera object selected by `state`, and any other kind reaching `get()`
 * builds an audio encoder config instead. Other methods launch a surface-setup coroutine, create a
 * caching data source and count down a shared HandlerThread.
 */
package app.cache

import app.bridge.CameraConfig
import app.bridge.CameraStateManager
import app.bridge.CameraThreads
import app.bridge.CaptureFlow
import app.bridge.CaptureFlowImpl
import app.bridge.ControlUpdater
import app.bridge.FlashController
import app.bridge.FocusController
import app.bridge.RequestControl
import app.bridge.RequestProcessor
import app.bridge.SessionConfigurator
import app.bridge.TorchController
import app.bridge.UseCaseCamera
import app.bridge.ZoomController
import app.audio.AudioSettings
import app.audioformat.AudioFormatInfo
import app.buffer.RingBuffer
import app.builders.ConfigBuilder
import app.capture.Defaults
import app.capture.FlashHandler
import app.capture.SessionSurfacePolicy
import app.capture.TorchAwareCaptureFlow
import app.checks.MathUtil
import app.core.Timebase
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.datacache.CacheSink
import app.datacache.CachingDataSource
import app.datacache.MediaCache
import app.datasource.DataSource
import app.datasource.DataSourceFactory
import app.datasource.ReadSourceFactory
import app.encoding.BitrateScaler
import app.flash.TorchFlashHandler
import app.futures.Completer
import app.futures.FutureResolver
import app.image.ClosableImage
import app.image.ConfigSource
import app.inject.ValueProvider
import app.listener.ReferrerStateListener
import app.logging.AppLog
import app.output.OutputConfig
import app.pipe.CameraControls
import app.pipe.CameraSurfaceSetup
import app.pipe.RequestListener
import app.pipe.SetupParams
import app.pipe.StateAdapter
import app.pipe.SurfaceRegistry
import app.policy.QuirkSurfacePolicy
import app.pool.ImageRemoveListener
import app.quirks.CameraQuirks
import app.referrer.ReferrerDetails
import app.referrerclient.ReferrerServiceConnection
import app.referrerservice.ReferrerServiceProxy
import app.scope.CameraScope
import app.zoom.ZoomCalculator
import com.facebook.react.uimanager.z_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.HandlerThread
import android.os.RemoteException
import android.util.Log
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk
import com.facebook.react.bridge.ReactApplicationContext
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Collections

// One holder type serving several roles; kind selects which one.
open class ReferrerConnectionHolder : ValueProvider, DataSourceFactory, RingBuffer, FutureResolver {

    /**
     * Fixed at construction and read only by `get()`. A value of 0 gives index-based camera
     * provisioning. Every other value takes the audio config branch, so `get()` suits only kind 0
     * holders and holders built by the audio constructor.
     */
    @JvmField val kind: Int
    /**
     * The role's main object: the application context (referrer), the deque (ring buffer), the
     * coroutine scope (kind 8), the media cache (data source), the mime type (audio), the app
     * component (kind 0), or the monitor used by `release()`.
     */
    @JvmField var ref: Any? = null
    /**
     * The connection object in the referrer role, the remove listener in the ring buffer, the
     * HandlerThread in `release()`, the upstream factory, the audio format, the setup params, or
     * the use-case component.
     */
    @JvmField var holder: Any? = null
    /**
     * The service proxy in the referrer role, the deque monitor in the ring buffer, the
     * read-source factory, the camera, the audio settings, or the camera component.
     */
    @JvmField var lock: Any? = null
    /**
     * Its meaning depends on the role: connection state, where `startConnection` treats 2 as
     * connected, 1 as connecting and 3 as closed; buffer capacity; the reference count in
     * `release()`; cache flags; audio profile; or the provider index.
     */
    @JvmField var state: Int = 0

    /**
     * Kind 8 is read by `attachCompleter`, which needs the scope in `ref`, the camera in `lock`
     * and the params in `holder`.
     */
    constructor(scope: CameraScope?, camera: UseCaseCamera?, state: Int, params: SetupParams?) {
        this.kind = 8
        this.ref = scope
        this.lock = camera
        this.state = state
        this.holder = params
    }

    /**
     * Keeps the application context rather than the React context. A `state` of 0 lets the first
     * `startConnection` attempt a bind.
     */
    constructor(context: ReactApplicationContext) {
        this.kind = 9
        val appContext: Context? = context.applicationContext
        this.ref = appContext
        this.state = 0
    }

    /**
     * The caller picks the kind. `createDataSource` reads `ref` as the cache, `holder` as an
     * optional upstream factory, `lock` as the read-source factory and `state` as flags.
     */
    constructor(ref: Any?, state: Int, lock: Serializable?, holder: Any?, kind: Int) {
        this.kind = kind
        this.ref = ref
        this.state = state
        this.lock = lock
        this.holder = holder
    }

    /**
     * These four values are read back by the audio branch of `get()`.
     */
    constructor(mimeType: String?, profile: Int, audioSpec: AudioSettings, format: AudioFormatInfo?) {
        this.kind = 7
        this.ref = mimeType
        this.state = profile
        this.lock = audioSpec
        this.holder = format
    }

    /**
     * `state` is the maximum size: with capacity 3, a fourth `enqueue` evicts the oldest item
     * before adding. A non-null listener turns on closing of evicted items.
     */
    constructor(capacity: Int, removeListener: ImageRemoveListener?) {
        this.kind = 5
        this.lock = Any()
        this.state = capacity
        this.ref = ArrayDeque<Any?>(capacity)
        this.holder = removeListener
    }

    /**
     * Only kind 3 sets anything here, giving `ref` a fresh monitor object. Any other kind leaves
     * the defaults: null references and a `state` of 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.ref = Any()
                this.lock = null
                this.holder = null
                this.state = 0
            }
            else -> {
            }
        }
    }

    /**
     * A null list becomes the shared empty list, and a non-null one is wrapped read-only, so this
     * holder never mutates it. `tag` is not stored.
     */
    constructor(tag: Int, name: String?, state: Int, items: ArrayList<*>?, data: ByteArray?) {
        this.kind = 4
        this.ref = name
        this.state = state
        this.lock = if (items == null) Collections.EMPTY_LIST else Collections.unmodifiableList(items)
        this.holder = data
    }

    /**
     * `index` goes into `state` and picks which object `get()` builds on each call.
     */
    constructor(app: AppComponent, camera: CameraComponent, useCase: UseCaseComponent, index: Int) {
        this.kind = 0
        this.ref = app
        this.lock = camera
        this.holder = useCase
        this.state = index
    }

    /**
     * Removes from the tail, which holds the oldest entry because `enqueue` adds at the head.
     * `ArrayDeque.removeLast` throws NoSuchElementException when the deque is empty, so an empty
     * buffer makes this throw rather than return null.
     */
    fun dequeue(): Any? {
        synchronized(lock!!) {
            return (ref as ArrayDeque<*>).removeLast()
        }
    }

    @Throws(Exception::class)
    fun enqueue(item: Any?) {
        // Eviction and insertion share one synchronized block, so the size never passes capacity
        // in between. The nested `dequeue()` re-enters the same monitor, which reentrant locks
        // allow. For example, with capacity 2 holding [B, A], `enqueue(C)` evicts A and leaves [C,
        // B].
        val removed: Any? = synchronized(lock!!) {
            val evicted: Any? = if ((ref as ArrayDeque<*>).size >= state) {
                dequeue()
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            (ref as ArrayDeque<Any?>).addFirst(item)
            evicted
        }
        // The close runs after the lock is released, so a slow close does not block other buffer
        // users. The evicted item must be a ClosableImage for this cast to succeed.
        if (holder != null && removed != null) {
            (removed as ClosableImage).close()
        }
    }

    @Throws(RemoteException::class)
    fun getInstallReferrer(): ReferrerDetails {
        // All three conditions must hold: connected state, the proxy in `lock` and the connection
        // in `holder`. Otherwise the call throws IllegalStateException before any remote work.
        if (this.state != 2 || this.lock == null || this.holder == null) {
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
        }
        val bundle = Bundle()
        // The request carries this app's package name under the `package_name` key.
        bundle.putString("package_name", (this.ref as Context).getPackageName())
        try {
            val bundleResult: Bundle = (this.lock as ReferrerServiceProxy).getInstallReferrer(bundle)
            return ReferrerDetails(bundleResult)
        } catch (remoteException: RemoteException) {
            z_2.r("RemoteException getting install referrer information")
            // Resetting to 0 lets a later `startConnection` try a fresh bind. The RemoteException
            // is then rethrown to the caller.
            this.state = 0
            throw remoteException
        }
    }

    /**
     * Maps connection state to a flag: 2 gives 2048, 3 gives 512 and any other value gives 0.
     */
    fun flagForState(): Int {
        val current = state
        if (current != 2) {
            if (current != 3) {
                return 0
            }
            return 512
        }
        return 2048
    }

    /**
     * Reads under the same monitor as `enqueue` and `dequeue`, so it never sees a half-finished
     * eviction.
     */
    fun isEmpty(): Boolean {
        synchronized(lock!!) {
            return (ref as ArrayDeque<*>).isEmpty()
        }
    }

    /**
     * Reference-counted release guarded by the monitor in `ref`. With `state` 2, the first call
     * drops it to 1 and keeps the thread. The second call reaches 0, quits the thread and clears
     * `holder` and `lock`, so nothing keeps the stopped thread.
     */
    fun release() {
        synchronized(ref!!) {
            MathUtil.checkState(state > 0)
            if (--state == 0) {
                val thread = holder as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    holder = null
                    lock = null
                }
            }
        }
    }

    /**
     * Reports its outcome through listener codes: 0 when already connected, 3 when connecting or
     * closed, 2 when the service is absent or incompatible, 1 when binding is refused and 4 on a
     * SecurityException. A successful bind returns without calling the listener; the outcome is
     * left to the ReferrerServiceConnection, which holds the listener.
     */
    fun startConnection(listener: ReferrerStateListener) {
        val context: Context = this.ref as Context
        if (this.state == 2 && this.lock != null && this.holder != null) {
            z_2.q("Service connection is valid. No need to re-initialize.")
            listener.onSetupFinished(0)
            return
        }
        if (this.state == 1) {
            z_2.r("Client is already in the process of connecting to the service.")
            listener.onSetupFinished(3)
            return
        }
        if (this.state == 3) {
            z_2.r("Client was already closed and can't be reused. Please create another instance.")
            listener.onSetupFinished(3)
            return
        }
        z_2.q("Starting install referrer service setup.")

        // The explicit component means only that one package's service can resolve.
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
        intent.setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
        val resolveInfoList: List<ResolveInfo>? = context.getPackageManager().queryIntentServices(intent, 0)
        val serviceInfo: ServiceInfo?
        if (resolveInfoList != null && resolveInfoList.size > 0) {
            serviceInfo = (resolveInfoList.get(0) as ResolveInfo).serviceInfo
        } else {
            serviceInfo = null
        }
        if (serviceInfo == null) {
            this.state = 0
            z_2.q("Install Referrer service unavailable on device.")
            listener.onSetupFinished(2)
            return
        }
        val packageName: String? = serviceInfo.packageName
        val className: String? = serviceInfo.name
        // The resolved service is rejected if it comes from a different package or has no class
        // name.
        if ("com.android.vending" != packageName || className == null) {
            z_2.r("Play Store missing or incompatible. Version 8.3.73 or later required.")
            this.state = 0
            listener.onSetupFinished(2)
            return
        } else {
            val packageManager: PackageManager = context.getPackageManager()
            try {
                val packageInfo: PackageInfo = packageManager.getPackageInfo("com.android.vending", 128)
                // The installed store package must meet this minimum version code. A lower version
                // and a NameNotFoundException both fall through to the incompatible report below.
                if (packageInfo.versionCode >= 80837300) {
                    val intent2 = Intent(intent)
                    // The connection is stored in `holder` before binding, so
                    // `getInstallReferrer`'s precondition can see it. It receives this holder and
                    // the listener.
                    this.holder = ReferrerServiceConnection(this, listener)
                    try {
                        // A true result means binding has started, not that the service is
                        // connected yet.
                        val hasBonded: Boolean = context.bindService(intent2, this.holder as ReferrerServiceConnection, 1)
                        if (hasBonded) {
                            z_2.q("Service was bonded successfully.")
                            return
                        }
                        z_2.r("Connection to service is blocked.")
                        this.state = 0
                        listener.onSetupFinished(1)
                    } catch (se: SecurityException) {
                        z_2.r("No permission to connect to service.")
                        this.state = 0
                        listener.onSetupFinished(4)
                    }
                    return
                }
            } catch (nameNotFound: PackageManager.NameNotFoundException) {
            }
            // Reached only when the store package is too old or cannot be found.
            z_2.r("Play Store missing or incompatible. Version 8.3.73 or later required.")
            this.state = 0
            listener.onSetupFinished(2)
        }
    }

    /**
     * Each call builds fresh objects, and nothing is cached here.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                val app = ref as AppComponent
                val useCase = holder as UseCaseComponent
                val camera = lock as CameraComponent
                val index = state
                val result: Any?
                when (index) {
                    0 -> {
                        val graphContext = useCase.graphContextProvider.get() as GraphContext
                        val threads = (camera.threadsProvider as ValueProvider).get() as CameraThreads
                        if (useCase.optionalProvider.get() != null) {
                            throw ClassCastException()
                        }
                        val requestControl = useCase.requestControlProvider.get() as RequestControl
                        val requestProvider = useCase.requestProvider
                        val registryProvider = useCase.surfaceRegistryProvider
                        val sessionProvider = useCase.sessionProvider
                        result = UseCaseCamera(graphContext, threads, requestControl, requestProvider, registryProvider, sessionProvider)
                    }
                    1 -> {
                        val module = useCase.configModule
                        val stateAdapter = (camera.stateAdapterProvider as ValueProvider).get() as StateAdapter
                        if (AppLog.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)")
                        }
                        // Both suppliers wrap the same module and differ only in the 0 or 1 passed
                        // with it.
                        val firstSupplier = ModuleSupplier(module, 0)
                        val secondSupplier = ModuleSupplier(module, 1)
                        val graphConfig = module.graphConfig
                        result = GraphContext(firstSupplier, stateAdapter, graphConfig, secondSupplier)
                    }
                    2 -> {
                        result = null
                    }
                    3 -> {
                        val controlProvider = useCase.controlProvider
                        val threads = (camera.threadsProvider as ValueProvider).get() as CameraThreads
                        result = ControlUpdater(controlProvider, threads)
                    }
                    4 -> {
                        result = CameraStateManager(
                            useCase.sessionProvider,
                            useCase.cameraStateProvider,
                            useCase.graphContextProvider.get() as GraphContext,
                            useCase.requestProvider,
                            (camera.threadsProvider as ValueProvider).get() as CameraThreads,
                            app.settings.configSource as ConfigSource
                        )
                    }
                    5 -> {
                        val implProvider = useCase.captureFlowImplProvider
                        val torchCorrectionProvider = useCase.torchCorrectionProvider
                        // The flag is read on every call, so the choice between the
                        // torch-correcting flow and the plain implementation follows its current
                        // value.
                        if (TorchAwareCaptureFlow.needsTorchCorrection) {
                            result = torchCorrectionProvider.get() as CaptureFlow
                        } else {
                            result = implProvider.get() as CaptureFlow
                        }
                    }
                    6 -> {
                        val controls = useCase.cameraControlsProvider.get() as CameraControls
                        val flashController = (camera.flashControllerProvider as ValueProvider).get() as FlashController
                        val torchController = (camera.torchControllerProvider as ValueProvider).get() as TorchController
                        val zoomController = (camera.zoomControllerProvider as ValueProvider).get() as ZoomController
                        val threads = (camera.threadsProvider as ValueProvider).get() as CameraThreads
                        val focusController = (camera.focusControllerProvider as ValueProvider).get() as FocusController
                        val quirks = (camera.quirksProvider as ValueProvider).get() as CameraQuirks
                        val meta = (camera.appComponent as AppComponent).cameraMeta()
                        val zoomCalculator = (camera.zoomCalculatorProvider as ValueProvider).get() as ZoomCalculator
                        // When the quirk set contains UseTorchAsFlashQuirk, flash goes through a
                        // torch-based handler. Otherwise the shared default handler is used.
                        val flashHandler: FlashHandler = if (quirks.quirks().contains(UseTorchAsFlashQuirk::class.java)) {
                            TorchFlashHandler(quirks, meta, zoomCalculator)
                        } else {
                            Defaults.defaultFlashHandler
                        }
                        val config = (camera.cameraConfigProvider as ValueProvider).get() as CameraConfig
                        val cameraStateProvider = useCase.cameraStateProvider
                        val graphContext = useCase.graphContextProvider.get() as GraphContext
                        result = CaptureFlowImpl(
                            controls, flashController, torchController, zoomController, threads,
                            focusController, flashHandler, config, cameraStateProvider, graphContext
                        )
                    }
                    7 -> {
                        val config = (camera.cameraConfigProvider as ValueProvider).get() as CameraConfig
                        val graphContext = useCase.graphContextProvider.get() as GraphContext
                        val requestListener = (camera.requestListenerProvider as ValueProvider).get() as RequestListener
                        val threads = (camera.threadsProvider as ValueProvider).get() as CameraThreads
                        val graphState = camera.graphState()
                        result = CameraControls(config, graphContext, requestListener, threads, graphState)
                    }
                    8 -> {
                        val graphContext = useCase.graphContextProvider.get() as GraphContext
                        val graphState = camera.graphState()
                        result = RequestProcessor(graphContext, graphState)
                    }
                    9 -> {
                        result = TorchAwareCaptureFlow(
                            (camera.cameraConfigProvider as ValueProvider).get() as CameraConfig,
                            useCase.captureFlowImplProvider,
                            (camera.threadsProvider as ValueProvider).get() as CameraThreads,
                            (camera.torchControllerProvider as ValueProvider).get() as TorchController
                        )
                    }
                    10 -> {
                        val threads = (camera.threadsProvider as ValueProvider).get() as CameraThreads
                        // The output config is passed through `MathUtil.checkNotNull` before the
                        // configurator gets it.
                        val outputConfig = app.settings.outputConfig as OutputConfig?
                        MathUtil.checkNotNull(outputConfig)
                        val quirks = (camera.quirksProvider as ValueProvider).get() as CameraQuirks
                        val quirkSet = quirks.quirks()
                        // The default policy is used only when none of the three quirks is
                        // present. Any one of them switches to QuirkSurfacePolicy.
                        val surfacePolicy: SessionSurfacePolicy = if (!quirkSet.contains(ConfigureSurfaceToSecondarySessionFailQuirk::class.java)
                            && !quirkSet.contains(PreviewOrientationIncorrectQuirk::class.java)
                            && !quirkSet.contains(TextureViewIsClosedQuirk::class.java)
                        ) {
                            Defaults.defaultSurfacePolicy
                        } else {
                            QuirkSurfacePolicy(23)
                        }
                        val registry = useCase.surfaceRegistryProvider.get() as SurfaceRegistry
                        result = SessionConfigurator(threads, outputConfig, surfacePolicy, registry)
                    }
                    11 -> {
                        result = useCase.configModule.sessionState
                    }
                    else -> throw AssertionError(index)
                }
                return result
            }
            else -> {
                // The fallback branch for every non-zero kind. It expects the kind 7 field layout,
                // with the mime type in `ref`, the profile in `state` and the format in `holder`.
                AppLog.debug("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate")
                val format = holder as AudioFormatInfo
                val channelCount = format.channelCount
                val sampleRate = format.sampleRate
                // The bitrate comes from BitrateScaler, given the base 156000 and the format's
                // channel count and sample rate next to the constants 2 and 48000.
                val bitrate = BitrateScaler.scale(156000, channelCount, 2, sampleRate, 48000)
                val builder = ConfigBuilder(7)
                builder.profile = -1
                builder.mimeType = ref as String?
                builder.profile = state
                builder.timebase = Timebase.UPTIME
                builder.channelCount = channelCount
                builder.sourceFormat = format.sourceFormat
                builder.sampleRate = sampleRate
                builder.bitrate = bitrate
                return builder.build()
            }
        }
    }

    /**
     * Uses the kind 8 fields: the scope in `ref`, the camera in `lock`, the index in `state` and
     * the params in `holder`. It starts a CameraSurfaceSetup coroutine carrying the completer and
     * returns whatever `launch` returns.
     */
    override fun attachCompleter(completer: Completer): Any? {
        return CoroutineBuilders.launch(
            ref as CoroutineScope,
            null,
            null,
            CameraSurfaceSetup(completer, null, lock as UseCaseCamera, state, holder as SetupParams),
            3
        )
    }

    /**
     * The upstream source exists only when an upstream factory is held. With no factory, null is
     * passed for both the upstream source and the sink.
     */
    override fun createDataSource(): DataSource {
        val upstreamFactory = holder as DataSourceFactory?
        val upstream: DataSource? = if (upstreamFactory != null) {
            upstreamFactory.createDataSource()
        } else {
            null
        }
        val flags = state
        val cache = ref as MediaCache
        // A sink over the same cache is built only when there is an upstream source.
        val sink: CacheSink? = if (upstream != null) CacheSink(cache) else null
        // The read source always comes from the factory in `lock`, and `state` is passed as the
        // flags.
        return CachingDataSource(cache, upstream, (lock as ReadSourceFactory).createDataSource(), sink, flags)
    }
}
