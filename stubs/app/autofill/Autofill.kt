// Stand-in for Compose's autofill: the handler interface and the autofill tree.
package app.autofill

interface AutofillHandler

class AutofillTree
