// Stand-in for a keyboard action dispatcher.
package keyboard

interface KeyboardCallback
