// Stand-in for a library's filter candidate.
package filtering

interface Candidate
