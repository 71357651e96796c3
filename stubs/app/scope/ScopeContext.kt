// Stand-in for the scope a ScopedRunner's action runs in (absent from the tree, beside the toolkit's
// resource code): ScopedRunner names it as its action's receiver and no member is called.
package app.scope

interface ScopeContext<V>
