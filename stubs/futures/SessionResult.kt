// Stand-in name for Media3 session's SessionResult (the same thing as app.dispatch3.SessionResult).
package futures

typealias SessionResult = app.dispatch3.SessionResult
