package testutil

import ids.ObjectId
import js.JsHost

/** The shared object that JS holds under [id] in the host that the app set up. */
fun sharedObject(id: Any?): Any? = JsHost.current.appContext.context!!.runtime.sharedObjects.objectsById[ObjectId(id as Int)]!!.first
