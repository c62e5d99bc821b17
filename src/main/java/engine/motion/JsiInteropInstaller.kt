package engine.motion

import android.os.Trace
import app.AppLog
import app.core.AppContext
import expo.bridge.ExpoModulesLogHolder
import expo.modules.kotlin.jni.JSIContext
import expo.modules.kotlin.jni.WorkletRuntimeInstaller
import expo.modules.kotlin.jni.worklets.WorkletNativeRuntime
import log.LogType

/**
 * Suspend steps that work with a runtime [handle]: dispatching it through a
 * [RuntimeHost]'s controller, or installing the JSI interop on an
 * [AppContext]'s runtime.
 */
class JsiInteropInstaller(private val handle: Long) {

    /**
     * Passes [handle] to the host controller's current scope.
     */
    suspend fun installOn(host: RuntimeHost) {
        host.controller.dispatchDelta(host.controller.currentScope, handle, INSTALL_MARKER)
    }

    /**
     * Installs the JSI interop bridge on the runtime held by [context],
     * unless it was installed already.
     */
    suspend fun installOn(context: AppContext) {
        val runtime = context.host().runtimeContext.value
        // Locking on the runtime makes the null check and the install one step, so two concurrent
        // callers cannot both install.
        synchronized(runtime) {
            // A non-null jsiContext marks an earlier install; the second call only warns and
            // leaves the existing context in place.
            if (runtime.jsiContext != null) {
                ExpoModulesLogHolder.logger.warn("⚠️ JSI interop was already installed")
            } else {
                AppLog.i("[ExpoModulesCore] ${runtime}.install on runtime $handle")
                try {
                    val workletRuntime = WorkletNativeRuntime()
                    // The worklet runtime is bound to the handle and stored before the installer
                    // runs, so the install already sees it on the runtime.
                    workletRuntime.initHybrid(handle)
                    runtime.workletRuntime = workletRuntime
                    val jsiContext: JSIContext = WorkletRuntimeInstaller(runtime).install(handle)
                    runtime.jsiContext = jsiContext
                    runtime.modules().installModuleClasses()
                    ExpoModulesLogHolder.logger.log(LogType.Info, "✅ JSI interop was installed", null)
                } finally {
                    // This ends a trace section whether the install succeeds or throws.
                    Trace.endSection()
                }
            }
        }
    }
}

/**
 * Source value passed along with the handle to [MotionDispatcher.dispatchDelta].
 */
private const val INSTALL_MARKER: Int = 1
