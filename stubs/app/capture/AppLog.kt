// Stand-in for CameraX camera2-pipe's Log: whether a tag logs at debug level.
package app.capture

typealias AppLog = app.logging.AppLog
