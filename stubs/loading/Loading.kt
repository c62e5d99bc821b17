// Stand-in for Media3's load event info, media load data and the listener told of a load.
package loading

class LoadInfo

class LoadData

interface LoadListener {
    fun onLoad(source: Any?, info: LoadInfo?, data: LoadData?)
}
