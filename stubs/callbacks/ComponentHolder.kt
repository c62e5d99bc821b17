// Stand-in for Expo's ViewEvent as a UI kit view's props hold it: a named event; invoking it sends the payload to JS.
package callbacks

typealias ComponentHolder = view.events.CaptureRequestBuilder
