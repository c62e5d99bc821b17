// Stand-in for a key object that pointer input is keyed to.
package keys

interface InputKey
