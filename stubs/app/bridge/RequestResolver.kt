// Stand-in for Glide's engine key resolver.
package app.bridge

import app.engine.EngineRequest

class RequestResolver {
    companion object {
        @JvmStatic
        fun resolve(request: EngineRequest?): Any? = request?.key
    }
}
