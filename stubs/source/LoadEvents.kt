// Stand-in for Media3's LoadEventInfo and MediaLoadData.
package source

class LoadInfo

class LoadData
