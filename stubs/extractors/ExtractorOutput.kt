// Stand-in for Media3's ExtractorOutput.
package extractors

/**
 * Declares no methods, unlike Media3's ExtractorOutput, which declares track, endTracks and
 * seekMap.
 */
interface ExtractorOutput
