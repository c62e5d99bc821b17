// Stand-in for Fresco's cache key predicate.
package predicates

interface KeyPredicate
