package functions

import members.MemberListProvider
import scopes.ScopeContext
import shared.EmptyItems
import sources.SourceClass
import app.view.ViewUtils

/**
 * Members are built from the owner's kind, so the owner must be a FunctionClass or the cast
 * throws.
 */
class ChildrenListProvider(scope: ScopeContext, source: SourceClass) : MemberListProvider(scope, source) {
    override fun computeMembers(): List<*> {
        val functionClass = owner as FunctionClass
        // Only the two known kinds get a single generated member; the flag tells them apart.
        return when (functionClass.kind) {
            // The two known kinds differ only in the boolean passed to the descriptor factory;
            // every other kind yields no members.
            DefaultConfig.INSTANCE -> listOf(ViewUtils.createFunctionInvokeDescriptor(functionClass, false))
            RotationConfig.INSTANCE -> listOf(ViewUtils.createFunctionInvokeDescriptor(functionClass, true))
            else -> EmptyItems.INSTANCE
        }
    }
}
