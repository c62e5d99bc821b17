// Stand-in for a composable lambda with a receiver, an index, the composer and changed flags (Compose's four-argument ComposableLambda).
package app.image

interface ComposableLambda : Function4<Any?, Any?, Any?, Any?, Any?>
