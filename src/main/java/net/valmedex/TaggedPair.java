package net.valmedex;

/**
 * TaggedPair holds a pair of type specs with a classTag on the front.
 */

public class TaggedPair extends TypeSpec {

    public final TypeSpec first;
    public final TypeSpec second;

    /**
     * The tag goes to TypeSpec; both specs are fixed at construction.
     */
    public TaggedPair(byte classTag, TypeSpec first, TypeSpec second){
        super(classTag);

        this.first = first;
        this.second = second;
    }

}
