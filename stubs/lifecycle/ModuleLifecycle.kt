// Stand-in for ProfileInstaller's DiagnosticsCallback.
package lifecycle

interface ModuleLifecycle {
    fun logDiagnosticCompressed()
    fun logInstallResult(resultCode: Int, throwable: Any?)
}
