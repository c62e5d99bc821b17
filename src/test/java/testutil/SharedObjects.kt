package testutil

import converters.ArgumentConverter
import js.JsHost

/** The shared object that JS holds under [id] in the host that the app set up, as a module function's argument gets it. */
fun sharedObject(id: Any?): Any? = ArgumentConverter(1).convert(id, JsHost.current.appContext.context, false)
