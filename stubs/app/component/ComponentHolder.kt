// Stand-in for Expo's ViewEvent as a UI kit view's props hold it: a named event; invoking it sends the payload to JS.
package app.component

typealias ComponentHolder = view.events.CaptureRequestBuilder
