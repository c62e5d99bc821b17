// Stand-in for a completer (renamed): completed once with a value.
package buffer

import java.util.concurrent.CompletableFuture

class EditingBuffer : CompletableFuture<Any?>()
