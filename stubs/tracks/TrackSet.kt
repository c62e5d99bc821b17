// Stand-in for Media3's TrackGroup.
package tracks

class TrackSet
