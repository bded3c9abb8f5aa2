// Stand-in for the array-backed immutable list that the list builder returns.
package app.collect;

public class ArraySequence extends ImmutableSequence {
}
