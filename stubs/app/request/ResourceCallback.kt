// Stand-in for Glide's ResourceCallback.
package app.request

interface ResourceCallback
