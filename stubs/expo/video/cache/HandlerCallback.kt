// Stand-in for a callback registered with a handler-backed dispatcher.
package expo.video.cache

interface HandlerCallback
