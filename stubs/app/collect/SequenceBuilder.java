// Stand-in for the immutable-list builder: plain, it builds an empty list.
package app.collect;

public class SequenceBuilder {
    public ArraySequence build() {
        return new ArraySequence();
    }
}
